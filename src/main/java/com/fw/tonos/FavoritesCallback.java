package com.fw.tonos;

class FavoritesCallback implements CompletionCallback {
    final FavoritesActivity activity;

    FavoritesCallback(FavoritesActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the progress view, then starts the ad load.
     */
    public void onComplete() {
        this.activity.hideProgress();
        this.activity.startAdLoad();
    }
}
