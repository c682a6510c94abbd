package com.fw.tonos;

class CategoriesCallback implements CompletionCallback {
    final CategoriesActivity activity;

    CategoriesCallback(CategoriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress view, then starts following playback in it.
     */
    public void onComplete() {
        this.activity.showProgress();
        this.activity.startProgressUpdates();
    }
}
