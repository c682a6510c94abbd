/*
 * Loads the interstitial held by the listener's activity, using the AdRequest given at
 * construction, when the task is run.
 */
package com.fw.tonos;

import com.google.android.gms.ads.AdRequest;

class AdShowTask implements Runnable {
    final InterstitialAdListener owner;
    private final AdRequest ad;

    AdShowTask(InterstitialAdListener listener, AdRequest adRequest) {
        this.owner = listener;
        this.ad = adRequest;
    }

    public void run() {
        this.owner.activity.interstitial.loadAd(this.ad);
    }
}
