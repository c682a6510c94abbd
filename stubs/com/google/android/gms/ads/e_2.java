// Stand-in for Google Mobile Ads (not served by any registry here): banner sizes under their short name.
package com.google.android.gms.ads;

public class e_2 {
    /** The smart banner size. */
    public static final e_2 g = new e_2();
}
