/*
 * Splash screen that opens Main after a countdown of three one-second ticks or on the first touch,
 * whichever comes first. On a first launch, detected by the isAppInstalled preference being
 * missing or false, it also broadcasts a request for a home-screen shortcut to itself.
 * CountdownRunnable shares tickRunnable, countdown and handler with it, decrementing and reposting
 * until zero.
 */
package com.fw.tonos;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

public class SplashActivity extends Activity {
	
	/**
	 * Starts at 3 with the first tick one second after onCreate; ticks take it to 2, 1, then 0,
	 * which opens Main about three seconds in.
	 */
	protected int countdown = 3;
	Handler handler = new Handler();
	boolean installed = false;
	SharedPreferences prefs;

	Runnable tickRunnable = new CountdownRunnable(this);

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashpage);
		 prefs = PreferenceManager.getDefaultSharedPreferences(this);

		 installed = prefs.getBoolean("isAppInstalled", false);
		 if(!installed){
			 //create a shortcut for the Application
			 createShortcut();

		}
		
		handler.removeCallbacks(tickRunnable);
		handler.postDelayed(tickRunnable, 1000);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the press acts; removing the pending tick first stops CountdownRunnable from
		// starting Main a second time.
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			handler.removeCallbacks(tickRunnable);
			startActivity(new Intent(this, Main.class));
			finish();
		}
		return true;
	}

	private void createShortcut() {

		// The flag is committed before the broadcast, and sendBroadcast reports nothing back, so a
		// shortcut is requested at most once while this preference lasts.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("isAppInstalled", true);
		editor.commit();

		Intent shortcutIntent = new Intent(getApplicationContext(), SplashActivity.class);
		shortcutIntent.setAction("android.intent.action.MAIN");

		Intent addIntent = new Intent();
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,getResources().getString(R.string.app_name));
		addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.ic_newlauncher));

		addIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		getApplicationContext().sendBroadcast(addIntent);
	}
}
