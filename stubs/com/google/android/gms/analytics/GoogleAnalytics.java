// Stand-in for Google Analytics (not served by any registry here): hands out trackers that log their hits.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    /**
     * A new instance every call, unlike the real shared singleton.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics(context.getApplicationContext());
    }

    /** A tracker for the tracking id held in the given string resource. */
    public Tracker newTracker(int trackingIdResId) {
        return new Tracker(context.getString(trackingIdResId));
    }
}
