// Stand-in for Google Mobile Ads (not served by any registry here): the ad listener under its public name.
package com.google.android.gms.ads;

public class AdListener extends a_2 {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    @Override
    public void b() {
        onAdLoaded();
    }
}
