package lanvaria.lib;

import java.util.ArrayList;

/**
 * Receives the results of a {@link MoreAppsLoader}.
 */
public interface MoreAppsListener {

	/**
	 * @param cached true when the apps come from the disk cache
	 * @param apps the loaded apps
	 */
	public void onAppsLoaded(boolean cached, ArrayList apps);

	public void onAppsUpdated(ArrayList apps);

	public void onFailure();
}
