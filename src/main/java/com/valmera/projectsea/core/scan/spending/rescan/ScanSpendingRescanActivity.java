/*
 * Shows the photo taken for a pending spending and lets the user go back, open a preview of the
 * image or take the photo again. onCreate sets the layout, binds the views and reads the
 * PendingSpending from the intent, and then init sets the texts and the back action and loads the
 * image with Glide. Every branch checks the receipt path before the bank slip path: in init, in
 * analytics naming, in preview and in rescan. Rescan clears the chosen path on the object, passes
 * the object to SpendingRescanRouter and finishes this screen.
 */
package com.valmera.projectsea.core.scan.spending.rescan;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.SpendingRescanRouter;

public class ScanSpendingRescanActivity extends BaseAppCompatActivity {
  /**
   * Set to this activity in onCreate; init uses it for the router and for the Glide checks.
   */
  public Context context;
  /**
   * Created in init, so the click handlers work only after init has run.
   */
  public SpendingRescanRouter rescanRouter;

  // Data
  public PendingSpending pendingSpending;

  // View
  @BindView(R.id.btn_scan_spending_rescan_back)
  ImageView backButton;
  @BindView(R.id.tv_scan_spending_rescan_header)
  TextView headerView;
  @BindView(R.id.iv_scan_spending_rescan_image)
  ImageView imageView;
  @BindView(R.id.btn_scan_spending_rescan_cancel)
  Button cancelButton;
  @BindView(R.id.btn_scan_spending_rescan_rescan)
  Button rescanButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scan_spending_rescan);
    context = this;
    // Binding must come after setContentView because it looks the ids up in the layout that call
    // set; init below uses the bound views.
    ButterKnife.bind(this);

    // Fetch
    pendingSpending = ((PendingSpending) getIntent().getSerializableExtra("pending_spending"));

    // init dereferences pendingSpending, so an intent without a "pending_spending" extra makes
    // this throw.
    init();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The screen name is worked out again on each resume, from the paths set at that moment.
    getAnalyticsTracker().logEvent("screen_view", this::putScreenViewParams);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // The slide-down animation is applied after the default back handling; the back button and
    // clickCancel both come through here.
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
  }

  private void init() {
    rescanRouter = new SpendingRescanRouter(context);

    /* Top Navigation Bar */
    ResUtil.loadImage(backButton, "K11oneapp_k11_back");
    backButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        onBackPressed();
      }
    });
    headerView.setText(ResUtil.getString("register_spending_lbl_header"));

    // Translation
    cancelButton.setText(ResUtil.getString("preview_spending_photo_btn_cancel"));
    rescanButton.setText(ResUtil.getString("preview_spending_photo_btn_rescan"));

    // Image
    if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
      // When ResUtil rejects the context, Glide is not called and no image is loaded; when both
      // paths are null, nothing is loaded either.
      if (ResUtil.isValidContextForGlide(context)) {
        // Passing the application context ties the Glide request to the application's lifetime
        // instead of this activity's.
        Glide.with(context.getApplicationContext()).load(pendingSpending.getReceiptPath())
            .placeholder(R.drawable.placeholder).into(imageView);
      }
    } else if (!ObjectUtil.isNull(pendingSpending.getBankSlipPath())) {
      if (ResUtil.isValidContextForGlide(context)) {
        Glide.with(context.getApplicationContext()).load(pendingSpending.getBankSlipPath())
            .placeholder(R.drawable.placeholder).into(imageView);
      }
    }
  }

  /* Firebase Screen View */
  private Unit putScreenViewParams(Bundle params) {
    // Stays empty when neither path is set, or when a bank slip exists with a payment type other
    // than credit card or e-wallet.
    String screenName = "";
    if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
      screenName = "mall-reg-spend-review-merchant-slip";
    } else if (!ObjectUtil.isNull(pendingSpending.getBankSlipPath())) {
      // For example, no receipt, a bank slip and type E_WALLET give
      // "mall-reg-spend-review-mp-screenshot".
      if (pendingSpending.getSpendingPaymentType() == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD) {
        screenName = "mall-reg-spend-review-bank-slip";
      } else if (pendingSpending.getSpendingPaymentType() == Constants.SPENDING_PAYMENT_TYPE.E_WALLET) {
        screenName = "mall-reg-spend-review-mp-screenshot";
      }
    }

    params.putString("screen_category_pageid", "mall-reg-spend");
    params.putString("screen_location", AppStyle.K11.getScreenLocation());
    params.putString("current_app_location",
        GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
    params.putString("screen_name", screenName);
    // The Unit return type lets the method be passed to logEvent as this::putScreenViewParams; the
    // value returned is not used here.
    return null;
  }

  /* Listener */
  @OnClick(R.id.btn_scan_spending_rescan_cancel)
  public void clickCancel() {
    onBackPressed();
  }

  @OnClick(R.id.iv_scan_spending_rescan_image)
  public void clickImage() {
    if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
      rescanRouter.showImagePreview(pendingSpending.getReceiptPath());
    } else {
      // With no receipt path the bank slip path is shown, even when that one is null too.
      rescanRouter.showImagePreview(pendingSpending.getBankSlipPath());
    }
  }

  @OnClick(R.id.btn_scan_spending_rescan_rescan)
  public void clickRescan() {
    if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
      // The path is cleared on the same object that goes to the router, so the router gets the
      // spending without this image.
      pendingSpending.setReceiptPath(null);
      rescanRouter.rescanReceipt(pendingSpending, true);
    } else {
      pendingSpending.setBankSlipPath(null);
      // If the type is neither credit card nor e-wallet, no router call is made, but the path is
      // still cleared and the screen still finishes.
      if (pendingSpending.getSpendingPaymentType() == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD) {
        rescanRouter.rescanBankSlip(pendingSpending, true);
      } else if (pendingSpending.getSpendingPaymentType() == Constants.SPENDING_PAYMENT_TYPE.E_WALLET) {
        rescanRouter.rescanEWalletScreenshot(pendingSpending, true);
      }
    }
    // Finishing takes this screen off the back stack after the next step has been started.
    finish();
  }
}
