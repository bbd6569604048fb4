/*
 * Waits for the MediaPlayer to report it is prepared, then hides the activity's progress bar and
 * starts its player, so playback starts only after preparation ends.
 */
package app.binding;

import android.media.MediaPlayer;
import android.view.View;

import com.huydev.readcomic.VideoPlayerActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final VideoPlayerActivity videoPlayer;

    public VideoPreparedListener(VideoPlayerActivity videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        videoPlayer.progressBar.setVisibility(View.GONE);
        videoPlayer.player.start();
    }
}
