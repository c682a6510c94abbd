package lanvaria.lib;

import com.fw.tonos.R;

/**
 * The app's layout of one more-apps row.
 */
public final class Layouts {
	/**
	 * This layout must contain the views named in Ids.
	 */
	public static final int view_more_apps = R.layout.view_more_apps;
}
