/*
 * Click listener that opens LanguagePreferencesActivity, building the intent from the stored
 * context but starting it from Main.
 */
package com.fw.tonos;

import android.content.Context;
import android.content.Intent;
import android.view.View;

@SuppressWarnings("FieldCanBeLocal")
class LanguageButtonListener implements View.OnClickListener {
	final Main mainActivity;
	private final Context context;

	LanguageButtonListener(Main mainActivity, Context context) {
		super();
		this.mainActivity = mainActivity;
		this.context = context;
	}

	public void onClick(View v) {
		// The clicked view is never read, so any view this is attached to opens the same screen.
		Intent intent = new Intent(context, LanguagePreferencesActivity.class);
		mainActivity.startActivity(intent);
	}
}
