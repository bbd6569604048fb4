/*
 * Drives the information tab of MainActivity under Robolectric. openInfoTab selects the second
 * tab, takes the InfoFragment's list from MainFragment's pager adapter and waits until row 5 is
 * laid out. row and click then read or tap single rows. The test checks the text of the fixed rows
 * and that the adapter's items hold exactly one ad. It also checks that tapping some rows starts a
 * view intent, while tapping the header row starts nothing.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.texts;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.model.CommonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    // The user opens the "Thông Tin" tab and sees its rows.
    static RecyclerView openInfoTab(MainActivity activity) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // Tab index 1 is the info tab. getTabAt returns null past the last tab, so a layout with
        // fewer tabs fails here.
        tabs.getTabAt(1).select();
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView list = ((InfoFragment) main.pagerAdapter.getItem(1)).binding.list;
        // Waiting for position 5 gives a holder to every row the test reads by position, 0 through
        // 5. findViewHolderForAdapterPosition returns null for rows that are not laid out.
        waitFor(() -> list.isShown() && list.findViewHolderForAdapterPosition(5) != null);
        return list;
    }

    static String row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView).toString();
    }

    static Intent click(MainActivity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity returns and consumes the next recorded intent. It returns null
        // when the click started nothing, which the last assertion relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    // The version, Rate, the related apps and one ad row; Rate and an app open their store pages.
    @Test
    public void infoTabListsVersionRateAndAppsThatOpenTheirStorePages() throws Exception {
        MainActivity activity = CategoryFragmentTest.start("20");
        RecyclerView list = openInfoTab(activity);
        assertEquals("[Version: 2.9]", row(list, 0));
        assertEquals("[Rate]", row(list, 1));
        assertEquals("[Related applications:]", row(list, 2));
        assertEquals("[Sherlock Holmes Toàn Tập]", row(list, 3));
        assertEquals("[Truyện Ngôn Tình]", row(list, 5));
        List<String> rows = new ArrayList<>();
        // Reads the adapter's items rather than laid-out rows, so the ad count and the last title
        // also cover rows off screen.
        for (CommonModel item : ((ComicAdapter) list.getAdapter()).items) {
            rows.add(item.type == CommonModel.ADS ? "ad" : item.title);
        }
        assertEquals("ad", rows.get(4));
        assertEquals(1, rows.stream().filter("ad"::equals).count());
        assertEquals("Other apps", rows.get(rows.size() - 1));

        Intent rate = click(activity, list, 1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.huydev.readcomic", rate.getDataString());
        Intent app = click(activity, list, 5);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("market://details?id=com.demo.mangaonline", app.getDataString());
        assertNull(click(activity, list, 2));
    }
}
