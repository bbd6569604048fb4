package app.comic.scrape;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import listener.ErrorCallback;
import listener.EventCallback;

import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;
import com.huydev.readcomic.model.EnumModel;

import java.io.File;
import java.util.Random;

public class AppUtils {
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

    c.b.a.e_2 requestBuilder = c.b.a.g_2.f(context).a(imageUrlString);
    requestBuilder.m = new c.b.a.s.c_2() {
      @Override
      public boolean a(Exception e, Object model, c.b.a.s.g.a target, boolean flag) {
        if (errorCallback != null)
          errorCallback.onError(e);
        return false;
      }

      @Override
      public boolean b(Object resource, Object model, c.b.a.s.g.a target, boolean flag, boolean otherFlag) {
        if (errorCallback != null)
          errorCallback.onSuccess();
        return false;
      }
    };
    requestBuilder.n = 0.5f;
    requestBuilder.r = new c.b.a.s.f.a<>();

    requestBuilder.u = c.b.a.o.i.b_2.ALL;
    c.b.a.u.h_2.a();
    if (v == null) {
      throw new IllegalArgumentException("You must pass in a non null View");
    }

    if (!requestBuilder.w && v.getScaleType() != null) {
      switch (v.getScaleType()) {
        case CENTER_CROP:
          requestBuilder.b();
          break;
        case FIT_CENTER:
        case FIT_START:
        case FIT_END:
          requestBuilder.c();
          break;
        case FIT_XY:
        case CENTER:
        case CENTER_INSIDE:
        case MATRIX:
        default:
        //  nothing
      }
    }

    // pick the view target that fits the transcode class
    Class transcodeClass = requestBuilder.f;
    c.b.a.s.g.e_2 viewTarget;
    if (c.b.a.o.k.e.b_2.class.isAssignableFrom(transcodeClass)) {
      viewTarget = new c.b.a.s.g.d_2(v);
    } else if (Bitmap.class.equals(transcodeClass)) {
      viewTarget = new c.b.a.s.g.b_2(v);
    } else {
      if (!Drawable.class.isAssignableFrom(transcodeClass)) {
        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
          + ", try .as*(Class).transcode(ResourceTranscoder)");
      }
      viewTarget = new c.b.a.s.g.c_2(v);
    }
    requestBuilder.f(viewTarget);
  }


  /**
   * Replace fragment.
   *
   * @param fragmentManager fragment manager
   * @param tag             tag
   * @param container       container
   * @param fragment        fragment
   */
  public static void replaceFragment(b.m.a.j fragmentManager, String tag, int container, Fragment fragment) {
    b.m.a.s transaction = new b.m.a.a((b.m.a.k) fragmentManager);

    if (tag.trim().length() > 0) {
      transaction.c(tag);
    }

    if (container == 0) {
      throw new IllegalArgumentException("Must use non-zero containerViewId");
    }

    // 2 is the replace operation
    transaction.e(container, fragment, null, 2);
    transaction.d();
  }


  /**
   * Create banner ad.
   *
   * @param context context
   */
  public static c.c.b.b.a.g_2 createBannerAd(Context context) {
    SharedPreferences shared = context.getSharedPreferences("ComicStory", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = shared.edit();

    boolean skipAdLoad = 19 == (shared.getInt("versionUpdate", 0));

    if (skipAdLoad) {
      return new c.c.b.b.a.g_2(context);
    } else {
      c.c.b.b.a.g_2 adView = new c.c.b.b.a.g_2(context);
      c.c.b.b.a.e_2 adSize;
      if (context instanceof Activity) {
        Activity activity = (Activity) context;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        adSize = c.c.b.b.a.e_2.a(activity, adWidth);
      } else {
        adSize = c.c.b.b.a.e_2.m;
      }

      adView.setAdSize(adSize);

      Random random = new Random();
      int index = random.nextInt(AD_UNIT_IDS.length);

      if (index >= AD_UNIT_IDS.length) {
        index = 0;
      }

      Log.d("Utils", "index:" + index);

      adView.setAdUnitId(AD_UNIT_IDS[index]);
      c.c.b.b.a.d_2 adRequest = new c.c.b.b.a.d_2.a().a();
      adView.a(adRequest);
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
    if (context == null || imageView == null || isBlank(imageUrlString))
      return;

    // request the image as a bitmap and apply the default options
    c.b.a.d_2 typeRequest = c.b.a.g_2.f(context).a(imageUrlString);
    c.b.a.k.b_2 optionsApplier = typeRequest.z;
    c.b.a.e_2 requestBuilder = new c.b.a.b_2<>(typeRequest, typeRequest.x, typeRequest.y, optionsApplier);
    c.b.a.k.a defaultOptions = optionsApplier.this$0.f;
    if (defaultOptions != null) {
      defaultOptions.a(requestBuilder);
    }

    requestBuilder.m = new c.b.a.s.c_2() {
      @Override
      public boolean a(Exception e, Object model, c.b.a.s.g.a target, boolean flag) {
        if (callback != null)
          callback.onError(e);
        return false;
      }

      @Override
      public boolean b(Object resource, Object model, c.b.a.s.g.a target, boolean flag, boolean otherFlag) {
        if (callback != null)
          callback.onSuccess();
        return false;
      }
    };

    requestBuilder.u = c.b.a.o.i.b_2.SOURCE;
    requestBuilder.f(new ScaledImageTarget(context, imageView));

  }

  /**
   * Target that scales the loaded bitmap to the screen size before it is shown.
   */
  public static class ScaledImageTarget extends c.b.a.s.g.g_2<Bitmap> {
    final Context context;
    final ImageView imageView;

    ScaledImageTarget(Context context, ImageView imageView) {
      this.context = context;
      this.imageView = imageView;
    }

    @Override
    public void f(Object resource, c.b.a.s.f.c_2 transition) {
      Bitmap bitmap = (Bitmap) resource;
      DisplayMetrics displayMetrics = new DisplayMetrics();
      ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

      int widthPixels = displayMetrics.widthPixels;
      int heightPixels = displayMetrics.heightPixels;

      if (widthPixels > heightPixels) {
        int temp = widthPixels;
        widthPixels = heightPixels;
        heightPixels = temp;
      }

      float scaleRatio = 0.7f;
      int scaledWidth = (int) (scaleRatio * widthPixels);
      int scaledHeight = (int) (scaleRatio * heightPixels);

      Log.d("Utils", "widthPixels:" + widthPixels);
      Log.d("Utils", "heightPixels:" + heightPixels);
      EventCallback eventCallback = new BitmapLoadCallback(this);
      ScaledBitmapTask scaledBitmapTask = new ScaledBitmapTask(bitmap, scaledWidth, scaledHeight, eventCallback);
      scaledBitmapTask.execute();
    }

  }

}
