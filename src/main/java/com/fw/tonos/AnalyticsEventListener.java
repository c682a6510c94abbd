/*
 * Turns each category and action pair into an analytics event sent through the application's
 * tracker; the activity's application must be a TonosWhatsappAplication or the cast throws.
 */
package com.fw.tonos;

import android.app.Activity;

import com.google.android.gms.analytics.HitBuilders;

class AnalyticsEventListener implements ValueChangeListener {
    final Activity activity;

    AnalyticsEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(String category, String action) {
        ((TonosWhatsappAplication) activity.getApplication()).getTracker().send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).build());
    }
}
