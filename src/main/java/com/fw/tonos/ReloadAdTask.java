/*
 * Retries the interstitial load with the request held in the activity's adRequest field, the same
 * one that just failed.
 */
package com.fw.tonos;

class ReloadAdTask implements Runnable {
    final CategoriesAdListener listener;

    ReloadAdTask(CategoriesAdListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.activity.interstitialAd.loadAd(listener.activity.adRequest);
    }
}
