/*
 * Shows one live stream's details. onCreate reads a LiveStream from the intent extra
 * "live_stream", builds the presenter and screen controllers in init, shows the loading overlay
 * and asks the presenter for the stream. Results come back through the LiveStreamDetailView
 * callbacks. onComplete fills in the image, title, HTML description and second description, then
 * reveals the content. onFail and onAppUpdate pass problems to the base activity's handlers. The
 * content view stays hidden from init until onComplete, so the user never sees empty fields.
 */
package com.valmera.projectsea.core.video.detail.livestream;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.LiveStream;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.LiveStreamDetailComponent;
import unnamed.LiveStreamDetailInfo;
import unnamed.LiveStreamDetailView;
import unnamed.LiveStreamPresenter;

// Activity to show the live stream detail
public class LiveStreamDetailActivity extends BaseAppCompatActivity implements LiveStreamDetailView {
    @BindView(R.id.lo_live_stream_detail)
    View contentView;
    @BindView(R.id.iv_live_stream_detail_image)
    ImageView imageView;
    @BindView(R.id.tv_live_stream_detail_title)
    TextView titleView;
    @BindView(R.id.tv_live_stream_detail_description2)
    TextView description2View;
    @BindView(R.id.wv_live_stream_detail_description)
    WebView descriptionView;

    /**
     * Set to this in onCreate. The WebView callback casts it back to Activity, and Glide and the
     * error handlers also receive it.
     */
    public Context activityContext;
    /**
     * Created in init with the base activity's disposableManager, so it must not be used before
     * init runs.
     */
    public LiveStreamPresenter presenter;

    /**
     * Null until init runs, which is why showLoading and hideLoading check it first.
     */
    public LoadingController loadingController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_stream_detail);
        activityContext = this;
        // Runs after setContentView so ButterKnife can find the layout's views and fill the
        // @BindView fields, which init then reads.
        ButterKnife.bind(this);

        // The cast throws ClassCastException if the extra holds another type. A missing extra
        // yields null, which goes to the presenter unchanged.
        LiveStream liveStream = (LiveStream) getIntent().getSerializableExtra("live_stream");

        // init must come before showLoading and the presenter call, because it creates both
        // loadingController and presenter.
        init();

        showLoading();

        presenter.showLiveStream(liveStream);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-right animations replace the default transition of the
        // finishing activity.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        LiveStreamDetailComponent component = new LiveStreamDetailComponent();
        // The component carries this activity as the view the presenter reports back to.
        component.setView(this);
        presenter = new LiveStreamPresenter(disposableManager, component);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setTitle(0, ResUtil.getString("home_live_stream_detail_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Stays hidden until onComplete makes it visible.
        contentView.setVisibility(View.GONE);

        // Sizes the image at a 211:375 height-to-width ratio of the screen width. The math is
        // integer and multiplies first: a 1080 px screen at density 3 gives 1080 * 633 / 1125 =
        // 607 px, truncated.
        imageView.getLayoutParams().height = LayoutUtil.getScreenWidth(activityContext) * LayoutUtil.dpToPx(211.0F) / LayoutUtil.dpToPx(375.0F);
        // Lets the layout behind the WebView show through around the HTML.
        descriptionView.setBackgroundColor(Color.TRANSPARENT);
        descriptionView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {
            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // A redirect URL is handed to AppFlowController and opened as a website page from
                // this activity.
                AppFlowController.openPage((Activity) activityContext, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    @Override
    public void onComplete(LiveStreamDetailInfo liveStreamDetailInfo) {
        contentView.setVisibility(View.VISIBLE);

        // Skips the image load when the context is not usable for Glide. The request is tied to
        // the application context, so the activity's lifecycle does not cancel it.
        if (ResUtil.isValidContextForGlide(activityContext)) {
            Glide.with(activityContext.getApplicationContext())
                    .load(AppPatchManager.getInstance().getImagePath(liveStreamDetailInfo.getImage()))
                    .placeholder(R.drawable.placeholder)
                    .into(imageView);
        }
        titleView.setText(liveStreamDetailInfo.getTitle());

        // Passes the template asset name and the description to DataUtil, which renders them into
        // the WebView.
        DataUtil.loadHtmlWithContentReplacement(descriptionView, "CommonWebTemplate.html", liveStreamDetailInfo.getDescription());

        description2View.setText(liveStreamDetailInfo.getDescription2());
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(activityContext, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE message) {
        handleAppUpdate(activityContext, message);
    }

    @Override
    public void showLoading() {
        // Guards against calls that arrive before init has created the controller.
        if (loadingController != null) {
            loadingController.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingController != null) {
            loadingController.dismiss();
        }
    }
}
