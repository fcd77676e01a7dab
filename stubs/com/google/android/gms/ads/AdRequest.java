// Stand-in for Google Mobile Ads' AdRequest: an empty request, made with new AdRequest.Builder().build().
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * Only build(); no targeting setters here.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
