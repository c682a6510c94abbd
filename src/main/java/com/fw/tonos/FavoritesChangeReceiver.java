/*
 * Any broadcast it receives makes the favorites screen refresh its list; the intent's action and
 * extras are not read.
 */
package com.fw.tonos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class FavoritesChangeReceiver extends BroadcastReceiver {
    final FavoritesActivity activity;

    FavoritesChangeReceiver(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.refreshList();
    }
}
