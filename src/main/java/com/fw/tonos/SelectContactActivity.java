/*
 * Shows the contacts in a searchable list so a ringtone can be assigned to one of them. The
 * ringtone position arrives as the "position" extra (0 when missing) and goes to
 * RingtoneItemClickListener. Typing in the search box goes through SearchTextWatcher and
 * scheduleAction, which delays FilterContactsTask. filterContacts then builds the matching subset.
 */
package com.fw.tonos;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import com.fw.tonos.model.ContactEntry;
import com.fw.tonos.model.RingtoneItem;
import com.fw.tonos.util.AnalyticsTracker;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;

/**
 * Lists the contacts with a search box; picking one assigns the ringtone
 * at the position passed in the intent.
 * 
 */

public class SelectContactActivity extends Activity {

	ListView list;
	ArrayList contacts = new ArrayList();
	ArrayList ringtones = new ArrayList();
	ArrayList filtered;
	AnalyticsTracker helper = new AnalyticsTracker();
	EditText searchBox;
	TextItemAdapter adapter;
	private Handler handler;
	private Runnable delayedAction;

	@Override
	protected void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.mycontacts);

		list = (ListView) findViewById(R.id.list);
		searchBox = (EditText) findViewById(R.id.txt_search);

		Intent i = getIntent();
		final int ringPos = i.getIntExtra("position", 0);

		ringtones = helper.getRingtones(this);
		contacts = helper.getContacts(this);

		Log.i("LOG", "Size: " + contacts.size());
		adapter = new TextItemAdapter(this, android.R.layout.simple_list_item_1, contacts);
		list.setAdapter(adapter);

		list.setTextFilterEnabled(true);

		list.setOnItemClickListener(new RingtoneItemClickListener(this, ringPos));

		// This must run before the text watcher is added, because scheduleAction uses handler and
		// delayedAction.
		setupHandler();

		searchBox.addTextChangedListener(new SearchTextWatcher(this));
	}

	/**
	 * Only sends an analytics event through the application's tracker, with the contact's name as
	 * the action.
	 */
	void assignToContact(final ContactEntry e) {
		((TonosWhatsappAplication) getApplication()).getTracker()
				.send(new HitBuilders.EventBuilder()
				.setCategory("Assing to Contact")
				.setAction(e.getName())
				.build());
	}

	void scheduleAction(long timeMillis) {
		// Cancelling the pending task first means a burst of keystrokes runs the filter once,
		// timeMillis after the last key.
		handler.removeCallbacks(delayedAction);
		handler.postDelayed(delayedAction, timeMillis);
	}

	private void setupHandler() {
		handler = new Handler();
		delayedAction = new FilterContactsTask(this);
	}

	public ArrayList filterContacts(String searchItem) {
		filtered = new ArrayList();

		// Both sides are upper-cased, so matching ignores case. An empty search matches every
		// contact because contains("") is true. Each entry is cast to RingtoneItem to read its
		// name, and filtered is replaced on every call.
		String toCompare = searchItem.toUpperCase();

		for (int i = 0; i < contacts.size(); i++) {

			if (((RingtoneItem) contacts.get(i)).getName().toUpperCase().contains(toCompare)) {
				filtered.add(contacts.get(i));
			}
		}
		return filtered;
	}
}
