/*
 * Shows the terms for registering spending in a WebView and, when agreement is required, offers a
 * button to continue into the scan flow. onCreate reads the mall code, brand code, agreement flag
 * and scan type from the intent, then init builds the navigator, data source, loader and loading
 * overlay before the terms are fetched. The data source reports back through the
 * ScanSpendingInfoView callbacks: onComplete fills an HTML template with the content, and onFail
 * and onAppUpdate hand off to the base activity. clickNext picks the next screen with or without a
 * tutorial from two saved preferences. onResume logs a screen-view event only when a mall code is
 * present.
 */
package com.valmera.projectsea.core.scan.spending.info;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import unnamed.SpendingTermsLoader;
import unnamed.ScanSpendingInfoDataSource;
import unnamed.ScanSpendingNavigator;
import unnamed.ScanSpendingInfoView;

public class ScanSpendingInfoActivity extends BaseAppCompatActivity implements ScanSpendingInfoView {

  @BindView(R.id.btn_scan_spending_info_back)
  ImageView backButton;

  @BindView(R.id.tv_scan_spending_info_header)
  TextView headerView;

  @BindView(R.id.lo_scan_spending_info_content)
  View contentView;

  @BindView(R.id.wv_scan_spending_info)
  WebView webView;

  @BindView(R.id.iv_scan_spending_info_next_overlay)
  View nextOverlayView;

  @BindView(R.id.btn_scan_spending_info_next)
  Button nextButton;

  public Context activityContext;

  public LoadingController loadingController;

  public ScanSpendingNavigator navigator;

  public SpendingTermsLoader presenter;

  /**
   * Read from the intent, defaulting to false; it decides whether the next button ever becomes
   * visible.
   */
  public boolean requireAgreement;

  public String mallCode;

  public String brandCode;

  /**
   * Stays null when the intent has no scan type, and is passed on as is to the loader and the
   * navigator.
   */
  public Constants.SCAN_SPENDING_TYPE scanSpendingType;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scan_spending_info);
    activityContext = this;
    // Binding must follow setContentView, so the bound views exist in the window.
    ButterKnife.bind(this);

    mallCode = getIntent().getStringExtra("mall_code");
    brandCode = getIntent().getStringExtra("brand_code");
    DIYDebug.log("Mall Code: " + mallCode);
    requireAgreement = getIntent().getBooleanExtra("require_agreement", false);
    // The hasExtra check keeps scanSpendingType null, rather than casting anything, when the extra
    // is absent.
    if (getIntent().hasExtra("scan_spending_type")) {
      scanSpendingType = (Constants.SCAN_SPENDING_TYPE)
          getIntent().getSerializableExtra("scan_spending_type");
    }

    // Order matters: init creates loadingController and presenter, which showLoading and
    // fetchTerms use right after.
    init();
    showLoading();
    presenter.fetchTerms();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The guard also keeps populateScreenBundle safe, since its switch on a null String would
    // throw.
    if (!TextUtils.isEmpty(mallCode)) {
      getAnalyticsTracker().logEvent("screen_view", bundle -> populateScreenBundle(bundle));
    }
  }

  private void init() {
    navigator = new ScanSpendingNavigator(activityContext);
    ScanSpendingInfoDataSource dataSource = new ScanSpendingInfoDataSource();
    // Results from the data source come back to this activity through onComplete, onFail and
    // onAppUpdate.
    dataSource.setCallback(this);
    presenter = new SpendingTermsLoader(
        disposableManager, dataSource, scanSpendingType, mallCode, brandCode);
    // The loading layout is looked up directly here rather than through a bound field.
    loadingController = new LoadingController(findViewById(R.id.lo_loading));

    ResUtil.loadImage(backButton, "K11oneapp_k11_back");
    backButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        // The back button goes through the overridden onBackPressed, so it gets the same slide-out
        // animation as the system back key.
        onBackPressed();
      }
    });
    headerView.setText(ResUtil.getString("register_spending_lbl_header"));

    webView.setBackgroundColor(Color.TRANSPARENT);
    webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
      @Override
      public void onRedirectUrl(@NotNull String url) {
        // Redirects reported by the web client are handed to AppFlowController to open as a
        // website page from this activity.
        AppFlowController.openPage((Activity) activityContext,
            Constants.PAGE_CODE_WEBSITE, url, null);
      }

      @Override
      public void onPageFinish() {

      }
    }));

    // The next button and its overlay start hidden and are shown only by onComplete.
    nextOverlayView.setVisibility(View.GONE);
    nextButton.setVisibility(View.GONE);
    nextButton.setText(ResUtil.getString("common_next"));
  }

  @OnClick(R.id.btn_scan_spending_info_next)
  public void clickNext() {
    // The tutorial is skipped only when the tutorial is not being opened for the first time and
    // the do-not-show-again flag is set. For example, on first open the tutorial is shown even if
    // the flag is already set.
    if (!MySharedPreferences.isFirstOpenScanSpendingTutorial()
        && MySharedPreferences.isScanSpendingTutorialNotShowAgain()) {
      navigator.openWithoutTutorial(mallCode, brandCode, scanSpendingType);
    } else {
      navigator.openWithTutorial(mallCode, brandCode, scanSpendingType);
    }
  }

  @Override
  public void onComplete(String content) {
    // When the content is null, nothing is loaded and the next button stays hidden.
    if (!ObjectUtil.isNull(content)) {
      DataUtil.loadHtmlWithContentReplacement(webView,
          "TermsWithBottomButtonTemplate.html", content);
      // Without requireAgreement the button never appears, so the user can only go back.
      if (requireAgreement) {
        nextOverlayView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    handleBasicError(activityContext, error);
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE update) {
    handleAppUpdate(activityContext, update);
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
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  private Unit populateScreenBundle(@NotNull Bundle bundle) {
    String screenName;
    // Each known mall code maps to its own screen name, and any other code gets an empty name.
    // mallCode is never null here because onResume checks it first.
    switch (mallCode) {
      case "HK01":
        screenName = "examplemall-reg-spend-tc-artmall";
        break;
      case "HK02":
        screenName = "examplemall-reg-spend-tc-musea";
        break;
      case "HK03":
        screenName = "examplemall-reg-spend-tc-forest";
        break;
      case "HK05":
        screenName = "examplemall-reg-spend-tc-11skies";
        break;
      default:
        screenName = "";
        break;
    }
    bundle.putString("screen_category_pageid", "examplemall-reg-spend");
    bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
    bundle.putString("current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    bundle.putString("screen_name", screenName);
    return null;
  }
}
