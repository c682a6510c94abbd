package com.fw.tonos;

class FavoritesCallback implements CompletionCallback {
    final FavoritesActivity activity;

    FavoritesCallback(FavoritesActivity activity) {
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
