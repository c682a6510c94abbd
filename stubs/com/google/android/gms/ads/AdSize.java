// Stand-in for Google Mobile Ads (not served by any registry here): banner sizes under their public name.
package com.google.android.gms.ads;

public class AdSize extends e_2 {
}
