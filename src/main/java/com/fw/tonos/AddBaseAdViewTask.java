/*
 * Runnable, posted by BaseAdListener once a banner loads, that makes the activity's banner the
 * container's only child.
 */
package com.fw.tonos;

import android.widget.LinearLayout;

class AddBaseAdViewTask implements Runnable {
	final BaseAdListener listener;
	private final LinearLayout container;

	AddBaseAdViewTask(BaseAdListener listener, LinearLayout container) {
		super();
		this.listener = listener;
		this.container = container;
	}

	public void run() {		
		// Clearing first lets the same banner be added again after a reload.
		container.removeAllViews();
		container.addView(listener.activity.adView);
	}
}
