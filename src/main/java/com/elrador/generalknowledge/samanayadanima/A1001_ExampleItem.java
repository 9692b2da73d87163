/*
 * Holds the two strings shown in one list row; changeText1 can replace the first, and the second
 * is fixed after construction.
 */
package com.elrador.generalknowledge.samanayadanima;

public class A1001_ExampleItem {
    private String mText1;
    private String mText2;

    public A1001_ExampleItem(String text1, String text2) {
        this.mText1 = text1;
        this.mText2 = text2;
    }

    public void changeText1(String text) {
        this.mText1 = text;
    }

    public String getText1() {
        return this.mText1;
    }

    public String getText2() {
        return this.mText2;
    }
}
