// Stand-in for Google Mobile Ads' LoadAdError: an error code and its message. The stand-in loads
// never fail, so none is ever made by the stubs.
package com.google.android.gms.ads;

/**
 * Not a subclass of AdError, unlike the real one.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
