/*
 * Tests chapter reading in DetailsActivity. setUp serves a comic page with three chapter links on
 * a local TestSupport server and opens its details screen. A test then clicks a chapter row, takes
 * the intent started for a result and builds a second DetailsActivity from it. A chapter's pages
 * come from the elements of its __NEXT_DATA__ JSON, and an image that fails to load shows a reload
 * button. The previous and next buttons finish the chapter with a result that makes the comic
 * screen open the neighbouring chapter.
 */
package app.ui;

import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.saved.item.ImageViewHolder;

import com.huydev.readcomic.DetailsActivity;
import com.huydev.readcomic.R;
import com.huydev.readcomic.TestSupport;
import com.huydev.readcomic.model.CommonModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/**
 * Native graphics, so the PNG pages the test serves are decoded by real graphics code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChapterTest {

    TestSupport web;
    DetailsActivity comic;

    @Before
    public void setUp() throws Exception {
        web = new TestSupport();
        String chapters = "";
        for (int i = 0; i < 3; i++) {
            // Links are full server URLs for /chapter/0 to /chapter/2, labelled Chương 1 to Chương
            // 3.
            chapters += "<a href='" + web.url("/chapter/" + i) + "'>Chương " + (i + 1) + "</a>";
        }
        CommonModel model = new CommonModel();
        model.type = CommonModel.CATEGORY;
        model.name = "Truyện";
        model.url = web.page("/comic", "<html><body><div class='chapter_pages'>" + chapters + "</div></body></html>");
        comic = open(new Intent().putExtra(CommonModel.KEY, model));
        // Waits for the three chapter rows before any test clicks one.
        waitFor(() -> fragment(comic).adapter.getItemCount() == 3);
    }

    @After
    public void tearDown() {
        web.stop();
    }

    /** A wide, short picture, so that every page row fits on the screen. */
    void picture(String path) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(300, 30, BufferedImage.TYPE_INT_RGB), "png", out);
        synchronized (web) {
            web.pages.put(path, out.toByteArray());
        }
    }

    static DetailsActivity open(Intent intent) {
        return Robolectric.buildActivity(DetailsActivity.class,
                intent.setClassName("com.huydev.readcomic", DetailsActivity.class.getName())).setup().get();
    }

    static DetailsFragment fragment(DetailsActivity activity) {
        return (DetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static RecyclerView.ViewHolder row(DetailsActivity activity, int position) throws Exception {
        RecyclerView list = fragment(activity).binding.listItem.recyclerView;
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    static boolean shown(ImageViewHolder holder) {
        // A page counts as shown only with a decoded bitmap and with both the reload button and
        // the progress bar gone.
        return holder.binding.iv.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) holder.binding.iv.getDrawable()).getBitmap() != null
                && holder.binding.reload.getVisibility() == View.GONE
                && holder.binding.progressBar.getVisibility() == View.GONE;
    }

    /** The chapter the comic screen opened last. */
    Intent opened() {
        // The comic screen starts chapters for a result, so the intent is taken from the
        // for-result record.
        Intent intent = shadowOf(comic).getNextStartedActivityForResult().intent;
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Presses prev/next on a chapter and hands its result to the comic screen; returns the chapter it opens. */
    Intent navigate(Intent chapterIntent, DetailsActivity chapter, int button) {
        chapter.findViewById(button).performClick();
        assertTrue(chapter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chapter).getResultCode());
        // The two activities are built separately, so the chapter's result is handed to the comic
        // screen by hand, together with the intent that started that chapter.
        shadowOf(comic).receiveResult(chapterIntent, Activity.RESULT_OK, shadowOf(chapter).getResultIntent());
        return opened();
    }

    static String url(Intent intent) {
        return ((CommonModel) intent.getSerializableExtra(CommonModel.KEY)).url;
    }

    @Test
    public void chapterShowsItsPagesAndAFailedPageReloads() throws Exception {
        picture("/img/1.png");
        // Three elements: a served image, an empty content, and /img/2.png, which has nothing
        // served yet.
        web.page("/chapter/1", "<html><body><script id='__NEXT_DATA__' type='application/json'>"
                + "{\"props\":{\"pageProps\":{\"initialState\":{\"read\":{\"detail_item\":{\"elements\":["
                + "{\"content\":\"" + web.url("/img/1.png") + "\"},{\"content\":\"\"},"
                + "{\"content\":\"" + web.url("/img/2.png") + "\"}]}}}}}}</script></body></html>");

        // Row 1 is Chương 2, which links to /chapter/1.
        row(comic, 1).itemView.performClick();
        Intent intent = opened();
        assertEquals(web.url("/chapter/1"), url(intent));
        DetailsActivity chapter = open(intent);
        // The empty content is dropped, leaving two page rows.
        waitFor(() -> fragment(chapter).adapter.getItemCount() == 2);
        assertEquals(CommonModel.ONLY_IMAGE, fragment(chapter).adapter.items.get(0).type);

        ImageViewHolder first = (ImageViewHolder) row(chapter, 0);
        ImageViewHolder second = (ImageViewHolder) row(chapter, 1);
        // The first page loads, while the second, unserved, ends with its reload button visible
        // after exactly one request.
        waitFor(() -> shown(first) && second.binding.reload.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, second.binding.progressBar.getVisibility());
        assertEquals(1, web.hits("/img/2.png"));

        // Serving the image now lets the reload succeed; the hit count rising to 2 shows that the
        // reload fetched it again.
        picture("/img/2.png");
        second.binding.reload.performClick();
        waitFor(() -> shown(second));
        assertEquals(2, web.hits("/img/2.png"));
        // A middle chapter shows both the previous and the next button.
        assertTrue(chapter.findViewById(R.id.preChapter).isShown());
        assertTrue(chapter.findViewById(R.id.nextChapter).isShown());
    }

    @Test
    public void nextAndPreviousOpenTheNeighbouringChapterAndHideAtTheEnds() throws Exception {
        row(comic, 1).itemView.performClick();
        Intent middle = opened();
        DetailsActivity chapter = open(middle);

        // Next from the middle chapter (index 1) leads to /chapter/2, the last one.
        Intent last = navigate(middle, chapter, R.id.nextChapter);
        assertEquals(web.url("/chapter/2"), url(last));
        DetailsActivity lastChapter = open(last);
        waitFor(() -> lastChapter.findViewById(R.id.chapter).isShown());
        assertTrue(lastChapter.findViewById(R.id.preChapter).isShown());
        assertEquals(View.GONE, lastChapter.findViewById(R.id.nextChapter).getVisibility());

        Intent back = navigate(last, lastChapter, R.id.preChapter);
        assertEquals(web.url("/chapter/1"), url(back));
        // The middle chapter is opened afresh from the back intent and previous is pressed again,
        // which reaches /chapter/0.
        Intent first = navigate(back, open(back), R.id.preChapter);
        assertEquals(web.url("/chapter/0"), url(first));
        DetailsActivity firstChapter = open(first);
        waitFor(() -> firstChapter.findViewById(R.id.chapter).isShown());
        assertEquals(View.GONE, firstChapter.findViewById(R.id.preChapter).getVisibility());
        assertTrue(firstChapter.findViewById(R.id.nextChapter).isShown());
    }
}
