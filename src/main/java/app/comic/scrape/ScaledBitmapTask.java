/*
 * Downsamples a bitmap in the background to roughly fit a width and height bound, then shows it.
 * doInBackground re-encodes the bitmap and decodes it at a power-of-two sample size. onPostExecute
 * unwraps the BitmapLoadCallback to find the target's ImageView. The arguments passed to execute
 * are ignored.
 */
package app.comic.scrape;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

import listener.EventCallback;

public final class ScaledBitmapTask extends AsyncTask<String, Void, Bitmap> {
  public final Bitmap bitmap;
  public final int maxWidth;
  public final int maxHeight;
  public final EventCallback callback;

  @Override
  public Bitmap doInBackground(String... strings) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Re-encoding to JPEG at quality 80 gives BitmapFactory bytes it can decode with sampling; any
    // transparency is lost in the process.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
    byte[] bytes = out.toByteArray();

    BitmapFactory.Options options = new BitmapFactory.Options();
    // This first decode reads only the dimensions and allocates no pixels.
    options.inJustDecodeBounds = true;

    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);

    int reqWidth = maxWidth;
    int reqHeight = maxHeight;

    final int height = options.outHeight;
    final int width = options.outWidth;
    int inSampleSize = 1;

    // Example: 3000x4000 against 756x1344 gives halves of 1500x2000; 1 passes and doubles to 2,
    // then 1000 < 1344 stops the loop, so the decode is 1500x2000. The result can stay above the
    // bound, because sampling only doubles while both halves still meet it.
    if (height > reqHeight || width > reqWidth) {

      final int halfHeight = height / 2;
      final int halfWidth = width / 2;

      // Calculate the largest inSampleSize value that is a power of 2 and keeps both
      // height and width larger than the requested height and width.
      while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
        inSampleSize *= 2;
      }
    }


    options.inSampleSize = inSampleSize;

    options.inJustDecodeBounds = false;
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
  }

  @Override
  public void onPostExecute(Bitmap bitmap) {
    super.onPostExecute(bitmap);
    // The callback must be a BitmapLoadCallback or the cast throws; onPostExecute runs on the main
    // thread, so setting the view here is allowed.
    if (null != callback) {
      // the callback wraps the target that started this task
      AppUtils.ScaledImageTarget target = ((BitmapLoadCallback) callback).listener;
      if (null != target.context) {
        target.imageView.setImageBitmap(bitmap);
      }
    }
  }

  public ScaledBitmapTask(Bitmap bitmap, int width, int height, EventCallback callback) {
    this.bitmap = bitmap;
    this.maxWidth = width;
    this.maxHeight = height;
    this.callback = callback;
  }

}
