package com.fw.tonos;

class CategoriesCallback implements CompletionCallback {
    final CategoriesActivity activity;

    CategoriesCallback(CategoriesActivity activity) {
        this.activity = activity;
    }

    /**
     * Hides the progress view before starting the ad load.
     */
    public void onComplete() {
        this.activity.hideProgress();
        this.activity.startAdLoad();
    }
}
