package com.fw.tonos;

import android.content.Intent;

/**
 * One tick of the splash countdown; it reposts itself until countdown reaches zero.
 */
class CountdownRunnable implements Runnable{
	final SplashActivity activity;

	CountdownRunnable(SplashActivity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		long now = System.currentTimeMillis();
		activity.countdown--;
		if((activity.countdown)>0){
			// postAtTime reads the uptime clock, so this wall-clock time lies far ahead: the copy
			// never runs, and removeCallbacks below drops it.
			activity.handler.postAtTime(this, now);
			activity.handler.postDelayed(activity.tickRunnable, 1000);
		}
		else{
			//load the next screen
			Intent i = new Intent(activity, Main.class);
			activity.startActivity(i);
			// Pending ticks are removed before finish so Main is not started twice.
			activity.handler.removeCallbacks(activity.tickRunnable);
			activity.finish();
		}
	}

}
