/*
 * Tests search end to end under Robolectric. openSearch seeds a three-category tree, starts
 * MainActivity, presses the category page's search button and builds SearchActivity from the
 * started intent, and search submits a query with the keyboard's search action. The results in
 * SearchFragment's adapter are then checked for matching that ignores case and surrounding spaces,
 * one row per name across all categories, ad rows, and the empty text when nothing matches or no
 * category is loaded.
 */
package app.search;

import static app.ui.CategoryFragmentTest.category;
import static app.ui.CategoryFragmentTest.comic;
import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.texts;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;

import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.SearchActivity;
import com.huydev.readcomic.model.CommonModel;

import app.ui.CategoryFragment;
import app.ui.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    // The category page loads the categories, its search button opens SearchActivity.
    static SearchActivity openSearch() throws Exception {
        database("{'infos': {'version_update': '20'}, 'category': {'infos': {'status': '', 'flag': 'false'},"
                + category("category_1", "Truyện ma", comic("Ma Sói", 5000) + "," + comic("Bóng Ma", 4000) + ","
                        + comic("Người", 3000) + "," + comic("Ma Cà Rồng", 2000)) + ","
                + category("category_2", "Home", comic("Ma trận", 2000) + "," + comic("MA SÓI", 1000)) + ","
                + category("category_3", "Cổ tích", comic("Thạch Sanh", 2000) + "," + comic("Mai An Tiêm", 1000)) + "}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the categories to load; the spinner only gets an adapter once they have.
        waitFor(() -> ((Spinner) main.findViewById(R.id.spinner)).getAdapter() != null);
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        CategoryFragment categories = (CategoryFragment) mainFragment.pagerAdapter.getItem(0);
        categories.binding.search.performClick();
        // The intent the click started is reused, so SearchActivity gets whatever extras it
        // carries.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    static SearchFragment search(SearchActivity activity, String query) {
        EditText input = activity.findViewById(R.id.input);
        input.setText(query);
        // Simulates the search key on the soft keyboard, which is what starts the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> rows(SearchFragment fragment) {
        List<String> rows = new ArrayList<>();
        for (CommonModel item : fragment.adapter.items) {
            rows.add(item.type == CommonModel.ADS ? "ad" : item.name);
        }
        return rows;
    }

    @Test
    public void queryListsMatchingComicsOfAllCategoriesOncePerNameWithAds() throws Exception {
        SearchActivity activity = openSearch();
        // Trace: lowercased and trimmed, "ma" matches in the category order Home, Cổ tích, Truyện
        // ma, newest first within each. Ma Sói is left out because MA SÓI came earlier, Người does
        // not match, and ads sit at positions 0 and 5.
        SearchFragment fragment = search(activity, " mA ");
        waitFor(() -> fragment.binding.listItem.progressBar.getVisibility() == View.GONE);
        assertEquals("[ad, Ma trận, MA SÓI, Mai An Tiêm, Bóng Ma, ad, Ma Cà Rồng]", rows(fragment).toString());
        assertEquals(View.GONE, fragment.binding.listItem.emptyText.getVisibility());
        // Row 1 is the first comic; the wait lets the list lay it out before its text is read.
        waitFor(() -> fragment.binding.listItem.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertTrue(texts(fragment.binding.listItem.recyclerView.findViewHolderForAdapterPosition(1).itemView)
                .contains("Ma trận"));
    }

    @Test
    public void noMatchShowsEmptyTextAndBlankQueryDoesNothing() throws Exception {
        // categoryList is static and keeps what earlier tests loaded, so it is cleared here.
        CategoryFragment.categoryList = null; // no category has loaded yet
        // Built without an intent, so no category page ran before this search.
        SearchFragment early = search(Robolectric.buildActivity(SearchActivity.class).setup().get(), "ma");
        waitFor(() -> early.binding.listItem.progressBar.getVisibility() == View.GONE);
        assertTrue(early.binding.listItem.emptyText.isShown());

        SearchActivity activity = openSearch();
        SearchFragment fragment = search(activity, "xyz");
        waitFor(() -> fragment.binding.listItem.progressBar.getVisibility() == View.GONE);
        assertEquals(0, fragment.adapter.getItemCount());
        assertTrue(fragment.binding.listItem.emptyText.isShown());

        search(activity, "thạch");
        // Only Thạch Sanh matches, so the count is one ad plus one comic.
        waitFor(() -> fragment.adapter.getItemCount() == 2);
        assertFalse(fragment.binding.listItem.emptyText.isShown());
        // A blank query, once trimmed, leaves the last results and the hidden progress bar as they
        // were.
        search(activity, "   ");
        waitFor(() -> true);
        assertEquals("[ad, Thạch Sanh]", rows(fragment).toString());
        assertEquals(View.GONE, fragment.binding.listItem.progressBar.getVisibility());
    }
}
