package com.fw.tonos;

import android.util.Log;

class PlaybackProgressTask implements Runnable {
    final BaseAdActivity host;

    PlaybackProgressTask(BaseAdActivity host) {
        this.host = host;
    }

    /**
     * Polls the shared player every 200 ms and hides the progress after playback stops.
     */
    public void run() {
        // Mirror playback in the progress bar; once playback stops, hide it
        while (Main.player.isPlaying()) {
            try {
                int total = Main.player.getDuration();
                this.host.progressBar.setMax(total);
                Log.d("TonosPlayer", "total:" + total);
                this.host.progressBar.setIndeterminate(false);

                int progress = 0;
                // Re-checks Main.player for null each tick because it is a shared static that
                // other code replaces.
                while (Main.player != null && Main.player.isPlaying() && progress < total) {
                    try {
                        Thread.sleep(200L);
                        progress = Main.player.getCurrentPosition();
                        this.host.progressBar.setProgress(progress);
                    } catch (InterruptedException e) {
                        ;
                    } catch (Exception e) {
                        ;
                    }
                }
            } catch (Exception e) {
                ;
            }
        }

        // Reached only once the outer loop sees playback stopped, so the progress hides at the
        // end of a clip.
        if (!Main.player.isPlaying()) {
            try {
                Log.d("TonosPlayer", "callllllllllllllllll");
                this.host.hideProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
