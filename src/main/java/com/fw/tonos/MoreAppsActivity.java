package com.fw.tonos;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import lanvaria.lib.MoreApps;
import lanvaria.lib.adapter.MoreAppsAdapter;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

/**
 * Shows the list of more apps together with a banner ad.
 */
public class MoreAppsActivity extends Activity {

	ListView list;
	MoreAppsAdapter adapter = null;
	protected com.google.android.gms.ads.f adView;
	protected com.google.android.gms.ads.b_2 adRequest;
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);

		list = (ListView) findViewById(R.id.listViewMoreApps);

		// The listener receives cached items first and then the remote ones, through the loader.
		MoreApps.load(this, new MoreAppsLoadListener(this, this));

		handler = new Handler();

		adView = new com.google.android.gms.ads.f(this);
		adView.setAdUnitId(getString(R.string.admob_id));
		adView.setAdSize(e_2.g);

		LinearLayout layout = (LinearLayout) findViewById(R.id.llMoreAppAd);

		adRequest = new d_2()
				.b(com.google.android.gms.ads.b_2.a)
				.a();

		adView.setAdListener(new MoreAppsAdListener(this, handler, layout));
		adView.a(adRequest);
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
