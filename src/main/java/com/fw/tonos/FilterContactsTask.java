/*
 * Runnable that rebuilds the contact list's adapter from the search box: the full contacts list
 * when the text is empty, otherwise the result of filterContacts, which it also keeps in filtered.
 */
package com.fw.tonos;

@SuppressWarnings("JavaDoc")
class FilterContactsTask implements Runnable {
	final SelectContactActivity activity;

	FilterContactsTask(SelectContactActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		String filter = activity.searchBox.getText().toString().trim();

		// After trimming, input made only of spaces counts as empty and shows every contact.
		if (filter.equalsIgnoreCase("")) {
			activity.list.setAdapter(new TextItemAdapter(activity, android.R.layout.simple_list_item_1,
					activity.contacts));
		} else {
			activity.filtered = activity.filterContacts(filter);
			activity.list
					.setAdapter(new TextItemAdapter(activity, android.R.layout.simple_list_item_1, activity.filtered));
			activity.adapter.notifyDataSetChanged();
		}
	}

}
