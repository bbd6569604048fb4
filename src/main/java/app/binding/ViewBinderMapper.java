/*
 * Turns Android layout resource IDs into generated view-binding objects for the data-binding
 * runtime. A static table maps each R.layout ID to a small private index. getDataBinder looks the
 * ID up, requires the root view to carry a tag, and switches on the index. Each case returns that
 * layout's binding class only when the tag matches the string expected for that same layout, and
 * throws otherwise. IDs missing from the table yield null. collectDependencies adds the
 * base-adapters mapper. Class initialization runs the static block that fills the table before any
 * lookup can happen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.common.text.util.StringHelper;

import com.huydev.readcomic.R;

import java.util.ArrayList;
import java.util.List;

public class ViewBinderMapper extends DataBinderMapper {

    /**
     * Private indices used only by the switch in getDataBinder. The 39 values are distinct and run
     * from 1 to 39. None may be 0, because SparseIntArray.get returns 0 for an absent key and
     * getDataBinder treats 0 as an unknown layout. A new layout needs an unused index, a put in
     * the static block and a matching case.
     */
    final static int LAYOUT_ADS_ITEM = 3;
    final static int LAYOUT_ACTIVITY_MAIN = 2;
    final static int LAYOUT_CHAPTER_ITEM = 9;
    final static int LAYOUT_COMMON_WEBVIEW_FRAGMENT = 11;
    final static int LAYOUT_CONTENT_MAIN = 12;
    final static int LAYOUT_CATEGORY_ITEM = 7;
    final static int LAYOUT_FUNNY_ITEM = 17;
    final static int LAYOUT_GIF_DIALOG = 18;
    final static int LAYOUT_APP_BAR_MAIN = 4;
    final static int LAYOUT_COMMON_LIST_ITEM = 10;
    /**
     * Indices follow the layout names in alphabetical order: a_temp_layout 1, activity_main 2,
     * ads_item 3, up to webview_fragment 39. The declarations in this block are in a different
     * order, so the number is what counts.
     */
    final static int LAYOUT_A_TEMP_LAYOUT = 1;
    final static int LAYOUT_APP_NAME_ITEM = 5;
    final static int LAYOUT_DETAILS_ACTIVITY = 13;
    final static int LAYOUT_DETAILS_FRAGMENT = 14;
    final static int LAYOUT_DONATE_ITEM = 15;
    final static int LAYOUT_FUNNY_FRAGMENT = 16;
    final static int LAYOUT_CATEGORY_FRAGMENT = 6;
    final static int LAYOUT_CATEGORY_STAGGERED_ITEM = 8;
    final static int LAYOUT_INFOS_FRAGMENT = 21;
    final static int LAYOUT_IMAGE_ITEM = 20;
    final static int LAYOUT_HEADER_ITEM = 19;
    final static int LAYOUT_LOADING_ITEM = 22;
    final static int LAYOUT_MENU_FRAGMENT = 25;
    final static int LAYOUT_MAIN_FRAGMENT = 24;
    final static int LAYOUT_LOADMORE_ITEM = 23;
    final static int LAYOUT_STORY_FRAGMENT = 32;
    final static int LAYOUT_STORY_ITEM = 33;
    final static int LAYOUT_THEME_DIALOG_FRAGMENT = 34;
    final static int LAYOUT_SAVED_LAYOUT = 28;
    final static int LAYOUT_SEARCH_ACTIVITY = 29;
    final static int LAYOUT_SEARCH_FRAGMENT = 30;
    final static int LAYOUT_ONLY_TEXT_ITEM = 27;
    final static int LAYOUT_MENU_ITEM = 26;
    final static int LAYOUT_TITLE_ITEM = 35;
    final static int LAYOUT_TITLE_WITH_ICON_ITEM = 36;
    final static int LAYOUT_VIDEO_DIALOG = 37;
    final static int LAYOUT_WEBVIEW_FRAGMENT = 39;
    final static int LAYOUT_VIDEO_FRAGMENT = 38;
    final static int LAYOUT_STORY_DETAILS_DIALOG = 31;
    /**
     * Keyed by R.layout resource ID, with the indices above as values. The initial capacity of 39
     * equals the number of puts, so filling it needs no growth. The field is public and the array
     * is mutable, so a put made anywhere else changes which layouts getDataBinder recognizes.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(39);

    static {
        // Runs once, at class initialization, in layout-name order like the numbering. Each
        // R.layout ID is put once. A repeated key would replace the earlier index instead of
        // adding a second entry.
        LAYOUT_ID_MAP.put(R.layout.a_temp_layout, LAYOUT_A_TEMP_LAYOUT);
        LAYOUT_ID_MAP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        LAYOUT_ID_MAP.put(R.layout.ads_item, LAYOUT_ADS_ITEM);
        LAYOUT_ID_MAP.put(R.layout.app_bar_main, LAYOUT_APP_BAR_MAIN);
        LAYOUT_ID_MAP.put(R.layout.app_name_item, LAYOUT_APP_NAME_ITEM);
        LAYOUT_ID_MAP.put(R.layout.category_fragment, LAYOUT_CATEGORY_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.category_item, LAYOUT_CATEGORY_ITEM);
        LAYOUT_ID_MAP.put(R.layout.category_staggered_item, LAYOUT_CATEGORY_STAGGERED_ITEM);
        LAYOUT_ID_MAP.put(R.layout.chapter_item, LAYOUT_CHAPTER_ITEM);
        LAYOUT_ID_MAP.put(R.layout.common_list_item, LAYOUT_COMMON_LIST_ITEM);
        LAYOUT_ID_MAP.put(R.layout.common_webview_fragment, LAYOUT_COMMON_WEBVIEW_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.content_main, LAYOUT_CONTENT_MAIN);
        LAYOUT_ID_MAP.put(R.layout.details_activity, LAYOUT_DETAILS_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.details_fragment, LAYOUT_DETAILS_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.donate_item, LAYOUT_DONATE_ITEM);
        LAYOUT_ID_MAP.put(R.layout.funny_fragment, LAYOUT_FUNNY_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.funny_item, LAYOUT_FUNNY_ITEM);
        LAYOUT_ID_MAP.put(R.layout.gif_dialog, LAYOUT_GIF_DIALOG);
        LAYOUT_ID_MAP.put(R.layout.header_item, LAYOUT_HEADER_ITEM);
        LAYOUT_ID_MAP.put(R.layout.image_item, LAYOUT_IMAGE_ITEM);
        LAYOUT_ID_MAP.put(R.layout.infos_fragment, LAYOUT_INFOS_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.loading_item, LAYOUT_LOADING_ITEM);
        LAYOUT_ID_MAP.put(R.layout.loadmore_item, LAYOUT_LOADMORE_ITEM);
        LAYOUT_ID_MAP.put(R.layout.main_fragment, LAYOUT_MAIN_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.menu_fragment, LAYOUT_MENU_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.menu_item, LAYOUT_MENU_ITEM);
        LAYOUT_ID_MAP.put(R.layout.only_text_item, LAYOUT_ONLY_TEXT_ITEM);
        LAYOUT_ID_MAP.put(R.layout.saved_layout, LAYOUT_SAVED_LAYOUT);
        LAYOUT_ID_MAP.put(R.layout.search_activity, LAYOUT_SEARCH_ACTIVITY);
        LAYOUT_ID_MAP.put(R.layout.search_fragment, LAYOUT_SEARCH_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.story_details_dialog, LAYOUT_STORY_DETAILS_DIALOG);
        LAYOUT_ID_MAP.put(R.layout.story_fragment, LAYOUT_STORY_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.story_item, LAYOUT_STORY_ITEM);
        LAYOUT_ID_MAP.put(R.layout.theme_dialog_fragment, LAYOUT_THEME_DIALOG_FRAGMENT);
        LAYOUT_ID_MAP.put(R.layout.title_item, LAYOUT_TITLE_ITEM);
        LAYOUT_ID_MAP.put(R.layout.title_with_icon_item, LAYOUT_TITLE_WITH_ICON_ITEM);
        LAYOUT_ID_MAP.put(R.layout.video_dialog, LAYOUT_VIDEO_DIALOG);
        LAYOUT_ID_MAP.put(R.layout.video_fragment, LAYOUT_VIDEO_FRAGMENT);
        // After this last put the table holds every index from 1 to 39 exactly once.
        LAYOUT_ID_MAP.put(R.layout.webview_fragment, LAYOUT_WEBVIEW_FRAGMENT);
    }

    /**
     * Returns a new one-element list holding a new DataBinderMapperImpl from the base-adapters
     * library, so the runtime can consult that mapper too. A fresh list and mapper are built on
     * every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }


    /**
     * Resolves one root view. Example: R.layout.chapter_item gives 9, the switch reaches
     * LAYOUT_CHAPTER_ITEM, and a view tagged "layout/chapter_item_0" yields a new
     * ListItemBindingImpl. The same view with any other tag throws IllegalArgumentException. An
     * untagged view throws RuntimeException before the switch is reached.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An ID missing from the table gives 0 here and goes straight to the null return.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag check runs only for known layouts. An untagged view with an unknown ID
            // returns null and does not throw.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each of the 39 indices has a case, and every case either returns or throws. So a
            // layout from the table never reaches the final return through the switch.
            switch(localizedLayoutId) {
                // The literal's equals does the comparison, so a non-String tag or another
                // layout's tag string fails and throws. Each case accepts only the string naming
                // its own layout, which stops a view from one layout being bound with another
                // layout's class.
                case LAYOUT_A_TEMP_LAYOUT: {
                    if("layout/a_temp_layout_0".equals(tag)) {
                        return new app.binding2.ContainerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for a_temp_layout is invalid. Received: ", tag));
                }
                case LAYOUT_ACTIVITY_MAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new app.binding2.MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case LAYOUT_ADS_ITEM: {
                    if("layout/ads_item_0".equals(tag)) {
                        return new app.binding2.ListBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for ads_item is invalid. Received: ", tag));
                }
                case LAYOUT_APP_BAR_MAIN: {
                    if("layout/app_bar_main_0".equals(tag)) {
                        return new app.binding2.AppBarMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for app_bar_main is invalid. Received: ", tag));
                }
                // app_name_item and menu_item both produce TitleItemBinding, so a change to that
                // class affects both layouts.
                case LAYOUT_APP_NAME_ITEM: {
                    if("layout/app_name_item_0".equals(tag)) {
                        return new app.binding2.TitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for app_name_item is invalid. Received: ", tag));
                }
                // Tag strings and error messages use the layout file name, not the binding class
                // name. Here category_fragment yields FilterBinding.
                case LAYOUT_CATEGORY_FRAGMENT: {
                    if("layout/category_fragment_0".equals(tag)) {
                        return new app.binding2.FilterBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for category_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_CATEGORY_ITEM: {
                    if("layout/category_item_0".equals(tag)) {
                        return new app.binding2.ComicThumbBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for category_item is invalid. Received: ", tag));
                }
                case LAYOUT_CATEGORY_STAGGERED_ITEM: {
                    if("layout/category_staggered_item_0".equals(tag)) {
                        return new app.binding2.ComicItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for category_staggered_item is invalid. Received: ", tag));
                }
                case LAYOUT_CHAPTER_ITEM: {
                    if("layout/chapter_item_0".equals(tag)) {
                        return new app.binding2.ListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for chapter_item is invalid. Received: ", tag));
                }
                case LAYOUT_COMMON_LIST_ITEM: {
                    if("layout/common_list_item_0".equals(tag)) {
                        return new app.binding2.ListScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for common_list_item is invalid. Received: ", tag));
                }
                // common_webview_fragment and webview_fragment both produce WebViewBindingImpl.
                // They differ only in the tag each one accepts.
                case LAYOUT_COMMON_WEBVIEW_FRAGMENT: {
                    if("layout/common_webview_fragment_0".equals(tag)) {
                        return new app.binding2.WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for common_webview_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_CONTENT_MAIN: {
                    if("layout/content_main_0".equals(tag)) {
                        return new app.binding2.ContentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for content_main is invalid. Received: ", tag));
                }
                // details_activity shares DrawerBinding with story_fragment.
                case LAYOUT_DETAILS_ACTIVITY: {
                    if("layout/details_activity_0".equals(tag)) {
                        return new app.binding2.DrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for details_activity is invalid. Received: ", tag));
                }
                case LAYOUT_DETAILS_FRAGMENT: {
                    if("layout/details_fragment_0".equals(tag)) {
                        return new app.binding2.ChapterBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for details_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_DONATE_ITEM: {
                    if("layout/donate_item_0".equals(tag)) {
                        return new app.binding2.DonateBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for donate_item is invalid. Received: ", tag));
                }
                case LAYOUT_FUNNY_FRAGMENT: {
                    if("layout/funny_fragment_0".equals(tag)) {
                        return new app.binding2.ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for funny_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_FUNNY_ITEM: {
                    if("layout/funny_item_0".equals(tag)) {
                        return new app.binding2.SavedComicItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for funny_item is invalid. Received: ", tag));
                }
                case LAYOUT_GIF_DIALOG: {
                    if("layout/gif_dialog_0".equals(tag)) {
                        return new app.binding2.VideoPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for gif_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_HEADER_ITEM: {
                    if("layout/header_item_0".equals(tag)) {
                        return new app.binding2.HeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for header_item is invalid. Received: ", tag));
                }
                case LAYOUT_IMAGE_ITEM: {
                    if("layout/image_item_0".equals(tag)) {
                        return new app.binding2.PageImageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for image_item is invalid. Received: ", tag));
                }
                case LAYOUT_INFOS_FRAGMENT: {
                    if("layout/infos_fragment_0".equals(tag)) {
                        return new app.binding2.RecyclerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for infos_fragment is invalid. Received: ", tag));
                }
                // loading_item shares IncludeCardBindingImpl with menu_fragment.
                case LAYOUT_LOADING_ITEM: {
                    if("layout/loading_item_0".equals(tag)) {
                        return new app.binding2.IncludeCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for loading_item is invalid. Received: ", tag));
                }
                case LAYOUT_LOADMORE_ITEM: {
                    if("layout/loadmore_item_0".equals(tag)) {
                        return new app.binding2.ProgressLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for loadmore_item is invalid. Received: ", tag));
                }
                case LAYOUT_MAIN_FRAGMENT: {
                    if("layout/main_fragment_0".equals(tag)) {
                        return new app.binding2.TabPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for main_fragment is invalid. Received: ", tag));
                }
                // Same binding class as loading_item. Only the accepted tag and the error message
                // differ.
                case LAYOUT_MENU_FRAGMENT: {
                    if("layout/menu_fragment_0".equals(tag)) {
                        return new app.binding2.IncludeCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for menu_fragment is invalid. Received: ", tag));
                }
                // Second layout resolved to TitleItemBinding, after app_name_item.
                case LAYOUT_MENU_ITEM: {
                    if("layout/menu_item_0".equals(tag)) {
                        return new app.binding2.TitleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for menu_item is invalid. Received: ", tag));
                }
                // Renaming a layout file means updating its R.layout put, the tag literal and the
                // message text here, or lookups fail or messages mislead.
                case LAYOUT_ONLY_TEXT_ITEM: {
                    if("layout/only_text_item_0".equals(tag)) {
                        return new app.binding2.CardItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for only_text_item is invalid. Received: ", tag));
                }
                case LAYOUT_SAVED_LAYOUT: {
                    if("layout/saved_layout_0".equals(tag)) {
                        return new app.binding2.FrameBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for saved_layout is invalid. Received: ", tag));
                }
                case LAYOUT_SEARCH_ACTIVITY: {
                    if("layout/search_activity_0".equals(tag)) {
                        return new app.binding2.LayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for search_activity is invalid. Received: ", tag));
                }
                case LAYOUT_SEARCH_FRAGMENT: {
                    if("layout/search_fragment_0".equals(tag)) {
                        return new app.binding2.SearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for search_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_STORY_DETAILS_DIALOG: {
                    if("layout/story_details_dialog_0".equals(tag)) {
                        return new app.binding2.TextPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for story_details_dialog is invalid. Received: ", tag));
                }
                // Second layout resolved to DrawerBinding, after details_activity.
                case LAYOUT_STORY_FRAGMENT: {
                    if("layout/story_fragment_0".equals(tag)) {
                        return new app.binding2.DrawerBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for story_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_STORY_ITEM: {
                    if("layout/story_item_0".equals(tag)) {
                        return new app.binding2.CommentItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for story_item is invalid. Received: ", tag));
                }
                case LAYOUT_THEME_DIALOG_FRAGMENT: {
                    if("layout/theme_dialog_fragment_0".equals(tag)) {
                        return new app.binding2.LinearLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for theme_dialog_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_TITLE_ITEM: {
                    if("layout/title_item_0".equals(tag)) {
                        return new app.binding2.TextFrameItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for title_item is invalid. Received: ", tag));
                }
                case LAYOUT_TITLE_WITH_ICON_ITEM: {
                    if("layout/title_with_icon_item_0".equals(tag)) {
                        return new app.binding2.EmptyStateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for title_with_icon_item is invalid. Received: ", tag));
                }
                // video_dialog and video_fragment both produce VideoPlayerBindingImpl. Only the
                // accepted tag differs.
                case LAYOUT_VIDEO_DIALOG: {
                    if("layout/video_dialog_0".equals(tag)) {
                        return new app.binding2.VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for video_dialog is invalid. Received: ", tag));
                }
                case LAYOUT_VIDEO_FRAGMENT: {
                    if("layout/video_fragment_0".equals(tag)) {
                        return new app.binding2.VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for video_fragment is invalid. Received: ", tag));
                }
                // Last case. It shares WebViewBindingImpl with common_webview_fragment.
                case LAYOUT_WEBVIEW_FRAGMENT: {
                    if("layout/webview_fragment_0".equals(tag)) {
                        return new app.binding2.WebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringHelper.concat("The tag for webview_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Reached for IDs the table lacks, and for any value stored in the table that matches no
        // case. Null means this mapper offers no binding for the layout.
        return null;
    }

    /**
     * Multi-root overload that returns null for every input. A null or empty array returns before
     * the table is consulted. Otherwise a known layout whose first view is untagged throws
     * RuntimeException, the same check as the single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view's tag is checked; no binding is created here.
        if(views == null || views.length == 0) {
            return null;
        }
        // Unknown IDs skip the tag check, as in the single-view overload.
        if(LAYOUT_ID_MAP.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
