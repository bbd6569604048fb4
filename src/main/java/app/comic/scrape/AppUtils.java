/*
 * Collects static helpers used across screens: null-tolerant string, toast and keyboard helpers,
 * recursive file deletion, tab view inflation, list model factories, fragment replacement, banner
 * ad creation and two Glide image loaders. The scaled loader passes work through three types.
 * Glide delivers a Bitmap to ScaledImageTarget, which computes a portrait-shaped size bound from
 * the display. It then starts a ScaledBitmapTask whose BitmapLoadCallback wraps that target, and
 * the task sets the downsampled result on the target's ImageView. AD_UNIT_IDS is shared mutable
 * state that is read each time a banner is created.
 */
package app.comic.scrape;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import listener.ErrorCallback;
import listener.EventCallback;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.EnumModel;

import java.io.File;
import java.util.Random;

public class AppUtils {
  /**
   * Pool of ad unit ids; createBannerAd picks one at random for each banner, so it must hold at
   * least one entry or Random.nextInt throws.
   */
  public static String[] AD_UNIT_IDS = new String[]{
    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
  };

  /**
   * Gets string.
   *
   * @param context       context
   * @param idResourceStr the id resource str
   */
  public static String getStringSafe(Context context, int idResourceStr) {
    // A null context yields an empty string instead of a NullPointerException.
    if (context == null)
      return "";
    return context.getResources().getString(idResourceStr);
  }

  /**
   * Returns true/false if input is blank.
   *
   * @param inputStr input
   * @return boolean blank or not
   */
  public static boolean isBlank(String inputStr) {
    // Whitespace-only input counts as blank, so "  " returns true just like null or "".
    return inputStr == null || inputStr.trim().length() == 0;
  }

