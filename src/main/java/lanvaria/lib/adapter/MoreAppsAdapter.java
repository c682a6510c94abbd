package lanvaria.lib.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import lanvaria.lib.Ids;
import lanvaria.lib.Layouts;
import lanvaria.lib.model.MoreAppItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Android Adapter used to display a list of MoreAppItem's.
 */
public class MoreAppsAdapter extends BaseAdapter {

	/**
	 * The Items available to display.
	 */
	private ArrayList items;

	/**
	 * The Activity/Context where this adapter is active.
	 */
	Context context;

	/**
	 * A size of zero or less keeps the layout's own text size; colors always override it.
	 */
	private int titleColor = Color.BLACK;
	private int descriptionColor = Color.BLACK;
	private float titleSize = 0f;
	private float descriptionSize = 0f;

	/**
	 * The placeholder drawable resource while the app icon is loading.
	 */
	private int placeholderResId;

	private Typeface typeface;

	/**
	 * Construct a new adapter instance using the given data.
	 * 
	 * @param context
	 *            the Activity/Context where the adapter is being used.
	 * @param apps
	 *            the list of apps to display.
	 * @param placeholderResId
	 *            the placeholder drawable resource while the app icon is
	 *            loading.
	 * @param typeface
	 *            The {@link Typeface} to be used to draw the fonts on this
	 *            adapter's {@link View}s.
	 */
	public MoreAppsAdapter(final Context context, final ArrayList apps, final int placeholderResId, final Typeface typeface) {

		this.context = context;
		this.items = apps;
		this.placeholderResId = placeholderResId;
		this.typeface = typeface;
	}

	/**
	 * Construct a new adapter instance using the given data.
	 * 
	 * @param context
	 *            the Activity/Context where the adapter is being used.
	 * @param apps
	 *            the list of apps to display.
	 * @param placeholderResId
	 *            the placeholder drawable resource while the app icon is
	 *            loading.
	 */
	public MoreAppsAdapter(final Context context, final ArrayList apps, final int placeholderResId) {
		this(context, apps, placeholderResId, null);
	}

	@Override
	public int getCount() {
		// A null list counts as empty instead of throwing.
		try {
			return items.size();
		} catch (final Exception e) {
			return 0;
		}
	}

	/**
	 * Retrieve the app item for the given index.
	 * 
	 * @param position
	 *            The position of the item to retrieve.
	 * @return The app that is on the given {@code position}, or null.
	 */
	public MoreAppItem getAppAt(final int position) {
		try {
			return (MoreAppItem) items.get(position);
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * 
	 * Retrieve the app item for the given index.
	 * 
	 * @param position
	 *            The position of the item to retrieve.
	 * 
	 * @return The app that is on the given {@code position}.
	 */
	@Override
	public Object getItem(final int position) {
		return getAppAt(position);
	}

	@Override
	public long getItemId(final int position) {
		// Every row reports the same id.
		return 0;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		Bitmap thumbnail = null;

		// Unlike getAppAt, this expects a non-null list and a valid position.
		final MoreAppItem currentItem = (MoreAppItem) items.get(position);

		View rowView = convertView;
		// New rows get their holder once; recycled rows reuse the one stored in their tag.
		if (rowView == null) {
			rowView = View.inflate(context, Layouts.view_more_apps, null);

			final ViewHolder viewHolder = new ViewHolder();

			viewHolder.title = (TextView) rowView.findViewById(Ids.tvTitle);
			viewHolder.description = (TextView) rowView.findViewById(Ids.tvDescription);
			viewHolder.icon = (ImageView) rowView.findViewById(Ids.ivIcon);

			rowView.setTag(viewHolder);
		}

		final ViewHolder holder = (ViewHolder) rowView.getTag();

		holder.title.setTextColor(titleColor);
		holder.title.setText(currentItem.getTitle());

		holder.description.setTextColor(descriptionColor);
		holder.description.setText(Html.fromHtml(currentItem.getDescription()));

		if (typeface != null) {
			holder.title.setTypeface(typeface);
			holder.description.setTypeface(typeface);
		}

		if (titleSize > 0) {
			holder.title.setTextSize(titleSize);
		}

		if (descriptionSize > 0) {
			holder.description.setTextSize(descriptionSize);
		}

		final String imageUrl = currentItem.getImageUrl();
		// The tag records which URL the row currently shows, so a loader that finishes after the
		// row was recycled can see the mismatch.
		holder.icon.setTag(imageUrl);
		// The placeholder is set first so a recycled row never briefly shows the previous app's
		// icon.
		holder.icon.setImageResource(placeholderResId);
		// Cached icons are named by the URL's hash code; two URLs with the same hash share one
		// file.
		final File file = new File(context.getFilesDir(), String.valueOf(imageUrl.hashCode()));
		if (file.exists()) {
			thumbnail = BitmapFactory.decodeFile(file.getAbsolutePath());
		}

		if (thumbnail != null) {
			holder.icon.setImageBitmap(thumbnail);
		} else {
			// Only started when nothing could be decoded from the cache file, which the loader
			// then writes.
			final ThumbnailLoader thumbnailLoader = new ThumbnailLoader(this, imageUrl, holder, file);
			thumbnailLoader.execute();
		}

		rowView.setOnClickListener(new AppClickListener(this, currentItem));
		return rowView;
	}

	/**
	 * 
	 * Modify the items to be displayed by this adapter.
	 * 
	 * @param newItems
	 *            The new list of items.
	 */
	public void setItems(final ArrayList newItems) {
		// The list is replaced, not copied, and the view is refreshed at once.
		items = newItems;
		notifyDataSetChanged();
	}

	/**
	 * 
	 * Modify the title's default color for the {@link TextView} that shows the {@link MoreAppItem} title.
	 * 
	 * @param titleColor
	 */
	public void setTitleColor(final int titleColor) {
		// Applied only to rows drawn after this call.
		this.titleColor = titleColor;
	}

	/**
	 * Modify the description's text color.
	 * 
	 * @param descriptionColor
	 *            The new description's text color.
	 */
	public void setDescriptionColor(final int descriptionColor) {
		this.descriptionColor = descriptionColor;
	}
}
