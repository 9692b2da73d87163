// Stand-in for Facebook Audience Network's AdView (not served here): only used as a type.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's AdView, a View that loads ads.
 */
public class AdView {
}