  /**
   * Hide keyboard.
   *
   * @param context context
   * @param view    the view
   */
  public static void hideKeyboard(Context context, View view) {
    InputMethodManager inputMethodManager;
    // Any failure, such as a null context or view, is caught and only printed, so the keyboard can
    // stay open without the caller knowing.
    try {
      inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Delete directory recursive .
   *
   * @param file file
   * @return boolean
   */
  public static boolean deleteRecursive(File file) {
    // Depth-first: children are deleted before their directory, because File.delete only removes
    // empty directories. The first child that fails stops the walk and returns false, leaving the
    // remaining entries in place. A null or nonexistent path returns false.
    if (file != null && file.isDirectory()) {
      String[] children = file.list();
      for (int i = 0; i < children.length; i++) {
        boolean success = deleteRecursive(new File(file, children[i]));
        if (!success) {
          return false;
        }
      }
      return file.delete();
    } else if (file != null && file.isFile()) {
      return file.delete();
    } else {
      return false;
    }
  }

  /**
   * Create tab view.
   *
   * @param context      context
   * @param tabTitle     tab title
   * @param tabIcon      tab icon
   * @param tabTitleColor tab title color
   */
  public static View createTabView(Context context, String tabTitle, int tabIcon, ColorStateList tabTitleColor) {
    // Inflated with no parent, so the layout root's own params are not applied; the params set
    // below make the tab fill its slot instead.
    View v = LayoutInflater.from(context).inflate(R.layout.main_tabs_layout, null);
    TextView tv = (TextView) v.findViewById(R.id.tvTitle);
    tv.setText(tabTitle);
    tv.setTextColor(tabTitleColor);
    ImageView img = (ImageView) v.findViewById(R.id.iv);
    img.setImageResource(tabIcon);
    v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * Create ads model.
   */
  public static CommonModel createAdsModel() {
    // Only the type is set; every other field keeps its default value.
    CommonModel commonModel = new CommonModel();
    commonModel.type = CommonModel.ADS;
    return commonModel;
  }

  /**
   * Create app name model.
   *
   * @param title   title
   * @param pkg     package
   * @param enumVal enum
   */
  public static CommonModel createAppNameModel(String title, String pkg, EnumModel enumVal) {
    CommonModel commonModel = new CommonModel();
    commonModel.type = CommonModel.APP_NAME;
    commonModel.title = title;
    commonModel.packageString = pkg;
    commonModel.enumModel = enumVal;
    return commonModel;
  }

  /**
   * Set html text.
   *
   * @param tv        text view
   * @param textToSet text to set
   */
  public static void setHtmlText(final TextView tv, String textToSet) {
    // API 24 and up needs the flag overload; legacy mode keeps the same parsing as the
    // one-argument call used on older versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      tv.setText(Html.fromHtml(textToSet, Html.FROM_HTML_MODE_LEGACY));
    } else {
      tv.setText(Html.fromHtml(textToSet));
    }
  }

  /**
   * Show toast.
   *
   * @param context    context
   * @param messageStr message
   */
  public static void showToast(Context context, final String messageStr) {
    // A null context is ignored silently, and any exception from building or showing the toast is
    // only printed.
    if (context != null) {
      try {
        Toast.makeText(context, messageStr, Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Load image.
   *
   * @param context        context
   * @param imageUrlString image url
   * @param v              imageview
   * @param errorCallback  error callback
   */
  public static void loadImage(Context context, String imageUrlString, ImageView v, final ErrorCallback errorCallback) {

    // Both listener methods return false, so Glide still sets the drawable or handles the error
    // itself, and the callback only observes the outcome. A half-size thumbnail is requested
    // first, animation is off, and both source and resized data are disk-cached.
    Glide.with(context).load(imageUrlString).listener(new RequestListener<String, GlideDrawable>() {
      @Override
      public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean flag) {
        if (errorCallback != null)
          errorCallback.onError(e);
        return false;
      }

      @Override
      public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean flag, boolean otherFlag) {
        if (errorCallback != null)
          errorCallback.onComplete();
        return false;
      }
    }).thumbnail(0.5f).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(v);
  }


  /**
   * Replace fragment.
   *
   * @param fragmentManager fragment manager
   * @param tag             tag
   * @param container       container
   * @param fragment        fragment
   */
  public static void replaceFragment(FragmentManager fragmentManager, String tag, int container, Fragment fragment) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    // A blank tag skips the back stack, so Back cannot undo this replace.
    if (tag.trim().length() > 0) {
      transaction.addToBackStack(tag);
    }

    // The check runs before commit, so a zero container throws and the transaction that was opened
    // is never committed.
    if (container == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    transaction.replace(container, fragment);
    transaction.commit();
  }


  /**
   * Create banner ad.
   *
   * @param context context
   */
  public static AdView createBannerAd(Context context) {
    SharedPreferences shared = context.getSharedPreferences("ComicStory", Context.MODE_PRIVATE);

    // When the stored versionUpdate value equals 19, the method returns an AdView with no size,
    // unit id or request. A missing key reads as 0, so ads load by default.
    boolean skipAdLoad = 19 == (shared.getInt("versionUpdate", 0));

    if (skipAdLoad) {
      return new AdView(context);
    } else {
      AdView adView = new AdView(context);
      AdSize adSize;
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units for the adaptive size; for example, 1080 px
        // at density 3.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
      } else {
        // Without an Activity there is no window to measure, so the fixed smart banner size is
        // used.
        adSize = AdSize.SMART_BANNER;
      }

      adView.setAdSize(adSize);

      Random random = new Random();
      // Yields a uniform index from 0 to length minus 1.
      int index = random.nextInt(AD_UNIT_IDS.length);

      if (index >= AD_UNIT_IDS.length) {
        index = 0;
      }

      Log.d("Utils", "index:" + index);

      adView.setAdUnitId(AD_UNIT_IDS[index]);
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);
      return adView;
    }
  }

  /**
   * Load scaled image.
   *
   * @param context        context
   * @param imageUrlString image url
   * @param imageView      image view
   * @param callback       error callback
   */
  public static void loadScaledImage(final Context context, final String imageUrlString, final ImageView imageView, final ErrorCallback callback) {
    // Missing inputs return at once without calling the callback, so a caller waiting on
    // onComplete or onError receives neither.
    if (context == null || imageView == null || isBlank(imageUrlString))
      return;

    // Loaded as a Bitmap rather than a drawable, so the custom target receives raw pixels to
    // resample; SOURCE caching stores only the original download.
    Glide.with(context).load(imageUrlString).asBitmap().listener(new RequestListener<String, Bitmap>() {
      @Override
      public boolean onException(Exception e, String model, Target<Bitmap> target, boolean flag) {
        if (callback != null)
          callback.onError(e);
        return false;
      }

      @Override
      public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean flag, boolean otherFlag) {
        if (callback != null)
          callback.onComplete();
        return false;
      }
    }).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new ScaledImageTarget(context, imageView));

  }

  /**
   * Target that scales the loaded bitmap to the screen size before it is shown.
   */
  public static class ScaledImageTarget extends SimpleTarget<Bitmap> {
    /**
     * Both fields are kept so the finished task can reach the view through BitmapLoadCallback.
     */
    final Context context;
    final ImageView imageView;

    ScaledImageTarget(Context context, ImageView imageView) {
      this.context = context;
      this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
      // The context is cast to Activity to read display metrics, so this target must be built with
      // an Activity context.
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

      int widthPixels = displayMetrics.widthPixels;
      int heightPixels = displayMetrics.heightPixels;

      // Swapping makes the width the shorter side, so the bound is portrait-shaped in either
      // orientation.
      if (widthPixels > heightPixels) {
        int temp = widthPixels;
        widthPixels = heightPixels;
        heightPixels = temp;
      }

      // Each side is bounded at 70 percent of the screen; for example, 1080x1920 gives 756x1344.
      float scaleRatio = 0.7f;
      int scaledWidth = (int) (scaleRatio * widthPixels);
      int scaledHeight = (int) (scaleRatio * heightPixels);

      Log.d("Utils", "widthPixels:" + widthPixels);
      Log.d("Utils", "heightPixels:" + heightPixels);
      // Decoding runs off the main thread; the callback carries this target back to the task's
      // onPostExecute.
      EventCallback eventCallback = new BitmapLoadCallback(this);
      ScaledBitmapTask scaledBitmapTask = new ScaledBitmapTask(bitmap, scaledWidth, scaledHeight, eventCallback);
      scaledBitmapTask.execute();
    }

  }

}
