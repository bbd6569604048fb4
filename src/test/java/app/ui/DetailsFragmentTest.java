/*
 * Tests the comic details screen reached from the home list. open lists one comic pointing at a
 * page on the local server, clicks its row and builds DetailsActivity from the started intent, and
 * the chapters come from the links in the page's chapter_pages div. The tests cover the title and
 * chapter rows, the empty view with pull-to-refresh reloading, and the go-to-chapter box with its
 * input check and scrolling. They also cover the save button, which adds the comic to the
 * saved-stories database and removes it again.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.texts;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comic.scrape.ComicDatabase;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.MainActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.TestSupport;
import com.huydev.readcomic.model.CommonModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DetailsFragmentTest {

    final TestSupport web = new TestSupport();

    /**
     * Declares Exception because the web field's initializer, which can throw, runs in this
     * constructor.
     */
    public DetailsFragmentTest() throws Exception {
    }

    @After
    public void stop() {
        web.stop();
    }

    static String chapters(int from, int to) {
        // Links are relative (/chap1 and so on) and numbered from and to inclusive: chapters(0,
        // 80) gives 81 links.
        StringBuilder html = new StringBuilder("<html><body><div class='chapter_pages'>");
        for (int i = from; i <= to; i++) {
            html.append("<a href='/chap").append(i).append("'>Chương ").append(i).append("</a>");
        }
        return html.append("</div></body></html>").toString();
    }

    /** Lists the comic "Truyện A" of this page on MainActivity, clicks its row and opens the started screen. */
    static DetailsFragment open(String url) throws Exception {
        MainActivity main = ThumbnailTest.startHome(ThumbnailTest.comic("Truyện A", "", url, 1000));
        ThumbnailTest.row(main, 1).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        return (DetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> rows(DetailsFragment fragment) {
        List<String> rows = new ArrayList<>();
        for (CommonModel item : fragment.adapter.items) {
            // Rows show each chapter's url as the link had it, without a host.
            rows.add(item.name + " " + item.url);
        }
        return rows;
    }

    @Test
    public void clickingComicOpensDetailsWithItsChapters() throws Exception {
        DetailsFragment fragment = open(web.page("/comic", chapters(1, 2)));
        assertEquals("Truyện A", fragment.binding.titleText.getText().toString());
        waitFor(() -> texts(fragment.binding.listItem.recyclerView).size() == 2);
        assertEquals("[Chương 1, Chương 2]", texts(fragment.binding.listItem.recyclerView).toString());
        assertEquals("[Chương 1 /chap1, Chương 2 /chap2]", rows(fragment).toString());
        assertEquals(View.GONE, fragment.binding.listItem.progressBar.getVisibility());
        assertFalse(fragment.binding.listItem.emptyText.isShown());
    }

    @Test
    public void pageWithoutChaptersShowsEmptyViewAndPullToRefreshReloads() throws Exception {
        // A page without a chapter_pages div gives no chapters.
        DetailsFragment fragment = open(web.page("/comic", "<html><body><div class='detail_info'></div></body></html>"));
        waitFor(() -> fragment.binding.listItem.emptyText.isShown());
        assertEquals(0, fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.listItem.progressBar.getVisibility());

        // Registering /comic again replaces its content, so the pull below loads three chapters.
        web.page("/comic", chapters(1, 3));
        pull(fragment);
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        assertFalse(fragment.binding.listItem.emptyText.isShown());
        assertFalse(fragment.binding.listItem.swipeRefresh.isRefreshing());

        web.page("/comic", chapters(4, 5));
        pull(fragment);
        // The second pull replaces the list instead of adding to it, so only chapters 4 and 5
        // remain.
        waitFor(() -> rows(fragment).toString().equals("[Chương 4 /chap4, Chương 5 /chap5]"));
    }

    /** A pull: the spinner shows, and at the end of its animation (no frames are drawn here) the layout calls
     *  the listener the screen gave it. */
    static void pull(DetailsFragment fragment) throws Exception {
        SwipeRefreshLayout layout = fragment.binding.listItem.swipeRefresh;
        layout.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its listener, so the private field is read
        // by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    @Test
    public void goToChapterScrollsToNumberAndRejectsOtherInput() throws Exception {
        DetailsFragment fragment = open(web.page("/comic", chapters(0, 80)));
        waitFor(() -> fragment.adapter.getItemCount() == 81);
        LinearLayoutManager layout = (LinearLayoutManager) fragment.binding.listItem.recyclerView.getLayoutManager();

        // Three inputs are rejected with the same toast: letters, an empty box submitted with the
        // GO action, and 99999999999, which exceeds the int maximum of 2147483647.
        fragment.binding.chapterInput.setText("abc");
        fragment.binding.goButton.performClick();
        assertEquals("Vui lòng nhập số chương", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        fragment.binding.chapterInput.setText("");
        fragment.binding.chapterInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("Vui lòng nhập số chương", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        fragment.binding.chapterInput.setText("99999999999");
        fragment.binding.goButton.performClick();
        assertEquals("Vui lòng nhập số chương", ShadowToast.getTextOfLatestToast());
        // None of them scrolled the list, which still starts at row 0.
        assertEquals(0, layout.findFirstVisibleItemPosition());

        ShadowToast.reset();
        fragment.binding.chapterInput.setText("60");
        fragment.binding.chapterInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Scrolling to row 60 spreads over several main-looper turns, so the looper is advanced in
        // 100 ms steps, at most 100 times, until row 60 is on screen.
        for (int i = 0; i < 100 && layout.findLastVisibleItemPosition() < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(layout.findFirstVisibleItemPosition() <= 60 && layout.findLastVisibleItemPosition() >= 60);
        // The toast record was reset, so null here means a valid number showed no toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    static int saved(DetailsFragment fragment, String url) throws Exception {
        int count = 0;
        // Reads the saved stories from db.db; every entry must be this comic with its url and the
        // CATEGORY type, and the method returns how many there are.
        for (CommonModel item : new ComicDatabase(fragment.getActivity(), "db.db", "db.db").getSavedStories()) {
            assertEquals("Truyện A " + url + " " + CommonModel.CATEGORY, item.name + " " + item.url + " " + item.type);
            count++;
        }
        return count;
    }

    @Test
    public void saveStoresComicAndPressingAgainRemovesIt() throws Exception {
        String url = web.page("/comic", chapters(1, 1));
        DetailsFragment fragment = open(url);
        // Lưu marks an unsaved comic and Bỏ Lưu a saved one; each click flips the text and adds or
        // removes the database entry.
        assertEquals("Lưu", fragment.binding.saveText.getText().toString());
        fragment.binding.saveText.performClick();
        assertEquals("Bỏ Lưu", fragment.binding.saveText.getText().toString());
        assertEquals(1, saved(fragment, url));
        fragment.binding.saveText.performClick();
        assertEquals("Lưu", fragment.binding.saveText.getText().toString());
        assertEquals(0, saved(fragment, url));
        // Saving and removing leave the screen open.
        assertFalse(fragment.getActivity().isFinishing());

        // A saved comic opens as saved, and is removed from there.
        fragment.binding.saveText.performClick();
        // A fresh MainActivity and details screen read the saved state back, so the button starts
        // as Bỏ Lưu.
        DetailsFragment again = open(url);
        assertEquals("Bỏ Lưu", again.binding.saveText.getText().toString());
        again.binding.saveText.performClick();
        assertEquals("Lưu", again.binding.saveText.getText().toString());
        assertEquals(0, saved(again, url));
    }
}
