package com.fw.tonos;

import android.content.Intent;
import android.view.View;

/**
 * Opens a chooser to send a text that invites to the app, with its store link.
 */
class ShareAppClickListener implements View.OnClickListener {
	final Main mainActivity;

	ShareAppClickListener(Main mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	public void onClick(View v) {
		String appName = mainActivity.getString(R.string.app_name);
		// Built from the running package name, so the link always points at this package's own
		// store page.
		String link = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, appName);
		// share_app_text takes the app name as its first argument and the link as its second.
		intent.putExtra(Intent.EXTRA_TEXT, mainActivity.getString(R.string.share_app_text, appName, link));
		mainActivity.startActivity(Intent.createChooser(intent, appName));
	}
}
