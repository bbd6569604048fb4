/*
 * Checks that VideoPlayerActivity, given a page address, picks its video from that page's HTML, or
 * shows an error toast when there is none or the fetch fails. TestSupport serves the pages and
 * play starts the activity. Each check waits, because the result arrives after setup returns.
 */
package com.huydev.readcomic;

import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huydev.readcomic.model.CommonModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    final TestSupport web = new TestSupport();

    /**
     * The field initializer may throw a checked exception, so Java requires this constructor to
     * declare it.
     */
    public VideoPlayerActivityTest() throws Exception {
    }

    @After
    public void stop() {
        web.stop();
    }

    /**
     * Puts the address in a CommonModel under CommonModel.KEY, where the activity reads it, then
     * creates, starts and resumes the activity.
     */
    static VideoPlayerActivity play(String url) {
        CommonModel model = new CommonModel();
        model.url = url;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class);
        intent.putExtra(CommonModel.KEY, model);
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheFirstSourceWithSrcInsideTheVideoBlock() throws Exception {
        // The source outside viewVideoPlay and the first inner source without src are both passed
        // over, so clip.mp4 is expected, not second.mp4.
        String url = web.page("/video", "<html><body><source src='http://127.0.0.1:9/outside.mp4'>"
                + "<div class='viewVideoPlay'><video><source type='video/mp4'>"
                + "<source src='http://127.0.0.1:9/clip.mp4' type='video/mp4'>"
                + "<source src='http://127.0.0.1:9/second.mp4'></video></div></body></html>");
        VideoPlayerActivity activity = play(url);
        waitFor(() -> shadowOf(activity.player).getVideoURIString() != null);
        assertEquals("http://127.0.0.1:9/clip.mp4", shadowOf(activity.player).getVideoURIString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageWithoutVideoOrFailedFetchShowsErrorToast() throws Exception {
        // The block's class is video, not viewVideoPlay, so none of its sources count.
        String url = web.page("/plain", "<html><body><div class='video'><source src='/a.mp4'></div></body></html>");
        VideoPlayerActivity activity = play(url);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Lỗi! vui lòng thử lại sau", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.player).getVideoURIString());

        // Without this reset, the wait below would end at once on the earlier toast.
        ShadowToast.reset();
        VideoPlayerActivity failed = play("http://127.0.0.1:9/refused");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Lỗi! vui lòng thử lại sau", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failed.player).getVideoURIString());
    }
}
