/*
 * Handles the result of a video-URL load for a VideoPlayerActivity. On success it sets the first
 * item's urlVideo, parsed as a URI, as the player's source. On an empty result it shows an error
 * toast. Both paths return early when the activity's context is null.
 */
package app.binding;

import android.content.Context;
import android.net.Uri;

import app.comic.scrape.AppUtils;
import listener.LoadCallback;

import com.huydev.readcomic.VideoPlayerActivity;
import com.huydev.readcomic.model.CommonModel;

import java.util.List;

public class VideoUrlCallback implements LoadCallback {

    public final VideoPlayerActivity videoPlayer;

    public VideoUrlCallback(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onSuccess(List<CommonModel> list) {
        // With a null context the result is dropped and the player is not touched.
        if (videoPlayer.context == null) {
            return;
        }
        videoPlayer.player.setVideoURI(Uri.parse(list.get(0).urlVideo));
    }

    @Override
    public void onEmpty() {
        Context context = videoPlayer.context;
        if (context == null) {
            return;
        }
        AppUtils.showToast(context, "Lỗi! vui lòng thử lại sau");
    }
}
