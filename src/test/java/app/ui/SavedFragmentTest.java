/*
 * Checks the saved-comics screen against rows written straight into the app's SQLite table. save
 * inserts rows and SavedActivity lists them. openAndUnsave taps a row, builds DetailsActivity from
 * the captured intent, presses its save button and feeds the result back to SavedActivity. The
 * tests then compare the adapter's names, the empty-state text and the table's row count. Each
 * test gets its own TestSupport server, started in setUp and stopped in tearDown, whose URLs
 * become the saved comics' addresses.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import app.comic.scrape.ComicDatabase;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.SavedActivity;
import com.huydev.readcomic.TestSupport;
import com.huydev.readcomic.model.CommonModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedFragmentTest {

    TestSupport web;

    @Before
    public void setUp() throws Exception {
        web = new TestSupport();
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /** Saves comics in the order given (the last one is the newest). */
    void save(String... names) throws Exception {
        // The first test reopens a database under this same name to count the rows left after
        // unsaving.
        ComicDatabase db = new ComicDatabase(RuntimeEnvironment.getApplication(), "db.db", "db.db");
        SQLiteDatabase sql = db.getWritableDatabase();
        for (String name : names) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            // No page is registered under /comic/, so the server answers 404 for any of these
            // addresses.
            values.put("url", web.url("/comic/" + name));
            values.put("thumbnail", "");
            values.put("type", CommonModel.CATEGORY);
            values.put("description", "");
            // Rows go in one by one in argument order, and the list is expected newest first, so
            // save("A", "B", "C") shows as C, B, A.
            sql.insert("saved_story", null, values);
        }
        sql.close();
    }

    static SavedFragment fragment(SavedActivity activity) {
        return (SavedFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static List<String> rows(SavedFragment fragment) {
        List<String> names = new ArrayList<>();
        for (CommonModel item : fragment.adapter.items) {
            names.add(item.name);
        }
        return names;
    }

    /** Opens the saved comic at the position, presses "Bỏ Lưu" and hands the result back to the list. */
    static void openAndUnsave(SavedActivity activity, int position) throws Exception {
        SavedFragment fragment = fragment(activity);
        // A holder exists only once the RecyclerView has laid out that position, so the click
        // waits for it.
        waitFor(() -> fragment.binding.listItem.recyclerView.findViewHolderForAdapterPosition(position) != null);
        fragment.binding.listItem.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Captures the intent SavedActivity launched for a result. The same intent is passed back
        // in receiveResult so the result matches that request.
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());

        // Building DetailsActivity from the captured intent gives it the same comic extras that
        // the tap put there.
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, opened).setup().get();
        TextView save = details.findViewById(R.id.save);
        assertEquals("Bỏ Lưu", save.getText().toString());
        save.performClick();
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // The finished DetailsActivity's result code and intent are delivered to SavedActivity by
        // hand through the shadow.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        // With a condition that is already true, waitFor idles the main looper once, which runs
        // whatever the result handling posted.
        waitFor(() -> true);
    }

    @Test
    public void savedComicsListNewestFirstAndUnsavingOneDropsIt() throws Exception {
        save("A", "B", "C");
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        SavedFragment fragment = fragment(activity);
        waitFor(() -> fragment.adapter.getItemCount() == 3);
        assertEquals("[C, B, A]", rows(fragment).toString());
        assertEquals("Truyện đã lưu", fragment.binding.titleText.getText().toString());
        assertTrue(!fragment.binding.listItem.emptyText.isShown());

        // Position 1 is B, the middle row, so C and A should remain in that order.
        openAndUnsave(activity, 1);
        assertEquals("[C, A]", rows(fragment).toString());
        assertTrue(!fragment.binding.listItem.emptyText.isShown());
        // A fresh connection to the table shows the unsave removed the row from storage, not only
        // from the adapter.
        ComicDatabase db = new ComicDatabase(activity, "db.db", "db.db");
        assertEquals(2, db.getSavedStories().size());
    }

    @Test
    public void emptyListSaysSoAtStartAndAfterTheLastComicIsUnsaved() throws Exception {
        // Nothing has been saved in this test yet, so the list starts with no rows.
        SavedActivity empty = Robolectric.buildActivity(SavedActivity.class).setup().get();
        waitFor(() -> fragment(empty).binding.listItem.emptyText.isShown());
        assertEquals("Không có truyện nào được lưu", fragment(empty).binding.listItem.emptyText.getText().toString());
        assertEquals(0, fragment(empty).adapter.getItemCount());

        save("A");
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        waitFor(() -> fragment(activity).adapter.getItemCount() == 1);
        assertTrue(!fragment(activity).binding.listItem.emptyText.isShown());
        openAndUnsave(activity, 0);
        assertEquals(0, fragment(activity).adapter.getItemCount());
        assertTrue(fragment(activity).binding.listItem.emptyText.isShown());
    }
}
