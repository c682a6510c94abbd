// Stand-in for Google Mobile Ads (not served by any registry here): banner sizes.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * No width or height here, unlike the real banner size.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
