package lanvaria.lib.adapter;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;

import lanvaria.lib.bitmap.BitmapSampler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * This class asynchronous loads a bitmap to be used as a thumbnail for an
 * app.
 * 
 */
class ThumbnailLoader extends AsyncTask<Void, Void, Integer> {

	final MoreAppsAdapter adapter;
	private final String url;
	private final File file;
	private Bitmap bitmap;
	private final ViewHolder holder;

	/**
	 * Create a new thumbnail loader, assigning the {@link File} downloaded to
	 * the given {@link ViewHolder}'s {@link ImageView} and storing it under the
	 * given {@link File} {@code file}.
	 * 
	 * @param imageUrl
	 *            the URL of the image to download, it's the image that will be
	 *            used as a thumbnail of the app.
	 * @param holder
	 *            the {@link ViewHolder} containing the target
	 *            {@link ImageView}.
	 * @param file
	 *            the {@link File} in which the downloaded file should be
	 *            stored.
	 */
	ThumbnailLoader(final MoreAppsAdapter adapter, final String imageUrl, final ViewHolder holder, final File file) {
		this.adapter = adapter;
		this.url = imageUrl;
		this.holder = holder;
		this.file = file;
	}

	@Override
	protected Integer doInBackground(final Void... params) {

		try (final InputStream in = new URL(url).openStream()) {
			// Sampling targets the icon's layout size, so it expects fixed pixel dimensions; if
			// opening or decoding fails, bitmap stays null and the task returns null.
			bitmap = BitmapSampler.decodeSampled(in, holder.icon.getLayoutParams().width, holder.icon.getLayoutParams().height);
		} catch (final MalformedURLException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		if (bitmap == null) {
			return null;
		} else {
			// Save file to device
			try {
				// A failed write still lets the bitmap be shown; getView will just download it
				// again next time.
				final FileOutputStream out = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
				out.flush();
				out.close();
			} catch (final Exception e) {
				e.printStackTrace();
			}
			return 1;
		}
	}

	@Override
	protected void onPostExecute(final Integer result) {
		super.onPostExecute(result);
		if ((result != null) && (result > 0)) {
			// Verify that the view still refers to the
			// same
			// image that was downloaded.
			if (TextUtils.equals((String) holder.icon.getTag(), url)) {
				// Display the image.
				holder.icon.setImageBitmap(bitmap);
			}
		}
	}
}
