// Stand-in for Google Mobile Ads' AdError: why a full-screen ad failed to show. The stand-in ads
// never fail, so none is ever made.
package app.ads;

public class AdShowError {
}
