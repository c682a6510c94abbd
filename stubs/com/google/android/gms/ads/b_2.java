// Stand-in for Google Mobile Ads (not served by any registry here): an ad request under its short name.
package com.google.android.gms.ads;

public class b_2 {
    /** The emulator's test device id. */
    public static final String a = "EMULATOR";
}
