package com.fw.tonos;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the contacts after a pause in typing.
 */
class SearchTextWatcher implements TextWatcher {
	final SelectContactActivity activity;

	SearchTextWatcher(SelectContactActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable arg0) {

	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		// Each change schedules the filter to run 500 ms later.
		activity.scheduleAction(500);
	}
}
