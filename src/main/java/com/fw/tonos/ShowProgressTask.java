package com.fw.tonos;

class ShowProgressTask implements Runnable {
    final BaseAdActivity host;

    ShowProgressTask(BaseAdActivity host) {
        this.host = host;
    }

    /**
     * Zeroes the bar and shows the content layout; 0 is View.VISIBLE.
     */
    public void run() {
        this.host.progressBar.setProgress(0);
        this.host.contentLayout.setVisibility(0);
    }
}
