/*
 * Shows one digital tour's details for the tour id passed in the intent: a banner image, title,
 * price, location, duration and HTML content. onCreate binds the views, then init connects a
 * presenter attached to this activity to an interactor and hides the content views. Loading is
 * then shown and the interactor's load starts. The TourDigitalDetailView methods below receive the
 * outcome. onComplete reveals the hidden views and fills them, while onFail and onAppUpdate pass
 * to the base activity's handlers. A collapsing app bar fades an overlay in behind the action bar
 * as the banner scrolls away.
 */
package com.valmera.projectsea.core.tour.digital.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.TourDigitalDetail;
import unnamed.TourDigitalDetailInteractor;
import unnamed.TourDigitalDetailPresenter;
import unnamed.TourDigitalDetailView;

public class TourDigitalDetailActivity extends BaseAppCompatActivity implements TourDigitalDetailView {
    /**
     * The activity itself, set in onCreate. It is used for screen sizing, Glide checks, and as the
     * Activity for opening redirected links.
     */
    public Context context;
    @BindView(R.id.lo_tour_digital_detail_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.lo_tour_digital_detail_collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_tour_digital_detail_action_bar_overlay)
    View actionBarOverlayView;
    @BindView(R.id.lo_tour_digital_detail_banner)
    FrameLayout bannerLayout;
    @BindView(R.id.iv_tour_digital_list_banner)
    ImageView bannerView;
    @BindView(R.id.sv_tour_digital_detail)
    View scrollView;
    @BindView(R.id.tv_tour_digital_detail_title)
    TextView titleView;
    @BindView(R.id.tv_tour_digital_detail_price)
    TextView priceView;
    @BindView(R.id.tv_tour_digital_detail_location)
    TextView locationView;
    @BindView(R.id.tv_tour_digital_detail_duration)
    TextView durationView;
    @BindView(R.id.wv_tour_digital_detail_content)
    WebView contentView;
    @BindView(R.id.lo_tour_digital_detail_next)
    View nextView;
    @BindView(R.id.btn_tour_digital_detail_next)
    Button nextButton;

    public LoadingController loadingController;

    /**
     * Read from the "tour_id" extra, defaulting to -1, and handed to the interactor in init.
     */
    public int tourId;

    public TourDigitalDetailInteractor detailInteractor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_digital_detail);
        context = this;
        ButterKnife.bind(this);
        // tourId must be set before init, because init passes it to the interactor's constructor.
        tourId = getIntent().getIntExtra("tour_id", -1);
        init();

        // The loading overlay goes up before the request starts and covers the content views that
        // init hid.
        showLoading();

        detailInteractor.load();
    }

    /**
     * Static accessor that lets the web view callback reach the activity context.
     */
    public static Context getActivityContext(TourDigitalDetailActivity activity) {
        return activity.context;
    }

    private void init() {
        // The presenter is attached to this view before the interactor receives it, so the outcome
        // of load can reach the callbacks below.
        TourDigitalDetailPresenter presenter = new TourDigitalDetailPresenter();
        presenter.attach(this);
        detailInteractor = new TourDigitalDetailInteractor(disposableManager, presenter, tourId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.close, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Banner height keeps a 375:250 ratio to the screen width
        int bannerHeight = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // The overlay's alpha is |offset| / (bannerHeight − 48dp). On a 1080 px screen at 3 px per
        // dp, bannerHeight = 1080 * 750 / 1125 = 720 and maxOffset = 720 − 144 = 576. An offset of
        // −288 therefore gives alpha 0.5.
        final float maxOffset = bannerHeight - LayoutUtil.dpToPx(48);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = Math.abs(verticalOffset) / maxOffset;
                actionBarOverlayView.setAlpha(alpha);
            }
        });

        // The collapsed toolbar keeps the same 48dp that maxOffset subtracts, so alpha reaches 1
        // as the bar reaches this height.
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));

        // These stay hidden until onComplete makes them visible.
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);

        ViewGroup.LayoutParams bannerParams = bannerLayout.getLayoutParams();
        // Applies the ratio-based banner height computed above to the banner container's existing
        // layout params.
        bannerParams.height = bannerHeight;

        // A transparent background lets the screen behind show through the HTML content.
        contentView.setBackgroundColor(0);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // Redirected URLs are handed to AppFlowController as a website page, opened from
                // this activity.
                AppFlowController.openPage((Activity) getActivityContext(TourDigitalDetailActivity.this), Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));

        nextButton.setText(ResUtil.getString("tour_detail_btn_experience"));
    }

    @Override
    public void onComplete(TourDigitalDetail detail) {
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        nextView.setVisibility(View.VISIBLE);

        // The banner load is skipped when the context fails Glide's validity check, and it runs on
        // the application context.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext()).load(detail.getBannerUrl())
                    .placeholder(R.drawable.placeholder)
                    .into(bannerView);
        }

        titleView.setText(detail.getTitle());
        priceView.setText(detail.getPrice());
        locationView.setText(detail.getLocation());
        durationView.setText(detail.getDuration());

        // The detail content and the CommonWebTemplate.html template name are passed to DataUtil
        // to fill contentView.
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", detail.getContent());
    }

    @Override
    public void onFail(Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-down animation replaces the default exit transition of the finish that super
        // triggers.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
