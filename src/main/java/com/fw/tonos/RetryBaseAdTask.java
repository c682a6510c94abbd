/*
 * Runnable, posted by BaseAdListener three seconds after a failed load, that reloads the banner
 * with the activity's stored request.
 */
package com.fw.tonos;

class RetryBaseAdTask implements Runnable {
	final BaseAdListener listener;

	RetryBaseAdTask(BaseAdListener listener) {
		super();
		this.listener = listener;
	}

	public void run() {
		listener.activity.adView.loadAd(listener.activity.adRequest);
	}
}
