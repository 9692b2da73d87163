// Stand-in for Google Mobile Ads' InitializationStatus (the ad SDK is not served here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
