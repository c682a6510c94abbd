/*
 * Banner listener for Main that only writes debug logs: a load, or a failure with the reason text
 * from errorMessage; a failure is not retried.
 */
package com.fw.tonos;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
	final Main mainActivity;

	MainAdListener(Main mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onAdLoaded() {
		// The super call is skipped, so nothing beyond this log happens on load.
		Log.d("Main-RingtoneActivity", "onAdLoaded");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		String errorReason = mainActivity.errorMessage(errorCode);
		Log.d("Main-RingtoneActivity", String.format("onAdFailedToLoad (%s)", errorReason));
	}

}
