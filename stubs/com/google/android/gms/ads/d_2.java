// Stand-in for Google Mobile Ads (not served by any registry here): the request builder under its short name.
package com.google.android.gms.ads;

public class d_2 {
    /** Adds a test device; the stand-in serves every device alike. */
    public d_2 b(String deviceId) {
        return this;
    }

    /** Builds the request. */
    public AdRequest a() {
        return new AdRequest();
    }
}
