/*
 * Connects VideoDetailActivity's @BindView fields and @OnClick methods to views in its layout, and
 * undoes that in unbind(). The constructor looks each view up by id, casts it to the field's type
 * and sets debounced click listeners that call back into the activity. It keeps the three
 * clickable views so that unbind() can detach their listeners after clearing every bound field.
 */
package com.valmera.projectsea.core.video.detail.general;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.valmera.projectsea.R;

public class VideoDetailActivity_ViewBinding implements Unbinder {
    public VideoDetailActivity target;

    public View viewImageLayout;

    public View viewCloseButton;

    public View viewFullScreenButton;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
        // With no explicit root, the window's decor view is searched, which holds the whole
        // content view set in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a renamed view fails at
        // bind time and not later with a null field.
        target.contentView = Utils.findRequiredView(source, R.id.lo_video_detail, "field 'contentView'");
        target.videoLayout = Utils.findRequiredViewAsType(source, R.id.lo_video_detail_video, "field 'videoLayout'", FrameLayout.class);
        target.playerNormalLayout = Utils.findRequiredViewAsType(source, R.id.lo_video_detail_player, "field 'playerNormalLayout'", FrameLayout.class);
        target.playerBgView = Utils.findRequiredViewAsType(source, R.id.iv_video_detail_player_bg, "field 'playerBgView'", ImageView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.exoplayer, "field 'playerView'", PlayerView.class);
        // The close button and the fullscreen button are both bound to clickToFullScreenMode,
        // which toggles full screen.
        view = Utils.findRequiredView(source, R.id.ib_exo_close, "field 'playerCloseButton' and method 'clickToFullScreenMode'");
        target.playerCloseButton = Utils.castView(view, R.id.ib_exo_close, "field 'playerCloseButton'", ImageButton.class);
        viewCloseButton = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap does not open and then close full screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToFullScreenMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_exo_fullscreen, "field 'playerFullScreenButton' and method 'clickToFullScreenMode'");
        target.playerFullScreenButton = Utils.castView(view, R.id.ib_exo_fullscreen, "field 'playerFullScreenButton'", ImageButton.class);
        viewFullScreenButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickToFullScreenMode();
            }
        });
        view = Utils.findRequiredView(source, R.id.lo_video_detail_image, "field 'imageLayout' and method 'clickImageToPlayVideo'");
        target.imageLayout = view;
        viewImageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImageToPlayVideo();
            }
        });
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_video_detail_image, "field 'imageView'", ImageView.class);
        target.viewCountView = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_view_count, "field 'viewCountView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_title, "field 'titleView'", TextView.class);
        target.description2View = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_description2, "field 'description2View'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.wv_video_detail_description, "field 'descriptionView'", WebView.class);
        target.playerFullScreenLayout = Utils.findRequiredViewAsType(source, R.id.lo_video_detail_player_full_screen, "field 'playerFullScreenLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity target = this.target;
        // Calling unbind a second time throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
        target.videoLayout = null;
        target.playerNormalLayout = null;
        target.playerBgView = null;
        target.playerView = null;
        target.playerCloseButton = null;
        target.playerFullScreenButton = null;
        target.imageLayout = null;
        target.imageView = null;
        target.viewCountView = null;
        target.titleView = null;
        target.description2View = null;
        target.descriptionView = null;
        target.playerFullScreenLayout = null;

        // Listeners are detached so the views no longer hold references to the activity through
        // the click callbacks.
        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;
        viewFullScreenButton.setOnClickListener(null);
        viewFullScreenButton = null;
        viewImageLayout.setOnClickListener(null);
        viewImageLayout = null;
    }
}
