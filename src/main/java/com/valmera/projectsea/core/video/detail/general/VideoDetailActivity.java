/*
 * Shows one video's detail page and plays its video with ExoPlayer, either inline or in a
 * full-screen fragment. onCreate reads the video id, builds the presenter, model, loading
 * controller, action bar, WebView and player in init(), then asks the presenter to load the video.
 * onGetVideo fills the text and cover image, a click on the image goes through the presenter, and
 * playVideo(Uri, Bitmap) swaps the image for the player. Full screen moves the single shared
 * PlayerView into a VideoPlayerFragment, locks orientation, turns on immersive mode and enables
 * ScreenOrientationListener. The public boolean flags carry playback and orientation state between
 * the player listener, the lifecycle methods and the orientation listener.
 */
package com.valmera.projectsea.core.video.detail.general;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.VideoDetailData;
import unnamed.VideoDetailModel;
import unnamed.VideoDetailPresenter;
import unnamed.VideoDetailView;

/**
 * 视频详情
 **/
public class VideoDetailActivity extends BaseAppCompatActivity implements VideoDetailView {

    // 普通图片显示
    @BindView(R.id.lo_video_detail_image)
    View imageLayout;
    @BindView(R.id.iv_video_detail_image)
    ImageView imageView;

    // exoplayer 视频播放
    @BindView(R.id.lo_video_detail_player)
    FrameLayout playerNormalLayout; //exoplayer 的容器 layout
    @BindView(R.id.iv_video_detail_player_bg)
    ImageView playerBgView;
    /**
     * Created in init() and released and set to null in onDestroy(), so the null checks in
     * onPause() and recordPosition() stop them from touching a released player.
     */
    public SimpleExoPlayer exoPlayer; //exoplayer实例
    @BindView(R.id.exoplayer)
    PlayerView playerView; // exoplayer的播放view
    @BindView(R.id.ib_exo_close)
    ImageButton playerCloseButton; // 播放器关闭按钮
    @BindView(R.id.ib_exo_fullscreen)
    ImageButton playerFullScreenButton; //全屏模式按钮
    /**
     * Assigned in openFullScreenPlayer() and never cleared, so callers test "non-null, added and
     * not detached" to decide whether full screen is currently showing.
     */
    public VideoPlayerFragment fullScreenFragment; // 播放器在全屏模式下的碎片
    @BindView(R.id.lo_video_detail_player_full_screen)
    FrameLayout playerFullScreenLayout; // 播放器在全屏模式下的容器 layout

    /**
     * Set once, on the first STATE_READY, so the view count and duration are taken once per
     * activity.
     */
    public boolean ready = false; //播放器是否准备好
    /**
     * Set on STATE_ENDED and cleared again by the next STATE_READY, for example after a replay.
     */
    public boolean ended = false; //播放器是否播放结束
    /**
     * Set when a READY state arrives with playWhenReady off, or in onPause(); any other READY
     * clears it.
     */
    public boolean paused = false; //是否暂停

    /**
     * Changed together with portrait by lockFullScreenOrientation() and unlockOrientation();
     * ScreenOrientationListener clears each one on its own.
     */
    public boolean landscape = false; //是否处于landscape横屏
    public boolean portrait = true; //是否处于portrait竖屏

    /**
     * Filled from exoPlayer.getDuration() on the first STATE_READY only.
     */
    public long duration = 0;

    // 视频其他内容
    @BindView(R.id.tv_video_detail_view_count)
    TextView viewCountView;
    @BindView(R.id.tv_video_detail_title)
    TextView titleView;
    @BindView(R.id.wv_video_detail_description)
    WebView descriptionView; //内容
    @BindView(R.id.tv_video_detail_description2)
    TextView description2View;
    @BindView(R.id.lo_video_detail_video)
    FrameLayout videoLayout;
    @BindView(R.id.lo_video_detail)
    View contentView;

    // 初始化 presenter controller
    public VideoDetailPresenter presenter;
    public LoadingController loadingController;

    // 监听器 屏幕朝向发生变化时
    public ScreenOrientationListener orientationListener;

