/*
 * Handles the play/pause button of one ringtone row, bound to that row's entry, holder and
 * position. A click stops the shared player, clears the playing flag of every other entry and
 * resets all row icons, then toggles this entry. A playing entry is switched off; otherwise it
 * becomes the adapter's selectedIndex and its clip starts through playRingtone.
 */
package com.fw.tonos;

import android.view.View;

import com.fw.tonos.model.ContactEntry;

class PlayPauseClickListener implements View.OnClickListener {
    final RingtoneAdapter adapter;
    private final ContactEntry ringtone;
    private final ListRowHolder holder;
    private final int position;

    PlayPauseClickListener(RingtoneAdapter adapter, ContactEntry ringtone, ListRowHolder holder, int position) {
        this.adapter = adapter;
        this.ringtone = ringtone;
        this.holder = holder;
        this.position = position;
    }

    public void onClick(View view) {
        if (Main.player.isPlaying()) {
            Main.player.stop();
        }

        for (int it = 0; it < adapter.ringtones.size(); ++it) {
            if (adapter.ringtones.get(it) != ringtone) {
                adapter.ringtones.get(it).setPlaying(false);
            }
        }

        for (int it = 0; it < adapter.holders.size(); ++it) {
            adapter.holders.get(it).checkView.setBackgroundResource(R.drawable.icon_play);
        }

        // This entry's flag was left alone by the loop above, so it still tells whether this row
        // was playing before the click.
        if (this.ringtone.isPlaying()) {
            this.holder.checkView.setBackgroundResource(R.drawable.icon_play);
            this.ringtone.setPlaying(false);
            adapter.ringtones.get(this.position).setPlaying(false);
            this.holder.rowLayout.setPressed(false);
            if (Main.player.isPlaying()) {
                Main.player.stop();
            }
        } else {
            // selectedIndex is what RingtoneMenuListener later acts on, so the menu targets the
            // row last started here.
            adapter.selectedIndex = this.position;
            adapter.playRingtone(adapter.context, this.ringtone.getResourceId());
            this.holder.checkView.setBackgroundResource(R.drawable.icon_pause);
            this.ringtone.setPlaying(true);
            adapter.ringtones.get(this.position).setPlaying(true);
            this.holder.rowLayout.setPressed(true);
        }

        // Repeats the reset for every other row, leaving only this row's icon as set above.
        for (ListRowHolder rowHolder : adapter.holders) {
            if (rowHolder != this.holder) {
                rowHolder.checkView.setBackgroundResource(R.drawable.icon_play);
            }
        }

    }
}
