/*
 * Carries out the row menu choices on the entry at the adapter's selectedIndex, the row whose clip
 * was last started, not on the position passed in. Before any clip is played that index is 0, so
 * the first entry is used. Action ids 0 to 4 match the options built in RingtoneAdapter.getView:
 * share, default ringtone, contact ringtone, default notification and default alarm.
 */
package com.fw.tonos;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.fw.tonos.ui.ItemSelector;
import com.fw.tonos.ui.OptionsMenuListener;

class RingtoneMenuListener implements OptionsMenuListener {
    final RingtoneAdapter adapter;
    private final Resources resources;

    RingtoneMenuListener(RingtoneAdapter adapter, Resources resources) {
        this.adapter = adapter;
        this.resources = resources;
    }

    public void onOptionSelected(ItemSelector selector, int position, int actionId) {
        switch (actionId) {
            case 0:
                adapter.shareRingtone(adapter.ringtones.get(adapter.selectedIndex));
                break;
            case 1:
                adapter.setDefaultRingtone(adapter.ringtones.get(adapter.selectedIndex));
                // The toast shows even if setting the sound failed silently.
                Toast.makeText(adapter.context, this.resources.getString(R.string.ringtone_successfully), Toast.LENGTH_LONG).show();
                break;
            case 2:
                // The contact choice happens in SelectContactActivity, which receives the sound's
                // place in the whole catalogue (in id order from the first sound) as "position".
                Intent intent = new Intent(adapter.context, SelectContactActivity.class);
                // For example, an entry whose resource id is acoustic_guitar plus 5 is sent as
                // position 5.
                intent.putExtra("position", adapter.ringtones.get(adapter.selectedIndex).getResourceId() - RingtoneRawIds.acoustic_guitar);
                adapter.context.startActivity(intent);
                break;
            // Notification and alarm also show their toast whether or not the setter succeeded.
            case 3:
                adapter.setDefaultNotification(adapter.ringtones.get(adapter.selectedIndex));
                Toast.makeText(adapter.context, this.resources.getString(R.string.notification_successfully), Toast.LENGTH_LONG).show();
                break;
            // Last case, so no break is needed; any other id does nothing.
            case 4:
                adapter.setDefaultAlarm(adapter.ringtones.get(adapter.selectedIndex));
                Toast.makeText(adapter.context, this.resources.getString(R.string.alarm_successfully), Toast.LENGTH_LONG).show();
        }

    }
}
