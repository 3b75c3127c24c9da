package com.valmera.projectsea.core.accesskey.tutorial.howtouse;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyHowToUseNavigator;

/**
 * The How To Use Access Key screen
 */
public class AccessKeyHowToUseActivity extends BaseAppCompatActivity {
    // Navigator and context
    public Context context;
    /**
     * Read from the intent in onCreate before init(), since init() picks the video file from it.
     */
    public boolean krFlow;
    public AccessKeyHowToUseNavigator navigator;

    // UI resources
    @BindView(R.id.tv_access_key_how_to_use_title) public TextView titleView;
    @BindView(R.id.vv_access_key_how_to_use) public VideoView videoView;
    @BindView(R.id.tv_access_key_how_to_use_description) public TextView descriptionView;
    @BindView(R.id.btn_access_key_how_to_use_next) public Button nextButton;

    /***********************************************************************************
     * CLICK FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to handle the click event for the 'Next' button
     */
    @OnClick(R.id.btn_access_key_how_to_use_next)
    public void clickNext() {
        // The navigator is created in init(), so it exists once onCreate has finished.
        navigator.openCheckStatePage();
    }

    /***********************************************************************************
     * LIFECYCLE FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to perform initializations
     */
    public final void init() {
        // Instantiate the navigator
        navigator = new AccessKeyHowToUseNavigator(context);

        // Initialize the UI
        titleView.setText(ResUtil.getString("access_key_how_to_use_lbl_title"));
        descriptionView.setText(ResUtil.getString("access_key_how_to_use_lbl_description"));
        nextButton.setText(ResUtil.getString("access_key_how_to_use_btn_action"));

        // Set the layout dimensions
        final int width = LayoutUtil.getScreenWidth(context) - LayoutUtil.dpToPx(40.0F);
        // The frame height is 3/4 of the width, with the screen width less 40dp as the width. The
        // division runs first, so the remainder is dropped: a width of 1001 px gives 3 * 250 =
        // 750.
        videoView.getLayoutParams().height = 3 * (width / 4);
        // The listener is set before the path so looping is applied whenever the clip becomes
        // prepared.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });
        // Without the KR flag, the non-KR clip is played.
        videoView.setVideoPath(AppPatchManager.getInstance().getImagePath(krFlow ?
                "how_to_use_key_kr.mp4" : "how_to_use_key_musea.mp4"));
        videoView.start();
    }

    /***********************************************************************************
     * ACTIONS
     ***********************************************************************************/

    /**
     * Function to disable the back button
     */
    @Override public void onBackPressed() {
        // Do nothing
    }

    /**
     * Function called when the access key how to use screen is created
     *
     * @param savedInstanceState is the previous instance state (if it was destroyed)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Set the content view and binder
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_how_to_use);
        // init() passes this context to the navigator and LayoutUtil, so it must be set before
        // init() runs.
        context = this;
        // Views must be bound before init(), which uses every bound field.
        ButterKnife.bind(this);

        // Retrieve the KR flow flag
        final Intent intent = getIntent();
        // A missing extra counts as false.
        krFlow = intent.getBooleanExtra("kr_flow", false);

        // Perform initialization
        init();
    }
}
