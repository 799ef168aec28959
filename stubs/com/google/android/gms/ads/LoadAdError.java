/* Stand-in for the Google Mobile Ads SDK (not served): a load error (code and message). */
package com.google.android.gms.ads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
