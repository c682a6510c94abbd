package com.fw.tonos;

class ResetProgressTask implements Runnable {
    final BaseAdActivity host;

    ResetProgressTask(BaseAdActivity host) {
        this.host = host;
    }

    /**
     * Zeroes the bar and hides the content layout; 8 is View.GONE.
     */
    public void run() {
        this.host.progressBar.setProgress(0);
        this.host.contentLayout.setVisibility(8);
    }
}
