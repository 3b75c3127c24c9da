/*
 * Shows the cardless-entry terms screen and lets the user continue to car registration once the
 * terms have loaded. onCreate reads the mall code and the new-parking flag from the intent and
 * builds the navigator and the terms presenter. The presenter wraps an interactor that has this
 * activity attached as its view. It then shows the loading overlay and asks for the terms. The
 * answer comes back through onComplete, which renders the terms into the web view and only then
 * reveals the next button area, or through onFail, which hands the error to the base handler.
 * Links tapped inside the terms open as a separate website page, and the next button passes the
 * stored mall code and flag on to the register-car step.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.info;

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

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.CardlessEntryInfoInteractor;
import unnamed.CardlessEntryInfoNavigator;
import unnamed.CardlessEntryInfoView;
import unnamed.CardlessEntryTermsPresenter;

public class CardlessEntryInfoActivity extends BaseAppCompatActivity implements CardlessEntryInfoView {
    /**
     * Read from the is_from_new_parking extra in onCreate, defaulting to false, and forwarded
     * unchanged by clickNext.
     */
    public boolean isFromNewParking;
    public String mallCode;

    /**
     * Set to this activity in onCreate before init runs; the navigator, the redirect callback's
     * cast to Activity and the base error and update handlers all use it.
     */
    public Context activityContext;

    public CardlessEntryInfoNavigator infoPresenter;
    public CardlessEntryTermsPresenter termsPresenter;

    public LoadingController loadingController;

    @BindView(R.id.tv_carpark_cardless_entry_info_title) TextView titleView;
    @BindView(R.id.wv_carpark_cardless_entry_info) WebView webView;
    @BindView(R.id.lo_carpark_cardless_entry_info_next) View nextView;
    @BindView(R.id.btn_carpark_cardless_entry_info_next) Button nextButton;

    /**
     * Must run after ButterKnife.bind, because it dereferences titleView, webView, nextView and
     * nextButton; calling it earlier would throw a NullPointerException.
     */
    private void init() {
        infoPresenter = new CardlessEntryInfoNavigator(activityContext);

        CardlessEntryInfoInteractor interactor = new CardlessEntryInfoInteractor();
        // The interactor gets this activity as its view before it is handed to the presenter, so
        // results of loadTerms can reach onComplete, onFail and the loading callbacks.
        interactor.attachView(this);
        termsPresenter = new CardlessEntryTermsPresenter(disposableManager, interactor);

        // lo_loading is looked up in the content view, so setContentView must already have run.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // The custom action bar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The close button goes through onBackPressed, so it gets the same slide-down exit
        // animation as the system back key.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // The title
        titleView.setText(ResUtil.getString("carpark_cardless_entry_terms_lbl_title"));

        // The terms
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Instead of navigating inside this web view, a redirect URL from the terms is handed to
        // AppFlowController as a website page.
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override public void onRedirectUrl(@NotNull String url) {
                AppFlowController.openPage((Activity) activityContext, Constants.PAGE_CODE_WEBSITE, url, null);
            }

            @Override public void onPageFinish() {}
        }));
        // Hidden until non-null terms arrive in onComplete, so the user cannot continue before the
        // terms are shown.
        nextView.setVisibility(View.GONE);

        // The next button
        nextButton.setText(ResUtil.getString("carpark_cardless_entry_terms_btn_next"));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_cardless_entry_info);
        activityContext = this;

        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // navigator as is.
        mallCode = getIntent().getStringExtra("mall_code");
        isFromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);

        init();

        // The overlay goes up before the request starts, so it is already visible if the presenter
        // reports back quickly.
        showLoading();
        termsPresenter.loadTerms();
    }

    @Override public void onResume() {
        super.onResume();
        // Logged on every resume, so returning from the register-car page counts as another screen
        // view.
        getAnalyticsTracker().logEvent("screen_view", CardlessEntryInfoActivity::addScreenViewParams);
    }

    /**
     * Fills the analytics bundle in place with a fixed page id and screen name, plus the screen
     * location and the current mall's sub-location read at call time.
     */
    public static Unit addScreenViewParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "examplemall-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location",
                GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "examplemall-parking-cardless-tc");
        return null;
    }

    @OnClick(R.id.btn_carpark_cardless_entry_info_next)
    public void clickNext() {
        // Uses the fields captured in onCreate, so the value sent is whatever the launching intent
        // carried.
        infoPresenter.openRegisterCar(mallCode, isFromNewParking);
    }

    @Override public void onComplete(String terms) {
        // When terms are null, the web view stays empty and the next area stays hidden, leaving
        // only the close button.
        if (!ObjectUtil.isNull(terms)) {
            // The terms are merged into the CommonWebTemplate.html template before being shown in
            // the web view.
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", terms);
            nextView.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(activityContext, error);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has finished the activity, so the slide-down animation
        // replaces the default exit transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override public void showLoading() {
        loadingController.show();
    }

    @Override public void hideLoading() {
        loadingController.dismiss();
    }

    @Override public void onAppUpdate(Constants.APP_UPDATE action) {
        handleAppUpdate(activityContext, action);
    }
}
