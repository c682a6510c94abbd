package com.fw.tonos;

import android.media.MediaPlayer;

import com.fw.tonos.model.ContactEntry;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final RingtoneAdapter adapter;

    PlaybackCompletionListener(RingtoneAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * When a clip ends, clears every playing flag and resets every tracked row to the play icon
     * and unpressed.
     */
    public void onCompletion(MediaPlayer player) {
        for (int cleanupIndex = 0; cleanupIndex < adapter.ringtones.size(); ++cleanupIndex) {
            ((ContactEntry) adapter.ringtones.get(cleanupIndex)).setPlaying(false);
        }

        for (int holderIndex = 0; holderIndex < adapter.holders.size(); ++holderIndex) {
            ((ListRowHolder) adapter.holders.get(holderIndex)).checkView.setBackgroundResource(R.drawable.icon_play);
            ((ListRowHolder) adapter.holders.get(holderIndex)).rowLayout.setPressed(false);
        }

    }
}
