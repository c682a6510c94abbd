package com.fw.tonos;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fw.tonos.model.ContactEntry;
import com.fw.tonos.model.RingtoneItem;

/**
 * Sets the chosen ringtone on the clicked contact, then closes the screen.
 */
class RingtoneItemClickListener implements AdapterView.OnItemClickListener {
	final SelectContactActivity activity;
	private final int position;

	RingtoneItemClickListener(SelectContactActivity activity, int position) {
		super();
		this.activity = activity;
		this.position = position;
	}

	public void onItemClick(AdapterView<?> parent, View view, int id, long positionId) {

		// The ringtone comes from the position given to the constructor, and the contact is the
		// clicked row's own item, as the list shows it (filtered or not).
		ContactEntry contact = (ContactEntry) activity.recentContacts.get(position);
		activity.helper.setContactRingtone(activity, contact, (RingtoneItem) parent.getItemAtPosition(id));

		Toast.makeText(activity, "Ringtone set successfully", Toast.LENGTH_LONG).show();
		// assignToContact runs after finish, so it must not rely on the screen still being shown.
		activity.finish();
		activity.assignToContact(contact);
	}
}
