/*
 * Text watcher that calls scheduleAction(500) on SelectContactActivity for each change to the
 * search text; the before and after hooks do nothing.
 */
package com.fw.tonos;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
	final SelectContactActivity activity;

	SearchTextWatcher(SelectContactActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every keystroke triggers this call, whatever the text or how much changed.
		activity.scheduleAction(500);
	}
}
