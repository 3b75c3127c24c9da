/*
 * Shows a mall's car park fees and parking offers. onCreate reads the mall code from the intent,
 * builds a CarParkInfoModel attached to this activity and a ParkingPageLoader around it, shows the
 * loading overlay and asks the loader for the first fee page. The loader reports back through the
 * CarParkInfoView methods: setTab labels the fee tabs and reveals the scroll view, and
 * showParkingInfo fills the two web views. Tab selections go back to the loader, links tapped in
 * either web view open as website pages, and a scroll listener fades in the action bar overlay as
 * the banner collapses.
 */
package com.valmera.projectsea.core.carpark.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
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
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.ParkingPageLoader;
import unnamed.CarParkInfoModel;
import unnamed.CarParkInfoView;

public class CarParkInfoActivity extends BaseAppCompatActivity implements CarParkInfoView {

    /**
     * Read from the "mall_code" intent extra in onCreate and passed to the ParkingPageLoader; it
     * is null when the extra is absent.
     */
    public String mallCode;
    public ParkingPageLoader presenter;
    public LoadingController loadingController;
    /**
     * Set to this activity in onCreate; init, the error handlers and the link callbacks use it as
     * the Context.
     */
    public Context hostContext;
    @BindView(R.id.lo_carpark_info_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.lo_carpark_info_collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_carpark_info_action_bar_overlay)
    View actionBarOverlayView;
    @BindView(R.id.lo_carpark_info_banner)
    FrameLayout bannerLayout;
    @BindView(R.id.sv_carpark_info)
    View scrollView;
    @BindView(R.id.tv_carpark_info_parking_fee_title)
    TextView parkingFeeTitleView;
    @BindView(R.id.lo_carpark_info_parking_fee_tab)
    TabLayout parkingFeeTabLayout;
    @BindView(R.id.wv_carpark_info_parking_fee_content)
    WebView parkingFeeContentView;
    @BindView(R.id.lo_carpark_info_parking_offer)
    View parkingOfferView;
    @BindView(R.id.tv_carpark_info_parking_offer_title)
    TextView parkingOfferTitleView;
    @BindView(R.id.tv_carpark_info_parking_offer_header)
    TextView parkingOfferHeaderView;
    @BindView(R.id.wv_carpark_info_parking_offer_content)
    WebView parkingOfferContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every annotated view in
        // it, and hostContext must be set before init, which measures the screen through it.
        setContentView(R.layout.carpark_info);

        hostContext = this;
        ButterKnife.bind(this);

        Intent intent = getIntent();
        mallCode = intent.getStringExtra("mall_code");

        // init reads mallCode and creates presenter and loadingController, so it has to run after
        // the extra is read and before the two calls below.
        init();

