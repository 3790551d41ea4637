/*
 * Stand-in for the Google Mobile Ads SDK (an ad service cannot be reached here): only the members
 * the app calls. It never fills: every load answers onAdFailedToLoad on the main looper.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
