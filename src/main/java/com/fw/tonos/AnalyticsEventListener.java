package com.fw.tonos;

import android.app.Activity;

class AnalyticsEventListener implements ValueChangeListener {
    final Activity activity;

    AnalyticsEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(String category, String action) {
        ((TonosWhatsappAplication) activity.getApplication()).getTracker().a((new com.google.android.gms.a.f()).a(category).b(action).a());
    }
}
