/*
 * Tests MainActivity's category page against a fake database tree built from the comic and
 * category JSON helpers, which other tests reuse. start seeds three categories under 'category'
 * and one under 'category_update', builds MainActivity and waits for the category spinner's
 * adapter. The tests then check the tabs, the category order, the status text, the newest-first
 * comic list with ads, the empty view and which node each version reads. They also check that the
 * ads flag is stored even when the activity is gone before the load ends.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.texts;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    public static String comic(String name, long time) {
        // One comic entry keyed by its name and typed CATEGORY, with timeInMillis as a string that
        // the list orders by.
        return "'" + name + "': {'name': '" + name + "', 'thumbnail': '', 'type': '" + CommonModel.CATEGORY
                + "', 'url': 'http://127.0.0.1:9/" + name + "', 'timeInMillis': '" + time + "'}";
    }

    public static String category(String key, String name, String comics) {
        // id_sql is the key's length, e.g. "10" for "category_1"; a null comics argument leaves
        // out the list node entirely.
        return "'" + key + "': {'infos': {'id_sql': '" + key.length() + "', 'name': '" + name + "', 'url': ''}"
                + (comics == null ? "" : ", 'list': {" + comics + "}") + "}";
    }

    static MainActivity start(String version) throws Exception {
        // Version 20 reads the 'category' node and version 19 reads the 'category_update' node, as
        // version19ReadsTheUpdateNode checks.
        database("{'infos': {'version_update': '" + version + "'},"
                + " 'category': {'infos': {'status': 'Xin chào', 'flag': 'false'},"
                + category("category_1", "Truyện ma", comic("A", 1000) + "," + comic("B", 3000) + "," + comic("C", 2000)
                + "," + comic("D", 5000) + "," + comic("E", 4000)) + ","
                + category("category_2", "Home", comic("F", 1000)) + ","
                + category("category_3", "Cổ tích", null) + "},"
                + " 'category_update': {" + category("category_9", "Bản mới", comic("G", 1000)) + "}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Spinner spinner = activity.findViewById(R.id.spinner);
        waitFor(() -> spinner.getAdapter() != null);
        return activity;
    }

    static List<String> categories(MainActivity activity) {
        Spinner spinner = activity.findViewById(R.id.spinner);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            names.add(spinner.getAdapter().getItem(i).toString());
        }
        return names;
    }

    static CategoryFragment fragment(MainActivity activity) {
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Page 0 of the main pager holds the category fragment.
        return (CategoryFragment) main.pagerAdapter.getItem(0);
    }

    @Test
    public void startShowsTabsAndCategoryPage() throws Exception {
        MainActivity activity = start("20");
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("[Danh mục]", texts(tabs.getTabAt(0).getCustomView()).toString());
        assertEquals("[Thông Tin]", texts(tabs.getTabAt(1).getCustomView()).toString());
        assertTrue(activity.findViewById(R.id.spinner).isShown());
    }

    @Test
    public void categoriesAreSortedWithHomeFirstAndListNewestComicsWithAds() throws Exception {
        MainActivity activity = start("20");
        // Home comes first even though it is stored second, and the others follow as Cổ tích, then
        // Truyện ma.
        assertEquals("[Home, Cổ tích, Truyện ma]", categories(activity).toString());
        assertEquals("Xin chào", fragment(activity).binding.statusApp.getText().toString());
        assertTrue(fragment(activity).binding.statusApp.isShown());

        Spinner spinner = activity.findViewById(R.id.spinner);
        // Position 2 is Truyện ma, the category with five comics.
        spinner.setSelection(2);
        waitFor(() -> fragment(activity).adapter.getItemCount() == 7);
        List<String> rows = new ArrayList<>();
        for (CommonModel item : fragment(activity).adapter.items) {
            rows.add(item.type == CommonModel.ADS ? "ad" : item.name);
        }
        // The times D 5000, E 4000, B 3000, C 2000 and A 1000 give this newest-first order; one ad
        // leads and another follows the fourth comic, making 7 rows.
        assertEquals("[ad, D, E, B, C, ad, A]", rows.toString());
        assertEquals(View.GONE, fragment(activity).binding.commonList.emptyText.getVisibility());
    }

    @Test
    public void categoryWithoutComicsShowsEmptyView() throws Exception {
        MainActivity activity = start("20");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        // Position 1 is Cổ tích, which was built with null comics, so it has no list node at all.
        waitFor(() -> fragment(activity).binding.commonList.emptyText.isShown());
        assertEquals(0, fragment(activity).adapter.getItemCount());
    }

    @Test
    public void version19ReadsTheUpdateNode() throws Exception {
        MainActivity activity = start("19");
        assertEquals("[Bản mới]", categories(activity).toString());
        // The version read from the tree is stored in the ComicStory preferences.
        assertEquals(19, activity.getSharedPreferences("ComicStory", 0).getInt("versionUpdate", 0));
    }

    @Test
    public void loadEndingAfterTheScreenIsLeftStillStoresTheAdsFlag() throws Exception {
        database("{'infos': {'version_update': '20'}, 'category': {'infos': {'status': '', 'flag': 'false'},"
                + category("category_1", "Home", comic("A", 1000)) + "}}");
        List<Runnable> background = new ArrayList<>();
        // AsyncTask work is queued into this list instead of run, so the test decides when the
        // load happens.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> background.size() == 1); // the load of the categories
        controller.pause().stop().destroy();
        // The queued load only runs after the activity has been destroyed.
        background.forEach(Runnable::run);
        waitFor(() -> true);
        // The default is true, so this passes only if the late load stored the tree's flag
        // 'false'.
        assertFalse(controller.get().getSharedPreferences("ComicStory", 0).getBoolean("enableAds", true));
    }
}
