/*
 * Banner listener that, on each successful load, posts a task placing the activity's banner into
 * the given container, and on each failure posts a reload three seconds later, both through the
 * activity's handler.
 */
package com.fw.tonos;

import android.os.Handler;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

@SuppressWarnings("JavaDoc")
class BaseAdListener extends AdListener {
	final BaseAdActivity activity;
	private final LinearLayout container;
	private final Handler handler;

	BaseAdListener(BaseAdActivity activity, Handler handler, LinearLayout container) {
		super();
		this.activity = activity;
		this.handler = handler;
		this.container = container;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
		// Retries without any limit while loading keeps failing, until the screen is destroyed.
		handler.postDelayed(new RetryBaseAdTask(this), 3000);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Posting puts the view change on the handler's thread, not on the thread that delivered
		// the callback.
		handler.post(new AddBaseAdViewTask(this, container));
	}

}
