/*
 * Starts a new interstitial cycle for the categories screen. It replaces the activity's adRequest
 * with a fresh emulator test request, clears interstitialReady and calls loadInterstitial with
 * double the retry count, so 3 becomes 6.
 */
package com.fw.tonos;

import android.os.Handler;

import com.google.android.gms.ads.AdRequest;

class CreateAdTask implements Runnable {
    final CategoriesAdListener listener;
    private final Handler handler;
    private final int retryCount;

    CreateAdTask(CategoriesAdListener listener, Handler handler, int retryCount) {
        this.listener = listener;
        this.handler = handler;
        this.retryCount = retryCount;
    }

    public void run() {
        listener.activity.adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        listener.activity.interstitialReady = false;
        listener.activity.loadInterstitial(handler, retryCount * 2);
    }
}
