// Stand-in for Google Mobile Ads (not served by any registry here): the interstitial.
// Every load succeeds at once; the ad stays loaded until it is shown, and showing only logs it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls no listener, unlike the real ad's open and close callbacks.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "shown");
        }
    }
}
