/*
 * Stores boolean flags by key in the private preferences file ringtones_pref; a key never set
 * reads as false.
 */
package com.fw.tonos;

import android.content.Context;
import android.content.SharedPreferences;

public class RingtonePrefs {
	private SharedPreferences prefs;
	
	public RingtonePrefs(Context ctx){
		prefs = ctx.getSharedPreferences("ringtones_pref", Context.MODE_PRIVATE);
	}
	public boolean isEnabled(String key){
		return prefs.getBoolean(key,false);
	}
	public void setEnabled(String key,boolean flg){
		SharedPreferences.Editor edit = prefs.edit();
		edit.putBoolean(key, flg);
		// commit writes synchronously, so the calling thread waits until the flag is saved.
		edit.commit();
	}
}
