package com.fw.tonos;

import android.view.View;

class ShowProgressTask implements Runnable {
    final BaseAdActivity host;

    ShowProgressTask(BaseAdActivity host) {
        this.host = host;
    }

    /**
     * Zeroes the bar and shows the content layout.
     */
    public void run() {
        this.host.progressBar.setProgress(0);
        this.host.contentLayout.setVisibility(View.VISIBLE);
    }
}