        showLoading();
        presenter.loadFee1Page();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs a screen_view event on every resume, not only the first, with parameters from
        // addScreenViewParams.
        getAnalyticsTracker().logEvent("screen_view", bundle -> addScreenViewParams(bundle));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right animations to the finish started by super.onBackPressed; the
        // action bar back button also comes through here.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(hostContext, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(hostContext, appUpdate);
    }

    @Override
    public void setTab(String tab1Title, String tab2Title) {

        // The scroll view stays INVISIBLE from init until the loader supplies the tab titles here.
        scrollView.setVisibility(View.VISIBLE);

        // Gives each existing tab an inflated common_tab_item view; tab 0 gets tab1Title and every
        // later tab, not only tab 1, gets tab2Title.
        for (int i = 0; i < parkingFeeTabLayout.getTabCount(); i++) {

            TabLayout.Tab tab = parkingFeeTabLayout.getTabAt(i);
            View customView = LayoutInflater.from(hostContext).inflate(R.layout.common_tab_item, parkingFeeTabLayout, false);
            tab.setCustomView(customView);

            TextView tabContentView = customView.findViewById(R.id.tv_common_tab_item_title);

            if (i == 0) {
                tabContentView.setText(tab1Title);
            } else {
                tabContentView.setText(tab2Title);
            }
        }

        // Loads tab 0's content directly, since the listener added in init only reacts when a tab
        // becomes selected.
        presenter.showFirstParking();
    }

    @Override
    public void showParkingInfo(String parkingInfoHtmlFee1, String headerOffer, String parkingInfoHtmlOffer) {

        DataUtil.loadHtmlWithContentReplacement(parkingFeeContentView, "CommonWebTemplate.html", parkingInfoHtmlFee1);

        // The offer section, header included, is shown only when offer HTML is present; otherwise
        // it is GONE and takes no space.
        if (!ObjectUtil.isNull(parkingInfoHtmlOffer)) {
            parkingOfferView.setVisibility(View.VISIBLE);
            parkingOfferHeaderView.setText(headerOffer);
            DataUtil.loadHtmlWithContentReplacement(parkingOfferContentView, "CommonWebTemplate.html", parkingInfoHtmlOffer);
        } else {
            parkingOfferView.setVisibility(View.GONE);
        }
    }

    public static Context getHostContext(CarParkInfoActivity activity) {
        return activity.hostContext;
    }

    public static ParkingPageLoader getPresenter(CarParkInfoActivity activity) {
        return activity.presenter;
    }

    /**
     * The sub-location is read from GlobalOneAppData at logging time, not derived from this
     * screen's mallCode.
     */
    private static Unit addScreenViewParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-parking-fee");
        return null;
    }

    private void init() {
        // Initialize component
        unnamed.CarParkInfoModel model = new unnamed.CarParkInfoModel();
        // The model gets this activity as its view before it is handed to the loader, together
        // with the base class's disposableManager and the mall code.
        model.attachView(this);
        presenter = new unnamed.ParkingPageLoader(disposableManager, model, mallCode);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // A white-tinted back arrow that calls onBackPressed, so the slide-out animation applies;
        // the title and both right-side buttons are hidden.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Keeps a 375:250 width-to-height ratio at full screen width, and multiplying before
        // dividing avoids integer truncation: with dpToPx(250)=750, dpToPx(375)=1125 and a 1080 px
        // screen, 1080*750/1125 = 720 px.
        int bannerHeight = LayoutUtil.getScreenWidth(hostContext) * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // The collapsible distance is the banner height minus the 48dp collapsed height set below;
        // in the example, if dpToPx(48) is 144, it is 720-144 = 576.
        final float maxOffset = bannerHeight - LayoutUtil.dpToPx(48);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when expanded and negative while collapsing, so alpha rises from
                // 0 to 1 at maxOffset; an offset of -288 in the example gives 0.5.
                actionBarOverlayView.setAlpha(Math.abs(i) / maxOffset);
            }
        });
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));
        scrollView.setVisibility(View.INVISIBLE);
        bannerLayout.getLayoutParams().height = bannerHeight;


        // Position 0 shows the first parking content and any other position shows the second;
        // unselect and reselect do nothing.
        parkingFeeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    presenter.showFirstParking();
                } else {
                    presenter.showSecondParking();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        parkingFeeTitleView.setText(ResUtil.getString("carpark_parking_info_lbl_title"));

        parkingFeeContentView.setBackgroundColor(Color.TRANSPARENT);
        // URLs the client reports as redirects open as a website page through AppFlowController;
        // the cast to Activity holds because hostContext is this activity.
        parkingFeeContentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                AppFlowController.openPage((Activity) getHostContext(CarParkInfoActivity.this), Constants.PAGE_CODE_WEBSITE,
                        url, null);
            }
        }));


        parkingOfferTitleView.setText(ResUtil.getString("carpark_parking_info_lbl_title_parking_offers"));
        parkingOfferContentView.setBackgroundColor(Color.WHITE);
        // Same link handling as the fee view, on a white background.
        parkingOfferContentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                AppFlowController.openPage((Activity) getHostContext(CarParkInfoActivity.this), Constants.PAGE_CODE_WEBSITE,
                        url, null);
            }
        }));
    }
}
