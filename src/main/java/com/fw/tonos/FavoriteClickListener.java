/*
 * Click handler for a row's star. Each click flips the sound's favourite flag and writes the new
 * value through the adapter's preferences. It then swaps the star icon to match and broadcasts
 * REMOVE_SONG, so a listening tab can refresh.
 */
package com.fw.tonos;

import android.content.Intent;
import android.view.View;

import com.fw.tonos.model.ContactEntry;

class FavoriteClickListener implements View.OnClickListener {
    final RingtoneAdapter adapter;
    private final ContactEntry ringtone;
    private final ListRowHolder holder;

    FavoriteClickListener(RingtoneAdapter adapter, ContactEntry ringtone, ListRowHolder holder) {
        this.adapter = adapter;
        this.ringtone = ringtone;
        this.holder = holder;
    }

    /**
     * Toggles and stores the row's favourite flag, then tells the favourites tab to refresh.
     */
    public void onClick(View view) {
        ringtone.setFavorite(!ringtone.isFavorite());
        // Stored under the internal name, not the title, because getRingtones reads the flag back
        // with prefs.isEnabled(name).
        adapter.preferences.setEnabled(ringtone.getName(), ringtone.isFavorite());
        holder.iconView.setBackgroundResource(ringtone.isFavorite() ? R.drawable.icon_favorite : R.drawable.icon_favorite_off);
        adapter.context.sendBroadcast(new Intent("REMOVE_SONG"));
    }
}
