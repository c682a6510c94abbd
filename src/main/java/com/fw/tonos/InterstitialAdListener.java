/*
 * Interstitial listener that, for any load failure other than no fill, posts an AdShowTask built
 * from itself and the same request three seconds later through the handler it was given; a load or
 * display gets no handling here.
 */
package com.fw.tonos;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class InterstitialAdListener extends AdListener {
	final BaseAdActivity activity;
	private final Handler handler;
	private final AdRequest adRequest;

	InterstitialAdListener(BaseAdActivity activity, Handler handler, AdRequest adRequest) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.adRequest = adRequest;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		switch (errorCode) {
			// No fill gets no retry; every other code tries again after three seconds.
			case AdRequest.ERROR_CODE_NO_FILL:
				// do nothing;
				break;
			default:
				handler.postDelayed(new AdShowTask(this, adRequest), 3000);
				break;
		}
	}
}
