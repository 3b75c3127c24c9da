/*
 * Plays one HLS live stream full screen, taken from the launching intent's "live_stream" extra.
 * onCreate keeps the screen on, hides the system bars, loads the layout and reads the stream, and
 * then init sets orientation and the bottom box from the stream's size, fills the optional message
 * and button, and builds and prepares the player. onPause and onResume pause and resume playback
 * by toggling playWhenReady. A matching end broadcast or the close button leaves through
 * onBackPressed. onDestroy releases the player and unregisters the receiver. liveStream must be
 * read before init, because isPortrait and the bottom box depend on it.
 */
package com.valmera.projectsea.core.video.livestream;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

public class LiveStreamPlayerActivity extends BaseAppCompatActivity {
    public RelativeLayout bottomBox;

    public TextView messageText;

    public Button actionButton;

    public ProgressBar loadingBar;

    public SimpleExoPlayer player;
    /**
     * Null when the intent has no "live_stream" extra; init and the receiver check for that case.
     */
    public LiveStream liveStream;

    /**
     * Set to this in onCreate before init, which passes it to the player builder and the data
     * source factory.
     */
    public Context context;

    // Closes the player when the stream currently shown has ended
    public BroadcastReceiver endedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is null-checked before equals. A broadcast without "live_stream_id" falls
            // back to -1, so it closes only a stream whose id is -1.
            if (intent != null &&
                    !ObjectUtil.isNull(intent.getAction()) &&
                    intent.getAction().equals("live_stream_ended_filter") &&
                    liveStream != null &&
                    liveStream.getId() == intent.getIntExtra("live_stream_id", -1)) {
                // Reuses the back path so the slide-down exit animation also runs when the stream
                // ends.
                onBackPressed();
            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so every exit route (back key, close button, end broadcast) leaves
        // with the slide-down animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    private boolean isPortrait() {
        // Square streams and a missing stream count as portrait: 1080x1920 is portrait, 720x720 is
        // portrait, and 1920x1080 is landscape.
        return liveStream == null || liveStream.getHeight() >= liveStream.getWidth();
    }

    private void init() {
        loadingBar = findViewById(R.id.pb_live_stream_player_loading);
        bottomBox = findViewById(R.id.lo_live_stream_player_bottom_box);
        messageText = findViewById(R.id.tv_live_stream_player_message);
        actionButton = findViewById(R.id.btn_live_stream_player_action_button);
        // The cast requires bottomBox's parent to be a FrameLayout; the params are changed in
        // place below.
        FrameLayout.LayoutParams bottomBoxParams = (FrameLayout.LayoutParams) bottomBox.getLayoutParams();
        // Portrait gives a full-width box 68dp above the bottom edge; landscape gives a 325dp-wide
        // box 28dp above it.
        if (isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            bottomBoxParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            bottomBoxParams.bottomMargin = LayoutUtil.dpToPx(68.0F);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            bottomBoxParams.width = LayoutUtil.dpToPx(325.0F);
            bottomBoxParams.bottomMargin = LayoutUtil.dpToPx(28.0F);
        }

        findViewById(R.id.ib_live_stream_player_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (liveStream != null) {
            // The box is hidden only when both texts are null. Otherwise a missing message is
            // cleared to empty text so no layout placeholder remains.
            if (ObjectUtil.isNull(liveStream.getBottomMessageText()) && ObjectUtil.isNull(liveStream.getBottomButtonText())) {
                bottomBox.setVisibility(View.GONE);
            } else {
                bottomBox.setVisibility(View.VISIBLE);

                if (!ObjectUtil.isNull(liveStream.getBottomMessageText())) {
                    messageText.setText(liveStream.getBottomMessageText());
                } else {
                    messageText.setText("");
                }

                // Button visibility follows only isDisplayBottomButton, so the button can show
                // with an empty label when no text is given.
                if (liveStream.isDisplayBottomButton()) {
                    actionButton.setVisibility(View.VISIBLE);

                    if (!ObjectUtil.isNull(liveStream.getBottomButtonText())) {
                        actionButton.setText(liveStream.getBottomButtonText());
                    } else {
                        actionButton.setText("");
                    }

                    // Taps open the stream's destination page through openDestination.
                    actionButton.setOnClickListener(this::openDestination);
                } else {
                    actionButton.setVisibility(View.GONE);
                }
            }
        }

        PlayerView playerView = findViewById(R.id.exoplayer);
        // No on-screen controls; zoom mode fills the view and crops the edges where the aspect
        // ratio differs.
        playerView.setUseController(false);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        player = new SimpleExoPlayer.Builder(context).build();
        // Set before prepare so playback starts as soon as enough is buffered; onPause and
        // onResume toggle this same flag.
        player.setPlayWhenReady(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                DIYDebug.log("onPlaybackStateChanged: " + state);
                // Only STATE_READY changes the UI; all other states are just logged.
                if (state == Player.STATE_READY) {
                    loadingBar.setVisibility(View.GONE);
                }
            }
        });
        playerView.setPlayer(player);

        // Without a URL the player is never prepared and the loading bar stays visible.
        if (liveStream == null || ObjectUtil.isNull(liveStream.getStreamingUrl())) return;

        Uri uri = Uri.parse(liveStream.getStreamingUrl());

        // The HTTP user agent is built from the app's package name.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(new DefaultDataSourceFactory(context, Util.getUserAgent(context, getPackageName())))
                .createMediaSource(MediaItem.fromUri(uri));

        player.prepare(mediaSource);
    }

    private void hideSystemUi() {
        // The layout flags let content draw behind the bars, the hide flags remove the status and
        // navigation bars, and IMMERSIVE keeps them hidden until the user swipes.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hideSystemUi();
        // Hide the system bars again shortly after they are shown
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // A cleared FULLSCREEN bit means the bars came back; after 1500 ms they are hidden
                // again.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideSystemUi();
                        }
                    }, 1500);
                }
            }
        });

        // Must come before init, which looks up views from this layout.
        setContentView(R.layout.live_stream_player);

        liveStream = (LiveStream) getIntent().getSerializableExtra("live_stream");

        init();

        // Registered after init so the receiver sees a loaded liveStream; unregistered in
        // onDestroy.
        registerReceiver(endedReceiver, new IntentFilter("live_stream_ended_filter"), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after release makes the null checks in onPause and onResume skip a
        // released player.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        // unregisterReceiver throws when the receiver is not registered, so the error is caught
        // and only printed.
        try {
            unregisterReceiver(endedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public final void openDestination(View v) {
        // context holds this activity, so the cast holds. The page is chosen by the stream's
        // destination id and data id.
        AppFlowController.openPage((Activity) context, liveStream.getDestinationId(), liveStream.getDataId(), null);
    }
}
