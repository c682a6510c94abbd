package lanvaria.lib;

import android.app.Activity;
import android.content.Context;

import com.fw.tonos.R;

import lanvaria.lib.model.MoreAppItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads the catalogue of more apps: from the disk cache that {@link MoreAppsLoader} writes and from
 * the catalogue server whose URL is the more_apps_url setting.
 */
public class MoreApps {

	public static void load(final Activity activity, final MoreAppsListener listener) {
		new MoreAppsLoader(activity, listener).execute();
	}

	/**
	 * The list that MoreAppsLoader cached, or null when there is none.
	 */
	static ArrayList getFromDisk(final Context context) {
		// This name must match the file MoreAppsLoader writes.
		final File file = new File(context.getFilesDir(), "k.gcm.lib.moreApps.ser");
		if (!file.exists()) {
			return null;
		}
		try {
			final ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
			final ArrayList items = (ArrayList) in.readObject();
			in.close();
			return items;
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * The catalogue's JSON, or null on any failure.
	 */
	static JSONObject getFromRemote(final Context context) {
		try {
			final InputStream in = new URL(context.getString(R.string.more_apps_url)).openStream();
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			final byte[] buffer = new byte[4096];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			in.close();
			// Decoded as UTF-8 whatever charset the server declares.
			return new JSONObject(out.toString("UTF-8"));
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * The apps of the catalogue, or null when it holds no app list.
	 */
	static ArrayList getMoreApps(final JSONObject json) {
		// optJSONArray gives null for a missing key or one that is not an array.
		final JSONArray apps = json.optJSONArray("apps");
		if (apps == null) {
			return null;
		}
		final ArrayList<MoreAppItem> items = new ArrayList<>();
		for (int i = 0; i < apps.length(); i++) {
			final JSONObject app = apps.optJSONObject(i);
			// optString turns a missing field into empty text rather than null.
			items.add(new MoreAppItem(app.optString("title"), app.optString("description"), app.optString("image"),
					app.optString("link")));
		}
		return items;
	}
}
