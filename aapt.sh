#!/usr/bin/env bash
# Build step run by Maven (pom.xml, generate-sources): puts the classes of the AARs that Maven copied
# into target/aar-main and target/aar-test on the class paths, and makes R and the resource apk
# (target/resources.ap_, read by Robolectric) with Debian's aapt from src/main/res and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
for scope in main test; do
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/aar-$scope/*.aar; do
        [ -e "$aar" ] || continue
        dir=target/aar-unpacked/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
        done
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # The old support library is here only for the classes GraphView calls; its res clashes with androidx.
        if [ "$scope" = main ] && [ -d "$dir/res" ] && [[ "$package" != android.* ]]; then
            res+=(-S "$dir/res")
            packages+=("$package")
        fi
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J target/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F target/resources.ap_
