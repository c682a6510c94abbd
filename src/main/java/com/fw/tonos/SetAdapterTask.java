/*
 * Runnable, run on the UI thread by MoreAppsLoadListener, that gives the activity's list the newly
 * built apps adapter.
 */
package com.fw.tonos;

class SetAdapterTask implements Runnable {
	final MoreAppsLoadListener moreAppsListener;

	SetAdapterTask(MoreAppsLoadListener moreAppsListener) {
		super();
		this.moreAppsListener = moreAppsListener;
	}

	public void run() {
		moreAppsListener.moreAppsActivity.list.setAdapter(moreAppsListener.moreAppsActivity.adapter);
	}
}
