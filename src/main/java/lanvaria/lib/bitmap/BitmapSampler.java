package lanvaria.lib.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This is an auxiliar class that helps resizing a {@link Bitmap}
 * 
 */
public class BitmapSampler {

	/**
	 * Create a new {@link Bitmap} from the given {@link InputStream}.
	 * 
	 * @param inputStream Stream that contains the image
	 * @param reqWidth The maximum allowed width for the resulting
	 *            {@link Bitmap}
	 * @param reqHeight The maximum allowed height for the resuling
	 *            {@link Bitmap}
	 * @return A {@link Bitmap} originate from the given image data in
	 *         {@code inputStream} and resized to fit the maximum constraints
	 * @see BitmapSampler#calculateInSampleSize(android.graphics.BitmapFactory.Options,
	 *      int, int)
	 */
	public static Bitmap decodeSampled(InputStream inputStream, int reqWidth, int reqHeight) {
		Bitmap bitmap = null;
		BufferedInputStream bis = new BufferedInputStream(inputStream);
		BitmapFactory.Options options;
		try {
			// Marks the stream so it can be rewound after the bounds-only pass, however much of it
			// that pass reads; available() tells nothing of that on a network stream.
			bis.mark(Integer.MAX_VALUE);
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;

			BitmapFactory.decodeStream(bis, null, options);
			options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
			options.inJustDecodeBounds = false;
			// Rewinds to the mark so the full decode starts from the first byte of the image.
			bis.reset();
			bitmap = BitmapFactory.decodeStream(bis, null, options);
		} catch (IOException e) {
			Log.e(BitmapSampler.class.getName(), e.toString());
		}
		return bitmap;
	}

	/**
	 * Determine the inSampleSize high enough to resize the image described by
	 * the given {@link Options} to the given size requirements.
	 * 
	 * @param options
	 *            the {@link Options} holding the raw image size.
	 * @param reqWidth
	 *            the maximum allowed width.
	 * @param reqHeight
	 *            the maximum allowed height.
	 * @return the inSampleSize required to resize the image to
	 *         fit in the requested size.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// Stays 1 when the image already fits.
		if ((height > reqHeight) || (width > reqWidth)) {
			// Rounds along the shorter side. For example, a 1000x400 image and a 100x100 target
			// give round(400/100) = 4.
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}
}
