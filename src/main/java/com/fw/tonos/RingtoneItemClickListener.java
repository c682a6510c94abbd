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
	private final int ringtonePosition;

	RingtoneItemClickListener(SelectContactActivity activity, int ringtonePosition) {
		super();
		this.activity = activity;
		this.ringtonePosition = ringtonePosition;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// The ringtone comes from the position given to the constructor, and the contact is the
		// clicked row's own item, as the list shows it (filtered or not).
		ContactEntry ringtone = (ContactEntry) activity.ringtones.get(ringtonePosition);
		activity.helper.setContactRingtone(activity, ringtone, (RingtoneItem) parent.getItemAtPosition(position));

		Toast.makeText(activity, "Ringtone set successfully", Toast.LENGTH_LONG).show();
		// assignToContact runs after finish, so it must not rely on the screen still being shown.
		activity.finish();
		activity.assignToContact(ringtone);
	}
}
