/*
 * Lists only the ringtones marked as favorite and rebuilds that list in onCreate and on each
 * onResume. A FavoritesChangeReceiver is created with the activity, registered for "REMOVE_SONG"
 * broadcasts in onCreate and unregistered in onDestroy, so those two calls must stay paired. Back
 * can show the interstitial once, gated by the inherited adsEnabled flag.
 */
package com.fw.tonos;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.fw.tonos.model.ContactEntry;

import java.util.ArrayList;

public class FavoritesActivity extends BaseAdActivity {

    private ArrayList favorites = new ArrayList();
    private RingtoneAdapter adapter;
    private ListView list;
    private BroadcastReceiver removeReceiver;
    private IntentFilter filter;

    public FavoritesActivity() {
        this.removeReceiver = new FavoritesChangeReceiver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.setupAds(savedInstanceState, R.layout.ringtonelist);
        this.list = ((ListView) findViewById(R.id.list));

        refreshList();

        filter = new IntentFilter();
        filter.addAction("REMOVE_SONG");

        registerReceiver(removeReceiver, filter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // adsEnabled is cleared before the loaded check, so only the first back press can
                // show the ad, even if it was not ready then. The missing break lets an unconsumed
                // key reach super.
                if (adsEnabled) {
                    adsEnabled = false;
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
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(removeReceiver);
        super.onDestroy();
    }

    final void refreshList() {
        favorites = helper.getRingtones(this);

        // Removing at i shifts later entries left, so i-- makes the same index be checked again.
        // For example, with [favorite A, B, C], B is removed at 1 and i steps back to 0. The next
        // pass then finds C at 1 and removes it too.
        for (int i = 0; i < favorites.size(); i++) {
            if (!((ContactEntry) favorites.get(i)).isFavorite()) {
                favorites.remove(i);
                i--;
            }
        }

        adapter = new RingtoneAdapter(this, R.layout.listfavelement, favorites, false);
        adapter.setActionListener(new FavoritesCallback(this));
        adapter.setAnalyticsTracker(new AnalyticsEventListener(this));

        list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * mutate gives this drawable its own state, so changing the tile mode does not alter other
     * drawables loaded from the same resource. Missing or non-bitmap backgrounds are left
     * unchanged.
     */
    public static void fixBackgroundRepeat(View view) {
        Drawable bg = view.getBackground();
        if(bg != null) {
            if(bg instanceof BitmapDrawable) {
                BitmapDrawable bmp = (BitmapDrawable) bg;
                bmp.mutate();
                bmp.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }
        }
    }
}
