/*
 * Plays a video for the CommonModel passed in the intent under CommonModel.KEY. onCreate first
 * wires the layout's VideoView to prepared and completion listeners. It then starts a
 * VideoLoadTask for the model's url, whose VideoUrlCallback gets this activity. Those helpers
 * receive the activity itself and so can reach its progressBar, player and context fields.
 */
package com.huydev.readcomic;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.VideoCompletionListener;
import app.binding.VideoPreparedListener;
import app.binding.VideoUrlCallback;
import app.binding2.VideoPlayerBinding;
import app.comic.scrape.VideoLoadTask;

import com.huydev.readcomic.model.CommonModel;

public class VideoPlayerActivity extends AppCompatActivity {

    public String tag = VideoPlayerActivity.class.getSimpleName();
    // this while the screen is alive, null after onDestroy
    public Context context;
    public ProgressBar progressBar;
    public VideoView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        VideoPlayerBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.video_dialog, null, false);
        setContentView(binding.getRoot());
        progressBar = binding.progressBar;
        player = binding.videoView;
        player.setOnPreparedListener(new VideoPreparedListener(this));
        player.setOnCompletionListener(new VideoCompletionListener(this));
        // getSerializableExtra gives null when the extra is absent, and reading model.url would
        // then throw.
        CommonModel model = (CommonModel) getIntent().getSerializableExtra(CommonModel.KEY);
        // Started after both listeners are set, so the player already has them when a url is
        // delivered.
        new VideoLoadTask(model.url, new VideoUrlCallback(this)).execute();
    }

    @Override
    protected void onDestroy() {
        context = null;
        super.onDestroy();
    }
}
