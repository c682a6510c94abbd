/*
 * Immutable, serializable record of one catalogue app. MoreApps.getFromDisk reads a cached list of
 * these back with object serialization. equals and hashCode compare all four strings and accept
 * nulls, so two lists of items can be compared by content.
 */
package lanvaria.lib.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * One app of the catalogue; two items with the same content are equal.
 */
public class MoreAppItem implements Serializable {
	/**
	 * A cached list reads back only if this number matches the one it was written with.
	 * getFromDisk turns any mismatch into null, as if there were no cache.
	 */
	private static final long serialVersionUID = 1L;

	private final String title;
	private final String description;
	private final String imageUrl;
	private final String link;

	public MoreAppItem(final String title, final String description, final String imageUrl, final String link) {
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
		this.link = link;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLink() {
		return link;
	}

	@Override
	public boolean equals(final Object other) {
		if (!(other instanceof MoreAppItem)) {
			return false;
		}
		final MoreAppItem item = (MoreAppItem) other;
		// Objects.equals treats two null fields as equal, so an app with a missing field still
		// equals its copy.
		return Objects.equals(title, item.title) && Objects.equals(description, item.description)
				&& Objects.equals(imageUrl, item.imageUrl) && Objects.equals(link, item.link);
	}

	@Override
	public int hashCode() {
		return Objects.hash(title, description, imageUrl, link);
	}
}