    /**
     * Taken from the "video_id" extra, or -1 when the extra is absent; it is passed to the
     * presenter's constructor, so it must be read before init() runs.
     */
    public int videoId; //视频id
    public Context context; //当前页面上下文


    /**
     * Must run after ButterKnife.bind() and after context is assigned, because it uses the bound
     * views and builds the player and the orientation listener from context.
     */
    private void init() {

        // 初始化 presenter controller
        VideoDetailModel model = new VideoDetailModel();
        model.setCallback(this);
        // The presenter gets videoId here, so a later change to videoId does not reach it.
        presenter = new VideoDetailPresenter(disposableManager, model, videoId);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        //初始化 ActionBar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setTitle(0, ResUtil.getString("home_video_detail_lbl_title"), ResUtil.getColor(R.color.basic_text));
        // OnSingleClickListener is used so the back arrow goes through the same onBackPressed()
        // path, which closes full screen first.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // 隐藏内容加载中
        contentView.setVisibility(View.GONE);
        // 16:9
        videoLayout.getLayoutParams().height = LayoutUtil.getScreenWidth(context)*LayoutUtil.dpToPx(211f)/LayoutUtil.dpToPx(375f);
        // 设置视频描述内容为 webview
        // 设置透明背景
        descriptionView.setBackgroundColor(0x00000000);
        // Links in the description open the website page through AppFlowController instead of
        // loading inside this WebView; onPageFinish does nothing.
        descriptionView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // 跳转Web链接
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));

        // 初始化 exoplayer
        playerNormalLayout.setVisibility(View.GONE);
        // 初始化 exoplayer playerView
        playerView = findViewById(R.id.exoplayer);
        // 启动播放器控制器，控制播放器的播放，实现视频播放上面添加的各种按钮
        playerView.setUseController(true);
        // Resizing 视频设置为不被视图裁减
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // 初始化 exoPlayer
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        // 控制播放器是否can(true)/cannot(false)播放视频当被准备好了的时候
        exoPlayer.setPlayWhenReady(true);
        // 当播放状态改变时的监听器
        exoPlayer.addListener(new Player.Listener() {
            // Drives the page's playback state: READY records first-play data and the pause state,
            // and ENDED leaves full screen and goes back to the cover image.
            @Override
            public void onPlaybackStateChanged(int state) {
                DIYDebug.log("onPlaybackStateChanged: " + state);

                // 视频已经准备好了
                if(state == Player.STATE_READY) {
                    // The ready flag is still false here on the first READY, so the view count
                    // goes up once per activity and not on every buffering recovery.
                    if(!isReady()) {
                        // 准备好后 浏览数自增
                        presenter.addViewCount();
                    }
                    // 只记录一次视频播放
                    if(!isReady()) {
                        // 获取视频播放时长
                        setDuration(exoPlayer.getDuration());
                        setReady(true);
                    }
                    // 暂停
                    if(!isPaused() && !exoPlayer.getPlayWhenReady()) {
                        setPaused(true);
                        // 记录播放位置
                        recordPosition();
                    } else {
                        setPaused(false);
                    }
                    // 重置结束状态
                    if(isEnded() == true) {
                        setEnded(false);
                    }
                }

                // 视频播放结束
                if (state == Player.STATE_ENDED) {
                    // 视频播放结束
                    if(isEnded() != true) {
                        setEnded(true);
                    }
                    // Full screen has to be closed before the inline layout is hidden, so that the
                    // PlayerView is moved back into playerNormalLayout.
                    if(getFullScreenFragment() != null && getFullScreenFragment().isAdded() && !getFullScreenFragment().isDetached()) {
                        // 关闭全屏播放器
                        getFullScreenFragment().closeFullScreenPlayer();
                    }
                    // 重新显示图片
                    imageLayout.setVisibility(View.VISIBLE);
                    // 隐藏播放器
                    playerNormalLayout.setVisibility(View.GONE);
                }
            }
        });
        // Connects the PlayerView's built-in controls to this player instance.
        playerView.setPlayer(exoPlayer);
        // 设置隐藏关闭按钮
        playerCloseButton.setVisibility(View.GONE);
        // init ScreenOrientationListener 监听
        orientationListener = new ScreenOrientationListener();
        // 全屏设置
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                // With SYSTEM_UI_FLAG_IMMERSIVE, a user swipe brings the bars back and clears the
                // fullscreen bit; after 1500 ms immersive mode is applied again, but only while
                // the full-screen fragment is still attached.
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    // i.e. the full screen option has been cleared
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(getFullScreenFragment() != null && getFullScreenFragment().isAdded() && !getFullScreenFragment().isDetached()) {
                                // 全屏模式 设置屏幕 immersive 全屏
                                enterImmersive();
                            }
                        }
                    }, 1500);
                }
            }
        });
    }

    /**
     * 锁定屏幕方向
     */
    public final void lockFullScreenOrientation() {
        // 竖屏视频使用传感器竖屏，否则使用传感器横屏
        if(presenter.isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Both flags are set whichever sensor orientation was chosen; ScreenOrientationListener
        // reads them to decide which rotations to follow.
        setPortrait(false);
        setLandscape(true);
        // 屏幕一直监听倾听水平视图的旋转
        orientationListener.enable();
        // 设置屏幕 immersive 全屏
        enterImmersive();
    }

    /**
     * 解锁屏幕方向
     */
    public final void unlockOrientation() {
        // Goes back to fixed portrait and stops listening to the sensor, undoing every step of
        // lockFullScreenOrientation().
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setPortrait(true);
        setLandscape(false);
        orientationListener.disable();
        // 退出 immersive 全屏
        clearImmersiveFlags();
    }

    /**
     * 获取当前播放位置
     */
    public final void recordPosition() {
        if (exoPlayer != null) {
            exoPlayer.getCurrentPosition();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取当前 Activity 的window，并且添加 FLAG_KEEP_SCREEN_ON flag
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 初始屏幕竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The layout has to be inflated before ButterKnife.bind(), which looks every bound view up
        // inside it.
        setContentView(R.layout.video_detail);
        // 初始化 当前页面上下文
        context = this;
        // ButterKnife finds VideoDetailActivity_ViewBinding by class name and runs its
        // constructor, which fills the @BindView fields and click handlers.
        ButterKnife.bind(this);

        videoId = getIntent().getIntExtra("video_id", -1);

        /////////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////////////
        init();
        /////////////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////////////////////////////////////////////////////////////////

        showLoading();
        // The loading overlay is shown before the request, and contentView stays hidden from
        // init() until onGetVideo() makes it visible.
        presenter.loadVideo(context);
    }

    // 释放 exoplayer
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is disabled first so sensor callbacks stop before the activity is gone.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            // Setting the field to null makes later null checks skip the released player.
            exoPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While full screen is showing, Back only leaves full screen; the activity finishes on the
        // next press.
        if(getFullScreenFragment() != null && getFullScreenFragment().isAdded() && !getFullScreenFragment().isDetached()) {
            getFullScreenFragment().closeFullScreenPlayer();
        } else {
            if (isPaused()) {
                // 记录播放位置
                recordPosition();
            }
            super.onBackPressed();
            // Runs after super.onBackPressed() so that the exit transition uses these slide
            // animations.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void playVideo(Uri mediaUri, Bitmap coverBitmap) {
        // 隐藏图片
        imageLayout.setVisibility(View.GONE);
        // 显示 视频界面
        playerNormalLayout.setVisibility(View.VISIBLE);
        // With no cover bitmap, the background view keeps whatever image it already had.
        if(coverBitmap != null) {
            playerBgView.setImageBitmap(coverBitmap);
        }
        // The user agent is built from the app's package name; ProgressiveMediaSource expects a
        // single progressive file such as an MP4.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, getPackageName()));
        // 由 uri 构建渐进式媒体源
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri));

        // 准备媒体
        exoPlayer.prepare(mediaSource);
    }

    private VideoPlayerFragment getFullScreenFragment() {
        return fullScreenFragment;
    }

    private boolean isReady() {
        return ready;
    }

    private boolean isEnded() {
        return ended;
    }

    private boolean isPaused() {
        return paused;
    }

    private boolean isLandscape() {
        return landscape;
    }

    private boolean isPortrait() {
        return portrait;
    }

    private void setReady(boolean ready) {
        this.ready = ready;
    }

    private void setEnded(boolean ended) {
        this.ended = ended;
    }

    private void setPaused(boolean paused) {
        this.paused = paused;
    }

    private void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    private void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    private void setDuration(long duration) {
        this.duration = duration;
    }

    private void enterImmersive() {
        setImmersiveFlags();
    }

    /**
     * SYSTEM_UI_FLAG_IMMERSIVE hides the bars until the user swipes; that swipe clears
     * SYSTEM_UI_FLAG_FULLSCREEN, which the listener in init() watches for.
     */
    private void setImmersiveFlags() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void clearImmersiveFlags() {
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all of the flags set above at once.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Returns the context field, which stays null until onCreate assigns it;
     * ScreenOrientationListener's constructor relies on that having happened.
     */
    private Context getThis() {
        return context;
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////
    //  界面点击事件

    /**
     * 点击 view 播放视频
     */
    @OnClick(R.id.lo_video_detail_image)
    public void clickImageToPlayVideo() {
        // Only asks the presenter; the player appears when playVideo(Uri, Bitmap) is called on
        // this view.
        presenter.playVideo();
    }

    /**
     * 点击 切换全屏按钮
     */
    @OnClick({R.id.ib_exo_close, R.id.ib_exo_fullscreen})
    public void clickToFullScreenMode() {
        // 已处于全屏则关闭，否则打开全屏播放器
        if(fullScreenFragment != null && fullScreenFragment.isAdded() && !fullScreenFragment.isDetached()) {
            // The close and the fullscreen button both land here, so one control acts as a toggle
            // depending on whether the fragment is attached.
            fullScreenFragment.closeFullScreenPlayer();
        } else {
            openFullScreenPlayer();
        }
    }

    /**
     * 打开全屏播放器
     */
    public void openFullScreenPlayer() {
        // 显示全屏播放器
        playerFullScreenLayout.setVisibility(View.VISIBLE);
        // 将播放器从正常模式下的布局中移除
        playerNormalLayout.removeView(playerView);
        // 显示关闭按钮
        playerCloseButton.setVisibility(View.VISIBLE);
        // 设置按钮为最小化按钮
        playerFullScreenButton.setImageResource(R.drawable.minimize);

        // 锁定屏幕为横屏，并且启动监听器，监听屏幕方向变动
        lockFullScreenOrientation();

        // 开始 fragment 事务
        final FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // 定义播放器在全屏模式下的碎片
        fullScreenFragment = new VideoPlayerFragment();

        // 设置player
        fullScreenFragment.setPlayerView(playerView);
        // 设置模糊海报
        fullScreenFragment.setCoverBitmap(presenter.getBlurredBitmap());

        // setPlayerView and setCoverBitmap are called before the commit, because the fragment
        // reads them in onViewCreated; the PlayerView was already removed from its inline parent,
        // since a View can have only one parent.
        fragmentManager.add(R.id.lo_video_detail_player_full_screen, fullScreenFragment);
        // 提交事件
        fragmentManager.commit();
    }

    /**
     * 关闭全屏播放器
     */
    public void closeFullScreenPlayer() {
        // Usually reached through VideoPlayerFragment.closeFullScreenPlayer(), which detaches
        // playerView from the fragment's container first so that the addView below has a
        // parentless view.
        final FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.remove(fullScreenFragment);
        fragmentManager.commit();

        // 解锁屏幕方向
        unlockOrientation();

        // 播放器重新定位到基础的layout
        playerNormalLayout.addView(playerView);
        // 隐藏全屏播放器
        playerFullScreenLayout.setVisibility(View.GONE);
        // 隐藏关闭按钮
        playerCloseButton.setVisibility(View.GONE);

        // Puts back the enlarge icon so the same button opens full screen again.
        playerFullScreenButton.setImageResource(R.drawable.enlarge);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////
    //  view 处理
    @Override
    public void showLoading() {
        // loadingController is created in init(), so calls made before init() do nothing.
        if(loadingController != null) {
            loadingController.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingController != null) {
            loadingController.dismiss();
        }
    }

    @Override
    public void onGetVideo(VideoDetailData video) {
        // 显示
        contentView.setVisibility(View.VISIBLE);
        // 图片
        if(ResUtil.isValidContextForGlide(context)){
            // Glide is skipped when ResUtil says the context is not usable; the application
            // context is passed so the request is not tied to this activity's lifecycle.
            Glide.with(context.getApplicationContext()).load(AppPatchManager.getInstance().getImagePath(video.getImage())).placeholder(R.drawable.placeholder).into(imageView);
        }
        // 标题
        titleView.setText(video.getTitle());
        // The description HTML goes into the CommonWebTemplate.html template through DataUtil
        // before it is loaded into the WebView.
        DataUtil.loadHtmlWithContentReplacement(descriptionView, "CommonWebTemplate.html", video.getDescriptionHtml()); //内容
        description2View.setText(video.getDescription2());
        // 浏览量
        viewCountView.setText(video.getViewCount());
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Errors and update notices go to shared handlers in BaseAppCompatActivity.
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        handleAppUpdate(context, update);
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////

    // 暂停播放
    @Override
    public void onPause() {
        super.onPause();
        if (exoPlayer != null) {
            // Only a player that is READY and set to play is paused here, so the paused flag
            // reflects a real interruption.
            int state = exoPlayer.getPlaybackState();
            boolean isPlaying = exoPlayer.getPlayWhenReady();
            if (state == Player.STATE_READY && isPlaying) {
                exoPlayer.setPlayWhenReady(false);
                setPaused(true);
                // 记录播放位置
                recordPosition();
            }
        }
    }

    // 屏幕监听器
    public class ScreenOrientationListener extends OrientationEventListener {

        /**
         * getThis() returns the context field, so this constructor works only after onCreate has
         * assigned it, which is why init() creates the listener.
         */
        public ScreenOrientationListener() {
            super(getThis());
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // Readings within 4 degrees of 0, 90, 180 or 270 are snapped to that value, and any
            // other reading skips the switch. ORIENTATION_UNKNOWN (-1) and 356 to 359 are not
            // snapped and cause no action.
            int newOrientaion = orientation;
            if(newOrientaion >= 0 && newOrientaion < 5)  //屏幕顶部在上边竖屏
            {
                newOrientaion = 0;
            }
            else if(Math.abs(orientation - 90) < 5) //屏幕顶部在左边横屏
            {
                newOrientaion = 90;
            }
            else if(Math.abs(orientation - 180) < 5)   //屏幕顶部在下边竖屏
            {
                newOrientaion = 180;
            }
            else  if(Math.abs(orientation - 270) < 5)   //屏幕顶部在右边横屏
            {
                newOrientaion = 270;
            }

            // Starting from the flags lockFullScreenOrientation() sets (landscape true, portrait
            // false), the 0 and 180 cases do nothing at first; a 90 or 270 reading rotates the
            // screen and clears landscape, after which 0 or 180 readings also take effect.
            switch(newOrientaion) {
                case 0://若新的方向为竖屏
                    if (!isLandscape()) {
                        // 将当前的Activity设置成竖屏显示
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

                        setPortrait(false);
                    }
                    break;
                case 90://若新的方向为横屏

                    // The 90 case requests REVERSE_LANDSCAPE and the 270 case requests LANDSCAPE,
                    // because the sensor angle and the screen orientation constants count rotation
                    // in opposite directions.
                    if (!isPortrait()) {
                        // 将当前的Activity设置成反向横屏显示
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);

                        setLandscape(false);
                    }
                    break;
                case 180:
                    if (!isLandscape()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);

                        setPortrait(false);
                    }
                    break;
                case 270:
                    if(!isPortrait()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                        setLandscape(false);
                    }
                    break;
            }
        }
    }
}
