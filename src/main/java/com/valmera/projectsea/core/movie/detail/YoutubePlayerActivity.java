/*
 * Plays one YouTube video full screen, taking its ID from the "video_id" intent extra. The player
 * object exists only after the player view reports it is ready, and the video is loaded at that
 * point; resume and pause are forwarded only once it exists. The view is released when the
 * activity is destroyed, and full-screen mode is applied again whenever a configuration change is
 * delivered.
 */
package com.valmera.projectsea.core.movie.detail;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubePlayerActivity extends BaseAppCompatActivity {
    public Context context;
    public String videoId;
    /**
     * Null until onReady fires, which is why onResume and onPause check it.
     */
    public YouTubePlayer player;

    @BindView(R.id.v_movie_detail_youtube_player)
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Navigation and status bars are hidden before the layout is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.movie_detail_youtube_player);
        context = this;
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is missing, and that value is passed on to
        // loadVideo unchanged.
        videoId = getIntent().getStringExtra("video_id");
        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
                // Start position 0 plays the video from the beginning.
                player.loadVideo(videoId, 0);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (youTubePlayerView != null) {
            // Releasing frees the player view's resources along with the activity.
            youTubePlayerView.release();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (youTubePlayerView != null) {
            // After each delivered change, whatever the new orientation, the hide flags are set
            // again and the player view is put into full screen.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            youTubePlayerView.enterFullScreen();
        }
    }
}
