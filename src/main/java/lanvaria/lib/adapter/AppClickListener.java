package lanvaria.lib.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import lanvaria.lib.model.MoreAppItem;

/**
 * 
 * An {@link View}'s OnClickListener that opens a link of a selected app.
 * 
 */
class AppClickListener implements View.OnClickListener {

	/**
	 * The {@link MoreAppsAdapter} in which the app is displayed.
	 */
	final MoreAppsAdapter adapter;

	/**
	 * The app of this OnClickListener.
	 */
	private final MoreAppItem app;

	/**
	 * Create a new listener for a given app.
	 * 
	 * @param app
	 *            the {@link MoreAppItem} that will be opened when
	 *            {@code onClick} is called.
	 * 
	 * @param adapter
	 *            the {@link MoreAppsAdapter} in which this listener will be
	 *            used.
	 */
	AppClickListener(final MoreAppsAdapter adapter, final MoreAppItem app) {
		this.adapter = adapter;
		this.app = app;
	}

	@Override
	public void onClick(final View v) {
		// The link is used as given; a link that no installed app can handle is only logged.
		try {
			adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
		} catch (final ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

}
