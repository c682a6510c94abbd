/*
 * Reacts to interstitial load results for the categories screen by posting follow-up work on the
 * given handler, 3 s later in both cases. A failed load other than no fill is retried through
 * ReloadAdTask, and a successful load starts CreateAdTask, which gets retryCount.
 */
package com.fw.tonos;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class CategoriesAdListener extends AdListener {
    final CategoriesActivity activity;
    private final int retryCount;
    private final Handler handler;

    CategoriesAdListener(CategoriesActivity activity, Handler handler, int retryCount) {
        this.activity = activity;
        this.handler = handler;
        this.retryCount = retryCount;
    }

    @Override
    public void onAdFailedToLoad(int reasonCode) {
        super.onAdFailedToLoad(reasonCode);
        // No fill gets no retry; every other failure reloads with the same request after 3 s.
        if (reasonCode != AdRequest.ERROR_CODE_NO_FILL) {
            handler.postDelayed(new ReloadAdTask(this), 3000L);
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (!activity.isFinishing()) {
            // Skipped once the activity is finishing. CreateAdTask doubles retryCount for the next
            // loadInterstitial call, so 2 becomes 4.
            handler.postDelayed(new CreateAdTask(this, handler, retryCount), 3000L);

        }
    }

}
