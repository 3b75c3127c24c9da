/*
 * Shows EV charging information for one mall. onCreate reads the mall code, builds the presenter
 * around an interactor that has this activity as its view, shows loading and asks the presenter to
 * load. The result arrives through setEvCharging, which reveals the scroll content, sets the title
 * and renders the HTML body into a WebView through a common template. The header is a collapsing
 * app bar whose banner height follows the screen width, with an overlay that fades in as the bar
 * collapses. Links followed inside the page open in the app's website page.
 */
package com.valmera.projectsea.core.carpark.evcharging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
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

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.EvChargingInteractor;
import unnamed.EvChargingPresenter;
import unnamed.EvChargingView;

public class EvChargingActivity extends BaseAppCompatActivity implements EvChargingView {

    /**
     * Read from the "mall_code" extra; it is null if the extra is absent and goes to the presenter
     * as it is.
     */
    public String mallCode;

    public LoadingController loadingController;
    public EvChargingPresenter presenter;
    public Context context;

    @BindView(R.id.lo_carpark_ev_charging_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.lo_carpark_ev_charging_collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_carpark_ev_charging_action_bar_overlay)
    View actionBarOverlayView;
    @BindView(R.id.lo_carpark_ev_charging_banner)
    FrameLayout bannerLayout;
    @BindView(R.id.sv_carpark_ev_charging)
    View scrollView;
    @BindView(R.id.tv_carpark_ev_charging_title)
    TextView titleView;
    @BindView(R.id.wv_carpark_ev_charging_content)
    WebView contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_ev_charging);
        context = this;
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");

        // init must come first because it creates the loading controller and presenter used on the
        // next two lines.
        init();
        showLoading();
        presenter.loadEvCharging();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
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
    public void setEvCharging(String title, String content) {
        // init makes the scroll view INVISIBLE, so the content stays hidden until this call;
        // onFail does not change it.
        scrollView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        // The content string goes to DataUtil together with the template file name, and DataUtil
        // loads the result into the WebView.
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", content);
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsTracker().logEvent("screen_view", EvChargingActivity::addScreenParams);
    }

    private void init() {
        EvChargingInteractor interactor = new EvChargingInteractor();
        // The interactor gets this activity as its view before the presenter is built around it.
        interactor.attachView(EvChargingActivity.this);
        presenter = new EvChargingPresenter(disposableManager, interactor, mallCode);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The back icon is tinted white.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        // Keeps the banner at a 250:375 height-to-width ratio; e.g. a 1080 px wide screen at
        // density 3 gives 1080 * 750 / 1125 = 720 px. Multiplying before dividing keeps integer
        // precision.
        int expandHeight = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250.0F) / LayoutUtil.dpToPx(375.0F);
        int collapseHeight = LayoutUtil.dpToPx(48.0F);
        // The distance the bar travels from expanded to collapsed; in the example 720 - 144 = 576
        // px.
        int range = expandHeight - collapseHeight;
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset goes from 0 when expanded toward -range when collapsed, so alpha
                // rises from 0 to about 1; e.g. -288 / 576 gives 0.5. The float cast avoids
                // integer division, which would give only 0 or 1.
                actionBarOverlayView.setAlpha(Math.abs(verticalOffset) / (float) range);
            }
        });
        // Sets the collapsed height of the toolbar layout to the same 48 dp used to compute range.
        collapsingToolbarLayout.setMinimumHeight(collapseHeight);
        scrollView.setVisibility(View.INVISIBLE);
        // The height is set on the existing layout params before the first layout pass, so no
        // extra layout request is made.
        bannerLayout.getLayoutParams().height = expandHeight;
        // A transparent background lets the layout behind the page show through.
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {
            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // The cast holds because context is this activity; the URL opens through the
                // website page code.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    private static Unit addScreenParams(Bundle params) {
        params.putString("screen_category_pageid", "k11-parking-home");
        params.putString("screen_location", AppStyle.K11.getScreenLocation());
        params.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        // Same parameters as the cardless-entry screen except for the screen name.
        params.putString("screen_name", "k11-parking-ev");
        return null;
    }
}
