/*
 * Runnable, run on the UI thread by MoreAppsLoadListener after a failure, that shows a long toast
 * saying more apps could not be fetched.
 */
package com.fw.tonos;

import android.widget.Toast;

class ShowErrorToastTask implements Runnable {
	final MoreAppsLoadListener moreAppsListener;

	ShowErrorToastTask(MoreAppsLoadListener moreAppsListener) {
		super();
		this.moreAppsListener = moreAppsListener;
	}

	public void run() {
		Toast.makeText(moreAppsListener.moreAppsActivity, "Can't get more apps!", Toast.LENGTH_LONG).show();
	}
}
