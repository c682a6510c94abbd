package lanvaria.lib.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one more-apps row.
 */
class ViewHolder {
	/**
	 * The class is package-private, so only the adapter package can use these fields.
	 */
	TextView title;
	TextView description;
	ImageView icon;
}
