// Stand-in for Google Mobile Ads (not served by any registry here): an ad listener under its short name.
package com.google.android.gms.ads;

public class a_2 {
    /** The ad failed to load, with the error code. */
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void b() {
    }
}
