/*
 * Checks how the different row types of the comic list behave. start writes a Home category of
 * five entries of different types with addresses on the test server, then waits for MainActivity
 * to list seven rows including ads. One test taps a story row and expects a dialog that loads the
 * page's text, then taps a text row and follows the intent into DetailsActivity. Another test
 * expects an error toast for a story whose page is missing. The last test puts a hand-built
 * ComicAdapter on SavedActivity's list and checks that deleting a saved row needs confirmation.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.database;
import static com.huydev.readcomic.TestSupport.texts;
import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.details.StoryDetailsDialog;
import app.ui.saved.item.EmptyViewHolder;
import app.ui.saved.item.MenuViewHolder;
import app.ui.saved.item.ProgressViewHolder;
import app.ui.saved.item.StoryViewHolder;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.MainActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoryRowsTest {

    TestSupport web;

    @Before
    public void setUp() throws Exception {
        web = new TestSupport();
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /**
     * Builds one entry of the category JSON in single quotes, which database turns into double
     * quotes. The key doubles as the name, and the int type is written as a quoted number.
     */
    static String row(String key, int type, String url, long time) {
        return "'" + key + "': {'name': '" + key + "', 'thumbnail': '', 'type': '" + type + "', 'url': '" + url
                + "', 'timeInMillis': '" + time + "'}";
    }

    /** The Home category's rows, newest first: [ad, story, broken story, text, video, ad, gif]. */
    MainActivity start() throws Exception {
        // Only the first story has a page. Its text sits in span.content-data with a nested b tag,
        // and the dialog is expected to show it without the markup.
        String story = web.page("/story", "<html><body><div id='container'>"
                + "<span class='content-data'>Ngày xửa <b>ngày xưa</b></span></div></body></html>");
        database("{'infos': {'version_update': '20'}, 'category': {'infos': {'status': '', 'flag': 'false'},"
                + CategoryFragmentTest.category("category_1", "Home", row("Truyện", CommonModel.STORY, story, 3000)
                + "," + row("Hỏng", CommonModel.STORY, web.url("/missing"), 2000)
                + "," + row("Văn bản", CommonModel.ONLY_TEXT, web.url("/text"), 1000)
                + "," + row("Video", CommonModel.VIDEO, web.url("/video"), 100)
                + "," + row("Gif", CommonModel.GIF, web.url("/gif"), 10)) + "}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the spinner's adapter and the full seven rows, so the positions used by
        // the tests hold.
        waitFor(() -> ((Spinner) activity.findViewById(R.id.spinner)).getAdapter() != null
                && CategoryFragmentTest.fragment(activity).adapter.getItemCount() == 7);
        return activity;
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws Exception {
        // Polls because a position has no holder until the RecyclerView lays it out.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    static RecyclerView list(MainActivity activity) {
        return CategoryFragmentTest.fragment(activity).binding.commonList.recyclerView;
    }

    @Test
    public void storyRowShowsItsTextAndTextRowOpensDetails() throws Exception {
        MainActivity activity = start();
        MenuViewHolder story = (MenuViewHolder) holder(list(activity), 1);
        assertEquals("Truyện", story.binding.contentTitle.getText().toString());
        story.itemView.performClick();
        StoryDetailsDialog dialog = (StoryDetailsDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Truyện", dialog.binding.tvTitle.getText().toString());
        // The content arrives after a background fetch, so the text is polled until it is
        // non-empty before it is compared.
        waitFor(() -> dialog.binding.tvContent.getText().length() > 0);
        assertEquals("Ngày xửa ngày xưa", dialog.binding.tvContent.getText().toString());
        assertEquals(View.GONE, dialog.binding.progressBar.getVisibility());
        dialog.dismiss();

        ProgressViewHolder text = (ProgressViewHolder) holder(list(activity), 3);
        assertEquals("Văn bản", text.binding.titleText.getText().toString());
        // The click goes to the row's card view rather than itemView.
        text.binding.cardView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The CommonModel travels as a Serializable extra under CommonModel.KEY, and its url ties
        // it to the text entry.
        assertEquals(web.url("/text"), ((CommonModel) intent.getSerializableExtra(CommonModel.KEY)).url);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // The fragment in the container shows the title taken from the passed model.
        DetailsFragment fragment = (DetailsFragment) details.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Văn bản", fragment.binding.titleText.getText().toString());

        list(activity).scrollToPosition(6); // videos and gifs have no row of their own
        assertTrue(holder(list(activity), 4) instanceof EmptyViewHolder);
        assertTrue(holder(list(activity), 6) instanceof EmptyViewHolder);
    }

    @Test
    public void storyWhosePageHasNoTextSaysSo() throws Exception {
        MainActivity activity = start();
        // Position 2 is the story whose URL has no page behind it.
        holder(list(activity), 2).itemView.performClick();
        StoryDetailsDialog dialog = (StoryDetailsDialog) ShadowDialog.getLatestDialog();
        // Polled because the failure is reported only after the background fetch ends.
        waitFor(() -> "Lỗi! vui lòng thử lại sau".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, dialog.binding.progressBar.getVisibility());
        assertEquals("", dialog.binding.tvContent.getText().toString());
    }

    @Test
    public void savedRowIsDeletedOnlyAfterConfirming() throws Exception {
        SavedActivity activity = Robolectric.buildActivity(SavedActivity.class).setup().get();
        // Only the first model has save set, and that flag decides whether its delete frame is
        // shown.
        CommonModel saved = new CommonModel();
        saved.title = "Một";
        saved.save = true;
        CommonModel other = new CommonModel();
        other.title = "Hai";
        // The adapter set below replaces whatever SavedActivity had put on this list.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The items are copied into an ArrayList, which supports removal, unlike the fixed-size
        // list from Arrays.asList.
        ComicAdapter adapter = new ComicAdapter(activity, new ArrayList<>(Arrays.asList(saved, other)), null, false);
        list.setAdapter(adapter);
        StoryViewHolder row = (StoryViewHolder) holder(list, 0);
        assertEquals(View.VISIBLE, row.binding.deleteFrame.getVisibility());
        assertEquals(View.GONE, ((StoryViewHolder) holder(list, 1)).binding.deleteFrame.getVisibility());

        row.binding.deleteFrame.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Bạn có chắc muốn xóa?"));
        // The negative button only closes the dialog: the count stays at 2 and no toast appears.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(2, adapter.getItemCount());
        assertNull(ShadowToast.getTextOfLatestToast());

        row.binding.deleteFrame.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming removes the saved row, and the count drops from 2 to 1 with a toast.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Hai", adapter.items.get(0).title);
        assertEquals("Đã xóa", ShadowToast.getTextOfLatestToast());
    }
}
