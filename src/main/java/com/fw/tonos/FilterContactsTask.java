package com.fw.tonos;

import java.util.ArrayList;

@SuppressWarnings("JavaDoc")
class FilterContactsTask implements Runnable {
	final SelectContactActivity activity;

	FilterContactsTask(SelectContactActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		String filter = "";
		filter = activity.searchBox.getText().toString().trim();

		// The text is trimmed first, so a box holding only spaces counts as empty.
		if (filter.equalsIgnoreCase("")) {
			activity.list.setAdapter(new TextItemAdapter(activity, android.R.layout.simple_list_item_1,
					activity.contacts));
		} else {
			activity.filterContacts(filter);
			activity.filtered = new ArrayList<>();
			// Only this result is kept; the call and the empty list just before it are
			// overwritten.
			activity.filtered = activity.filterContacts(filter);
			activity.list
					.setAdapter(new TextItemAdapter(activity, android.R.layout.simple_list_item_1, activity.filtered));
			activity.adapter.notifyDataSetChanged();
		}
	}

}
