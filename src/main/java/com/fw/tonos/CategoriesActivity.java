/*
 * Shows the ringtone list for the categories tab and handles the interstitial ad on back.
 * refreshList rebuilds the adapter from helper's ringtones in onCreate and again in each onResume,
 * so the list picks up changes made on other screens. Back shows a loaded interstitial at most
 * once, gated by showAdOnBack. When the "selected_category" extra was true, back ends the whole
 * process instead.
 */
package com.fw.tonos;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Activity of the categories tab, showing its items in a {@link ListView}.
 */
public class CategoriesActivity extends BaseAdActivity {

	private RingtoneAdapter adapter;
	InterstitialAd interstitialAd;
	private ListView list;
	boolean interstitialReady = false;
	private boolean showAdOnBack = true;
	private boolean pendingRefresh = false;
	/**
	 * Set from the "selected_category" extra; it stays false when the intent carries no extras.
	 */
	private boolean selectedCategory = false;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// The layout is handed to setupAds before the ListView is looked up in it.
		super.setupAds(savedInstanceState, R.layout.categorieslist);

		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			selectedCategory = extras.getBoolean("selected_category");
		}

		list = (ListView) findViewById(R.id.list);

		refreshList();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		// The BACK case has no break on purpose: when no ad was shown, result stays false and
		// control falls into default, which passes the key to the superclass.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (showAdOnBack) {
					showAdOnBack = false;
					if (interstitial != null && interstitial.isLoaded() && !isFinishing()) {
						interstitial.show();
						result = true;
					}
				}
			default:
				if (!result) {
					result = super.onKeyDown(keyCode, event);
				}
		}
		return result;
	}

	@Override
	protected void loadInterstitial(final Handler handler, int retryCount) {
		super.loadInterstitial(handler, retryCount);
		// A new ad object is built only when none exists yet or the previous one was marked ready;
		// otherwise the pending load is left alone. The 10-second task below is posted in both
		// cases.
		if ((interstitialAd == null) || (interstitialReady)) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.admob_id_interstitial));
			interstitialAd.setAdListener(new CategoriesAdListener(this, handler, retryCount));
			interstitialAd.loadAd(adRequest);
			interstitialReady = false;
		}
		handler.postDelayed(new ShowAdOrRetryTask(this, handler, retryCount), 10 * 1000);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshList();
	}

	/**
	 * Reloads the items and sets a new adapter on the ListView.
	 */
	private void refreshList() {
		ArrayList theList = helper.getRingtones(this);

		adapter = new RingtoneAdapter(this, R.layout.listelement, theList, true);
		adapter.setActionListener(new CategoriesCallback(this));
		adapter.setDialogListener(new CategoriesDialogListener(this));
		adapter.setAnalyticsTracker(new AnalyticsEventListener(this));
		
		list.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		pendingRefresh = false;
	}

	/**
	 * Handles the 'back' button: closes the app when started on a selected category,
	 * otherwise may show the interstitial once before going back.
	 */
	@Override
	public void onBackPressed() {
		if (pendingRefresh) {
			pendingRefresh = false;
		} else {
			if (selectedCategory) {
				finish();
				// finish closes this screen and System.exit then ends the process, so no earlier
				// screen is shown.
				System.exit(0);
			} else {
				if (showAdOnBack) {
					showAdOnBack = false;
					if (interstitial != null && interstitial.isLoaded() && !isFinishing()) {
						interstitial.show();
					}
				}
				super.onBackPressed();
			}
		}
	}
}
