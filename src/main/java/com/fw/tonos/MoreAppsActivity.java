package com.fw.tonos;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import lanvaria.lib.MoreApps;
import lanvaria.lib.adapter.MoreAppsAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Shows the list of more apps together with a banner ad.
 */
public class MoreAppsActivity extends Activity {

	ListView list;
	MoreAppsAdapter adapter = null;
	protected AdView adView;
	protected AdRequest adRequest;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);

		list = (ListView) findViewById(R.id.listViewMoreApps);

		// The listener receives cached items first and then the remote ones, through the loader.
		MoreApps.load(this, new MoreAppsLoadListener(this, this));

		handler = new Handler();

		adView = new AdView(this);
		adView.setAdUnitId(getString(R.string.admob_id));
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout layout = (LinearLayout) findViewById(R.id.llMoreAppAd);

		adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();

		adView.setAdListener(new MoreAppsAdListener(this, handler, layout));
		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy() {
		// Pending banner retries are dropped and the banner destroyed, so no ad keeps loading for
		// a closed screen.
		handler.removeCallbacksAndMessages(null);
		adView.destroy();
		super.onDestroy();
	}
}
