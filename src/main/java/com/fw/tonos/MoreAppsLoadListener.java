package com.fw.tonos;

import android.app.Activity;
import android.graphics.Color;

import java.util.ArrayList;

import lanvaria.lib.MoreAppsListener;
import lanvaria.lib.adapter.MoreAppsAdapter;

/**
 * Fills the more-apps list when the app catalogue loads.
 */
@SuppressWarnings("JavadocReference")
class MoreAppsLoadListener implements MoreAppsListener {
	private final Activity uiActivity;
	final MoreAppsActivity moreAppsActivity;

	MoreAppsLoadListener(MoreAppsActivity moreAppsActivity, Activity uiActivity) {
		super();
		this.moreAppsActivity = moreAppsActivity;
		this.uiActivity = uiActivity;
	}

	/**
	 * Called when the app list has been loaded.
	 * 
	 * @param cached
	 *            Whether the apps come from the disk cache
	 * @param appList
	 *            The loaded apps
	 */
	public void onAppsLoaded(boolean cached, ArrayList appList) {
		// The first result builds and styles the adapter; later results only replace its apps.
		if (moreAppsActivity.adapter == null) {
			// The cached flag is not checked, so cached and remote apps alike build it.
			moreAppsActivity.adapter = new MoreAppsAdapter(moreAppsActivity, appList, R.drawable.ic_newlauncher);
			int color = moreAppsActivity.getApplication().getResources().getColor(R.color.app_green);
			moreAppsActivity.adapter.setTitleColor(color);
			moreAppsActivity.adapter.setDescriptionColor(Color.BLACK);
			// Only setting the adapter on the list is posted to the UI thread; the adapter is
			// built on the calling thread.
			moreAppsActivity.runOnUiThread(new SetAdapterTask(this));
		} else {
			moreAppsActivity.adapter.setItems(appList);
		}
	}

	// Updates are ignored; only onAppsLoaded changes the list.
	public void onAppsUpdated(ArrayList result) {
	}

	/**
	 * Called whenever an error occurs in a call
	 */

	public void onFailure() {
		// The toast is posted on the UI thread because this callback may arrive on another thread.
		uiActivity.runOnUiThread(new ShowErrorToastTask(this));
	}

}
