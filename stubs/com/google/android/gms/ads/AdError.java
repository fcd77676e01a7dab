// Stand-in for Google Mobile Ads' AdError: why a full-screen ad failed to show. The stand-in ads
// never fail, so none is ever made.
package com.google.android.gms.ads;

/**
 * No code or message, unlike the real AdError.
 */
public class AdError {
}
