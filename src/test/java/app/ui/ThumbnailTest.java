/*
 * Checks thumbnail loading in the Home category rows. startHome writes a category of the given
 * comic entries and waits for MainActivity to list at least one row. row returns the laid-out
 * ThumbnailViewHolder at a position. One test expects a served image to reach the row and hide the
 * loading icon. The other expects a warning icon when the image address has no page. It also
 * expects that for a comic with an empty thumbnail, the cover address is read from the comic's
 * page and stored on the model.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.saved.item.ThumbnailViewHolder;

import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.TestSupport;
import com.huydev.readcomic.model.CommonModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailTest {

    /**
     * Created by the field initializer, so the constructor has to declare the checked exception
     * that TestSupport's constructor throws.
     */
    final TestSupport web = new TestSupport();

    public ThumbnailTest() throws Exception {
    }

    @After
    public void stop() {
        web.stop();
    }

    /** A Home category holding these comics ("'key': {...}" entries), listed by MainActivity. */
    static MainActivity startHome(String comics) throws Exception {
        database("{'infos': {'version_update': '20'}, 'category': {'infos': {'status': '', 'flag': 'false'}, "
                + CategoryFragmentTest.category("category_1", "Home", comics) + "}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment's adapter can still be null when the first checks run, so it is tested
        // before its count is read.
        waitFor(() -> CategoryFragmentTest.fragment(activity).adapter != null
                && CategoryFragmentTest.fragment(activity).adapter.getItemCount() > 0);
        return activity;
    }

    static String comic(String name, String thumbnail, String url, long time) {
        return "'" + name + "': {'name': '" + name + "', 'thumbnail': '" + thumbnail + "', 'type': '"
                + CommonModel.CATEGORY + "', 'url': '" + url + "', 'timeInMillis': '" + time + "'}";
    }

    /** The row of the comic at this adapter position, once laid out. */
    static ThumbnailViewHolder row(MainActivity activity, int position) throws Exception {
        RecyclerView list = CategoryFragmentTest.fragment(activity).binding.commonList.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (ThumbnailViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void thumbnailLoadsIntoRowAndHidesLoadingIcon() throws Exception {
        MainActivity activity = startHome(comic("A", web.image("/a.png"), web.url("/a"), 1000));
        // The comic is read at adapter position 1, not 0.
        ThumbnailViewHolder row = row(activity, 1);
        assertEquals("A", row.binding.name.getText().toString());
        waitFor(() -> row.binding.ivLoading.getVisibility() == View.GONE);
        assertNotNull(row.binding.iv.getDrawable());
    }

    @Test
    public void failedLoadShowsWarningAndBlankThumbnailComesFromComicPage() throws Exception {
        String cover = web.image("/c.png");
        web.page("/c", "<html><body><div class='detail_info'><img src='" + cover + "'><p>C</p></div></body></html>");
        // B's thumbnail address gets a 404 from the server. C has a blank thumbnail and a page at
        // /c whose img points at the cover.
        MainActivity activity = startHome(comic("B", web.url("/missing.png"), web.url("/b"), 2000) + ","
                + comic("C", "", web.url("/c"), 1000));

        ThumbnailViewHolder failed = row(activity, 1);
        waitFor(() -> failed.binding.ivLoading.getDrawable() != null);
        // getCreatedFromResId shows which drawable resource the icon was built from.
        assertEquals(R.drawable.ic_warning, shadowOf(failed.binding.ivLoading.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, failed.binding.ivLoading.getVisibility());

        CommonModel blank = CategoryFragmentTest.fragment(activity).adapter.items.get(2);
        // The cover address is only found inside the /c page, so a hit on it means the page was
        // fetched and parsed.
        waitFor(() -> web.hits("/c.png") > 0);
        assertEquals(cover, blank.thumbnail);
        ThumbnailViewHolder fetched = row(activity, 2);
        waitFor(() -> fetched.binding.ivLoading.getVisibility() == View.GONE);
        assertNotNull(fetched.binding.iv.getDrawable());
        // Exactly one request to the comic page, so binding the row again does not repeat the
        // lookup.
        assertEquals(1, web.hits("/c"));
    }
}
