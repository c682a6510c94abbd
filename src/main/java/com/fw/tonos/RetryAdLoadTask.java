/*
 * Runnable, posted by MoreAppsAdListener after a failed load, that reloads the banner with its
 * stored request.
 */
package com.fw.tonos;

class RetryAdLoadTask implements Runnable {
	final MoreAppsAdListener adListener;

	RetryAdLoadTask(MoreAppsAdListener adListener) {
		super();
		this.adListener = adListener;
	}

	public void run() {
		adListener.activity.adView.loadAd(adListener.activity.adRequest);
	}
}
