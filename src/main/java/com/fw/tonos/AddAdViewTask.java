/*
 * Runnable, posted by MoreAppsAdListener after a banner loads, that makes the MoreAppsActivity
 * banner the container's only child.
 */
package com.fw.tonos;

import android.widget.LinearLayout;

class AddAdViewTask implements Runnable {
	final MoreAppsAdListener adListener;
	private final LinearLayout container;

	AddAdViewTask(MoreAppsAdListener adListener, LinearLayout container) {
		super();
		this.adListener = adListener;
		this.container = container;
	}

	public void run() {
		// Clearing first detaches the banner if it already sits here, since addView throws for a
		// child that still has a parent.
		container.removeAllViews();
		container.addView(adListener.activity.adView);
	}
}
