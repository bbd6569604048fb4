/*
 * Completion hook for a VideoPlayerActivity's player that only writes a log line under the
 * activity's tag. It leaves the player and UI state as they are.
 */
package app.binding;

import android.media.MediaPlayer;
import android.util.Log;

import com.huydev.readcomic.VideoPlayerActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayerActivity videoPlayer;

    public VideoCompletionListener(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.d(videoPlayer.tag, "onCompletion");
    }
}
