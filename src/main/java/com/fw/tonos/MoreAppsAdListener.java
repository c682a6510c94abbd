package com.fw.tonos;

import android.os.Handler;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the more-apps banner once it loads and retries three seconds after each failure.
 */
class MoreAppsAdListener extends AdListener {
	private final LinearLayout container;
	private final Handler handler;
	final MoreAppsActivity activity;

	MoreAppsAdListener(MoreAppsActivity activity, Handler handler, LinearLayout container) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.container = container;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// Retries without any limit for as long as loads keep failing, until the screen is destroyed.
		handler.postDelayed(new RetryAdLoadTask(this), 3000);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		handler.post(new AddAdViewTask(this, container));
	}
}
