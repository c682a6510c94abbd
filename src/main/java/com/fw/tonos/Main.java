/*
 * Hosts three tabs (categories, favorites, more apps), with close, language and share buttons
 * above them. onCreate applies the saved language before setupTabs reads any label, then builds
 * the interstitial and starts loading it. The "selected_category" extra is forwarded only to the
 * categories tab. The player is static, so every screen using Main.player shares one instance, and
 * it is stopped when this screen stops.
 */
package com.fw.tonos;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;

import com.fw.tonos.util.AnalyticsTracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Main extends TabActivity
  implements View.OnClickListener {
    private ImageButton preferencesButton;
    private ImageButton shareButton;
    public static MediaPlayer player = new MediaPlayer();
    private ImageButton closeButton;
    private InterstitialAd interstitialAd;
    private AnalyticsTracker settings = new AnalyticsTracker();
    private boolean startOnCategories = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        lanvaria.lib.Library.init(getApplicationContext());

        // Must come before setupTabs, since the tab labels are read from resources there.
        settings.applyLanguage(getApplicationContext());

        closeButton = ((ImageButton) findViewById(R.id.btnClose));
        closeButton.setOnClickListener(this);

        preferencesButton = ((ImageButton) findViewById(R.id.btnPreferences));
        preferencesButton.setOnClickListener(new LanguageButtonListener(this, this));

        shareButton = ((ImageButton) findViewById(R.id.btnShareApp));
        shareButton.setOnClickListener(new ShareAppClickListener(this));

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            startOnCategories = extras.getBoolean("selected_category");
        }

        setupTabs();

        // setupInterstitial creates interstitialAd, and loadInterstitial dereferences it, so this
        // order must stay.
        setupInterstitial();
        loadInterstitial(null);

        app.extras.launch.LaunchHook.onLaunch(this);
    }

    private void setupInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_id_interstitial));

        interstitialAd.setAdListener(new MainAdListener(this));
    }

    private void setupTabs() {
        String ringtonesTab = getResources().getString(R.string.categories_label);
        String favoritesTab = getResources().getString(R.string.favorites_label);
        String moreappsTab = getResources().getString(R.string.more_apps_label);

        addTab(ringtonesTab, R.drawable.tab_ringtones, CategoriesActivity.class);
        addTab(favoritesTab, R.drawable.tab_favorites, FavoritesActivity.class);
        addTab(moreappsTab, R.drawable.tab_moreapps, MoreAppsActivity.class);
    }

    private void addTab(String label, int drawableId, Class c) {
        Resources resources = getResources();
        TabHost tabHost = getTabHost();
        Intent intent = new Intent(this, c);

        // The tab is recognised by its label matching the categories label, so only
        // CategoriesActivity receives the extra.
        if (label.equals(resources.getString(R.string.categories_label))) {
            intent.putExtra("selected_category", startOnCategories);
        }

        // Tab tags are "tab" plus the label, so they differ from one language to another.
        TabHost.TabSpec spec = tabHost.newTabSpec("tab" + label);

        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator, getTabWidget(), false);
        ((ImageView) tabIndicator.findViewById(R.id.icon)).setImageResource(drawableId);
        spec.setIndicator(tabIndicator);

        spec.setContent(intent);
        tabHost.addTab(spec);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because player is static it outlives any one screen; this stops playback whenever Main
        // leaves the foreground.
        if (player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * Maps the four AdRequest error codes to short texts; any other code yields an empty string.
     */
    final String errorMessage(int code) {
        String msg = "";
        switch (code) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                msg = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                msg = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                msg = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                msg = "No fill";
                break;
        }
        return msg;
    }

    @Override
    public void onClick(View v) {
        // The close button shows the interstitial only if it is already loaded, and finishes Main
        // either way.
        showInterstitial(v);
        finish();
    }

    public void loadInterstitial(View v) {
        // addTestDevice with DEVICE_ID_EMULATOR makes requests from an emulator receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
          .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
          .build();

        interstitialAd.loadAd(adRequest);
        Log.d("Main-RingtoneActivity", "loadInterstitial");
    }

    public void showInterstitial(View v) {
        // When the ad is not loaded, nothing is shown and the miss is only logged.
        if (interstitialAd.isLoaded()) {
            Log.d("Main-RingtoneActivity", "Interstitial ad WAS SHOW!!!");
            interstitialAd.show();
        } else {
            Log.d("Main-RingtoneActivity", "Interstitial ad was not ready to be shown.");
        }
    }
}
