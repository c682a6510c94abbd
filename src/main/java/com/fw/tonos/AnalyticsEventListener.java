package com.fw.tonos;

class AnalyticsEventListener implements ValueChangeListener {
    final CategoriesActivity activity;

    AnalyticsEventListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(String category, String action) {
        ((TonosWhatsappAplication) activity.getApplication()).getTracker().a((new com.google.android.gms.a.f()).a(category).b(action).a());
    }
}
