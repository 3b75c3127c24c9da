/*
 * Shows the car park reservation terms screen. onCreate reads the mall code and the new-parking
 * flag from the intent and binds the views. init then builds a router, a model that holds this
 * activity as its view, and a presenter, after which the presenter is asked to load content.
 * onComplete puts the returned HTML into the web view and reveals the next area, which init hides.
 * Links inside the terms open in the app's website page, and tapping next hands the stored mall
 * code and flag to the router.
 */
package com.valmera.projectsea.core.carpark.reservation.info;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.CarParkReservationInfoPresenter;
import unnamed.CarParkReservationInfoView;
import unnamed.CarParkReservationModel;
import unnamed.CarParkReservationRouter;

public class CarParkReservationInfoActivity extends BaseAppCompatActivity implements CarParkReservationInfoView {

    /**
     * Set to this activity in onCreate before init runs, because the router and the redirect
     * callback both read it.
     */
    public Context context;
    public LoadingController loadingController;
    public CarParkReservationRouter router;
    public CarParkReservationInfoPresenter presenter;

    @BindView(R.id.lo_carpark_reservation_info_next)
    View nextView;
    @BindView(R.id.tv_carpark_reservation_info_title)
    TextView titleView;
    @BindView(R.id.wv_carpark_reservation_info)
    WebView webView;
    @BindView(R.id.btn_carpark_reservation_info_next)
    Button nextButton;

    public String mallCode;
    public boolean isFromNewParking;

    /**
     * Uses the controller created in init, so it only works after init has run.
     */
    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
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
    public void onComplete(String html) {
        // Null content leaves the next area hidden, as init set it.
        if (!ObjectUtil.isNull(html)) {
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", html);
            nextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_reservation_info);
        context = this;
        // Binding must come before init, which writes to titleView, webView, nextView and
        // nextButton.
        ButterKnife.bind(this);

        // getStringExtra gives null when the intent has no mall code, and that null is passed on
        // to the router unchanged.
        mallCode = getIntent().getStringExtra("mall_code");
        // Defaults to false when the intent carries no such extra.
        isFromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);
        init();

        // The content arrives through onComplete, which also reveals the next button.
        showLoading();
        // presenter only exists after init, so this call has to stay after it.
        presenter.loadContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "acme-parking-home");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "acme-parking-reserve-tc");
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closing by the back key or by the close button set in init both pass through here, so
        // both leave with the slide-down animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @OnClick(R.id.btn_carpark_reservation_info_next)
    public void clickNext() {
        // Passes the values read in onCreate unchanged.
        router.openNextPage(mallCode, isFromNewParking);
    }

    private void init() {
        router = new CarParkReservationRouter(context);
        CarParkReservationModel model = new CarParkReservationModel();
        model.attachView(this);
        // The presenter shares the activity's disposableManager and works with the model that was
        // just attached to this view.
        presenter = new CarParkReservationInfoPresenter(disposableManager, model);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        titleView.setText(ResUtil.getString("carpark_reservation_terms_lbl_title"));

        // A transparent background lets the layout behind the web view show through the loaded
        // page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // Every redirect is sent to the website page instead of loading in place.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
        // Stays hidden until onComplete receives non-null content.
        nextView.setVisibility(View.GONE);
        nextButton.setText(ResUtil.getString("carpark_reservation_terms_btn_next"));
    }
}
