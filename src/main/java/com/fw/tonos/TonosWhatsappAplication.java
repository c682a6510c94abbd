/*
 * Application that hands out analytics trackers; each getTracker call creates a new Tracker, with
 * calls serialized on the application object.
 */
package com.fw.tonos;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class TonosWhatsappAplication extends Application {

	synchronized Tracker getTracker() {
		return GoogleAnalytics.getInstance(this).newTracker(R.string.googleAnalyticsId);
	}
}
