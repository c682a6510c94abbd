/*
 * When the shared player finishes a clip, every entry's playing flag is cleared and each recorded
 * row holder gets the play icon and is unpressed, so no row still shows a clip as playing.
 */
package com.fw.tonos;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final RingtoneAdapter adapter;

    PlaybackCompletionListener(RingtoneAdapter adapter) {
        this.adapter = adapter;
    }

    public void onCompletion(MediaPlayer player) {
        for (int cleanupIndex = 0; cleanupIndex < adapter.ringtones.size(); ++cleanupIndex) {
            adapter.ringtones.get(cleanupIndex).setPlaying(false);
        }

        for (int holderIndex = 0; holderIndex < adapter.holders.size(); ++holderIndex) {
            adapter.holders.get(holderIndex).checkView.setBackgroundResource(R.drawable.icon_play);
            adapter.holders.get(holderIndex).rowLayout.setPressed(false);
        }

    }
}
