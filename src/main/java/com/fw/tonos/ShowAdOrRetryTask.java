/*
 * Unless the categories screen is finishing, shows the interstitial if it has loaded and sets
 * interstitialReady true. Otherwise it calls loadInterstitial again with the unchanged retry
 * count.
 */
package com.fw.tonos;

import android.os.Handler;

class ShowAdOrRetryTask implements Runnable {
    final CategoriesActivity activity;
    private final Handler handler;
    private final int retryCount;

    ShowAdOrRetryTask(CategoriesActivity activity, Handler handler, int retryCount) {
        this.activity = activity;
        this.handler = handler;
        this.retryCount = retryCount;
    }

    public void run() {
        if (!activity.isFinishing()) {
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
                activity.interstitialReady = true;
            } else {
                activity.loadInterstitial(handler, retryCount);
            }

        }
    }

}
