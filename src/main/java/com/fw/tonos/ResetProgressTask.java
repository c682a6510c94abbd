package com.fw.tonos;

import android.view.View;

class ResetProgressTask implements Runnable {
    final BaseAdActivity host;

    ResetProgressTask(BaseAdActivity host) {
        this.host = host;
    }

    /**
     * Zeroes the bar and hides the content layout.
     */
    public void run() {
        this.host.progressBar.setProgress(0);
        this.host.contentLayout.setVisibility(View.GONE);
    }
}
