/*
 * Carries a ScaledImageTarget so ScaledBitmapTask can reach its view on completion.
 */
package app.comic.scrape;

import listener.EventCallback;

public class BitmapLoadCallback  implements EventCallback {
  public final AppUtils.ScaledImageTarget listener;

  public BitmapLoadCallback(AppUtils.ScaledImageTarget listener) {
    this.listener = listener;
  }
}
