package lanvaria.lib;

import com.fw.tonos.R;

/**
 * The view ids of the app's view_more_apps layout.
 */
public final class Ids {
	/**
	 * Each constant must name a view inside view_more_apps.
	 */
	public static final int tvTitle = R.id.tvTitle;
	public static final int tvDescription = R.id.tvDescription;
	public static final int ivIcon = R.id.ivIcon;
}
