package com.fw.tonos;

/**
 * Runnable that hands the captured ad object to the activity's interstitial, for posting onto a
 * handler thread.
 */
class AdShowTask implements Runnable {
    final InterstitialAdListener owner;
    private final com.google.android.gms.ads.b_2 ad;

    AdShowTask(InterstitialAdListener listener, com.google.android.gms.ads.b_2 adRequest) {
        this.owner = listener;
        this.ad = adRequest;
    }

    public void run() {
        this.owner.activity.interstitial.a(this.ad);
    }
}
