package lanvaria.lib;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.SystemClock;

import lanvaria.lib.model.MoreAppItem;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Loads the list of apps, first from the local cache and then from the remote source (retrying while
 * there is no network), and passes the results to the listener.
 */
class MoreAppsLoader extends AsyncTask<Void, Void, Integer> {

	private final Activity activity;
	private final MoreAppsListener listener;
	private ArrayList items;

	/**
	 * Creates a new apps loader for the given activity.
	 * 
	 * @param activity
	 * @param listener
	 */
	MoreAppsLoader(final Activity activity, final MoreAppsListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	@Override
	protected Integer doInBackground(final Void... params) {
		// Up to six offline checks ten seconds apart, so roughly one minute without a network
		// before giving up and reporting failure.
		int triesCounter = 6;

		while (triesCounter > 0) {
			final ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

			// Checked on every pass so a closed activity stops the loop, including during the
			// offline waits.
			if (activity.isFinishing()) {
				return null;
			}

			if (cm.getActiveNetworkInfo() == null) {
				SystemClock.sleep(10 * 1000);
				triesCounter -= 1;
			} else {
				final JSONObject json = MoreApps.getFromRemote(activity);
				if (json != null) {
					final ArrayList moreApps = MoreApps.getMoreApps(json);
					if (moreApps != null) {
						// Items loaded from disk in onPreExecute are kept; remote entries are
						// merged in and duplicates are skipped via contains.
						if (items == null) {
							items = new ArrayList();
						}
						for (int i = 0; i < moreApps.size(); i++) {
							final MoreAppItem item = (MoreAppItem) moreApps.get(i);
							if (!items.contains(item)) {
								items.add(item);
								// Each newly added item triggers an onAppsUpdated call on the UI
								// thread.
								publishProgress();
							}
						}

						ObjectOutputStream oos;
						try {
							// The whole merged list is written back, so the next start shows it
							// from disk before the remote request finishes.
							oos = new ObjectOutputStream(new FileOutputStream(new File(activity.getFilesDir(), "k.gcm.lib.moreApps.ser")));
							oos.writeObject(items);
							oos.flush();
							oos.close();
						} catch (final FileNotFoundException e) {
							// Failing to cache the list is ignored.
						} catch (final IOException e) {
							// Failing to cache the list is ignored.
						}

						return 1;
					} else {
						// A response that yields no app list counts as a failure and ends the loop
						// without retrying.
						if (!activity.isFinishing() && listener != null) {
							listener.onFailure();
						}
						return null;
					}
				} else {
					if (!activity.isFinishing() && listener != null) {
						listener.onFailure();
					}
					return null;
				}
			}
		}

		// Reached only after every retry found no network; the remote-error branches have already
		// reported failure and returned.
		if (!activity.isFinishing() && listener != null) {
			listener.onFailure();
		}
		return null;
	}

	@Override
	protected void onProgressUpdate(final Void... values) {
		if (!activity.isFinishing() && listener != null) {
			listener.onAppsUpdated(items);
		}
	}

	@Override
	protected void onPostExecute(final Integer result) {
		if (result != null && result > 0 && items != null && listener != null && !activity.isFinishing()) {
			listener.onAppsLoaded(false, items);
		}
	}

	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before the background work, so cached items are shown first, with
		// true marking them as cached.
		items = MoreApps.getFromDisk(activity);
		if (items != null && listener != null) {
			listener.onAppsLoaded(true, items);
		}
	}
}
