/*
 * Abstract activity base that shows a smart banner and preloads one interstitial for each screen
 * built on it. setupAds runs from the subclass's onCreate: it sets the layout, creates the handler
 * that BaseAdListener and InterstitialAdListener post through, and looks up the banner slot and
 * progress views, which the layout must contain. Lifecycle callbacks pass on to the banner, and
 * the progress helpers start a background task and push view changes to the UI thread.
 */
package com.fw.tonos;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.fw.tonos.util.AnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

abstract public class BaseAdActivity extends Activity {

	protected AdView adView;
	protected AdRequest adRequest;
	protected InterstitialAd interstitial;

	protected AnalyticsTracker helper = new AnalyticsTracker();

	protected boolean adsEnabled = true;

	Runnable progressRunnable;

	protected LinearLayout contentLayout;

	private Handler handler;



	protected ProgressBar progressBar;

	protected void setupAds(Bundle savedInstanceState, int layoutResId) {

		// Activity.onCreate runs here, so the caller's onCreate must not call it as well.
		super.onCreate(savedInstanceState);
		setContentView(layoutResId);

		// Bound to the calling thread's Looper, the main one when called from onCreate, so the
		// listeners' posted tasks can change views.
		handler = new Handler();
		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_id));
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout allCategoriesLayout = (LinearLayout) findViewById(R.id.llForAd);

		AdRequest.Builder builder = new AdRequest.Builder();
		adRequest = builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

		// The banner is not attached to any layout here; BaseAdListener adds it to llForAd only
		// after a successful load.
		adView.setAdListener(new BaseAdListener(this, handler, allCategoriesLayout));
		adView.loadAd(adRequest);
		loadInterstitial(handler, 1000 * 60);

		this.progressBar = (ProgressBar) findViewById(R.id.progressBarParent);
		Resources res = getResources();
		Drawable drawable = res.getDrawable(R.drawable.progressbarstyle);
		progressBar.setProgressDrawable(drawable);
		contentLayout = (LinearLayout) findViewById(R.id.LL_contentProgressBarParent);
	
		
	}

	protected void loadInterstitial(Handler handler, int delay) {
		// Only the first call builds and loads an interstitial; later calls keep the existing one.
		if (interstitial == null) {
			AdRequest fsAdRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(getString(R.string.admob_id_interstitial));
			interstitial.setAdListener(new InterstitialAdListener(this, handler, fsAdRequest));
			interstitial.loadAd(fsAdRequest);
		}
	}

	@Override
	protected void onPause() {
		// adView is null if setupAds never ran; the catch absorbs that and any ad error so
		// super.onPause still runs.
		try {
			adView.pause();
		} catch (final Exception ignored) {
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			adView.resume();
		} catch (final Exception ignored) {
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Pending ad retries are dropped with the banner.
			handler.removeCallbacksAndMessages(null);
			adView.destroy();
		} catch (final Exception ignored) {
		}
		super.onDestroy();

	}

	protected void startProgressUpdates() {
		progressRunnable = new PlaybackProgressTask(this);
		Thread progressThread = new Thread(progressRunnable);
		progressThread.start();
	}

	/**
	 * runOnUiThread lets the background progress thread call this and showProgress.
	 */
	public void hideProgress() {
		runOnUiThread(new ResetProgressTask(this));
	}

	public void showProgress() {
		runOnUiThread(new ShowProgressTask(this));
	}
	

}
