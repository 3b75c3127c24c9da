/*
 * Lets the user pick how a scanned spending was paid, while a receipt upload finishes elsewhere
 * and reports back by broadcast. onCreate reads the PendingSpending and rescan flag from the
 * intent, builds the option tiles in init, then listens for upload success or failure. Tiles come
 * from comma-separated configuration strings, or, for brands that
 * SpendingWorkerKdpBridge.isKdpBrand accepts, from a fetched PaymentMethodResponseItem list
 * grouped into card, mobile payment and others sections. A tap records the type and method on the
 * shared pendingSpending. The matching PaymentTypeHandler call then runs at once if the upload has
 * already succeeded, or otherwise from the success broadcast, with the loading overlay shown in
 * between.
 */
package com.valmera.projectsea.core.scan.spending.paymenttype;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.SpendingWorkerKdpBridge;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import nwd.kdp.shared.network.request.kdp.PaymentMethodResponseItem;

import unnamed.PaymentTypeHandler;

public class ScanSpendingPaymentTypeActivity extends BaseAppCompatActivity {
  /**
   * Set to this activity in onCreate and used for inflating tiles and for building the
   * PaymentTypeHandler.
   */
  public Context context;
  /**
   * Read from the intent in onCreate. Tile taps write the chosen type and method into it, and the
   * success broadcast copies batch and receipt data into it, so both halves meet in this one
   * object before it goes to the handler.
   */
  public PendingSpending pendingSpending;
  /**
   * Passed unchanged to every PaymentTypeHandler call; it is true when the intent carries no
   * rescan extra.
   */
  public boolean rescan;
  public PaymentTypeHandler paymentTypeHandler;
  public LoadingController loadingController;
  /**
   * Stays false until the success broadcast arrives and is never reset here. Every tap handler
   * checks it to decide between proceeding now and waiting under the loading overlay.
   */
  public boolean uploadReceiptSuccess = false;

  @BindView(R.id.btn_scan_spending_payment_type_back)
  ImageView backButton;

  @BindView(R.id.tv_scan_spending_payment_type_header)
  TextView headerView;

  @BindView(R.id.tv_scan_spending_payment_type_title)
  TextView titleView;

  @BindView(R.id.lo_scan_spending_payment_type_credit_card)
  LinearLayout creditCardLinearLayout;

  @BindView(R.id.tv_scan_spending_payment_type_credit_card_title)
  TextView creditCardTitleView;

  @BindView(R.id.lo_scan_spending_payment_type_credit_card_type)
  FlowLayout creditCardLayout;

  @BindView(R.id.lo_scan_spending_payment_type_e_wallet)
  LinearLayout eWalletLinearLayout;

  @BindView(R.id.tv_scan_spending_payment_type_e_wallet_title)
  TextView eWalletTitleView;

  @BindView(R.id.lo_scan_spending_payment_type_e_wallet_type)
  FlowLayout eWalletLayout;

  @BindView(R.id.lo_scan_spending_payment_type_others)
  LinearLayout othersLinearLayout;

  @BindView(R.id.tv_scan_spending_payment_type_others_title)
  TextView othersTitleView;

  @BindView(R.id.lo_scan_spending_payment_type_others_type)
  FlowLayout othersLayout;

  @BindView(R.id.tv_scan_spending_payment_type_loading_message)
  TextView loadingMessageView;

  // Receives the result of the receipt upload running in the background
  public BroadcastReceiver resultReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Intents without an action, and actions other than the two registered ones, are ignored.
      if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
        if (intent.getAction().equals("scan_spending_upload_receipt_success_filter")) {
          uploadReceiptSuccess = true;
          // Only batch id, free parking and receipt batch are copied from the broadcast's copy, so
          // the payment type and method already chosen on this screen survive.
          PendingSpending pendingSpending = (PendingSpending) intent.getSerializableExtra("pending_spending");
          ScanSpendingPaymentTypeActivity.this.pendingSpending.setBatchId(pendingSpending.getBatchId());
          ScanSpendingPaymentTypeActivity.this.pendingSpending.setFreeParking(pendingSpending.getFreeParking());
          ScanSpendingPaymentTypeActivity.this.pendingSpending.setReceiptBatch(pendingSpending.getReceiptBatch());
          // A non-null payment type means the user tapped a tile before the upload ended and is
          // waiting under the overlay, so the overlay is cleared and the stored choice is handed
          // on now. If no tile was tapped yet, nothing more happens until a tap, which then sees
          // uploadReceiptSuccess as true.
          if (!ObjectUtil.isNull(ScanSpendingPaymentTypeActivity.this.pendingSpending.getSpendingPaymentType())) {
            ScanSpendingPaymentTypeActivity.this.loadingController.dismiss();
            ScanSpendingPaymentTypeActivity.this.loadingMessageView.setVisibility(View.GONE);
            spendingPaymentHandle(ScanSpendingPaymentTypeActivity.this.pendingSpending.getSpendingPaymentType());
          }
        } else if (intent.getAction().equals("scan_spending_upload_receipt_fail_filter")) {
          // With a message, the user sees a reminder dialog using request code 1000, the code
          // onActivityResult answers by leaving the screen. Without a message, the screen is left
          // at once.
          if (!ObjectUtil.isNull(intent.getStringExtra("error_message"))) {
            AppFlowController.openReminderDialog(ScanSpendingPaymentTypeActivity.this, 1000, ResUtil.getString("common_reminder_title"), intent.getStringExtra("error_message"), ResUtil.getString("common_ok"), null);
          } else {
            onBackPressed();
          }
        }
      }
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.scan_spending_payment_type);
    context = this;
    ButterKnife.bind(this);

    // init reads this object's brand code, so it must be set before init runs.
    pendingSpending = (PendingSpending) getIntent().getSerializableExtra("pending_spending");
    rescan = getIntent().getBooleanExtra("rescan", true);

    // Resets the stored bank slip failure count to zero each time this screen is created.
    MySharedPreferences.setScanSpendingBankSlipFailCount(0);

    init();

    IntentFilter filter = new IntentFilter();
    filter.addAction("scan_spending_upload_receipt_success_filter");
    filter.addAction("scan_spending_upload_receipt_fail_filter");
    // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions, so only broadcasts
    // from this app reach the receiver.
    registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  private void init() {
    paymentTypeHandler = new PaymentTypeHandler(context);
    // The same loading view serves both the payment list fetch and the wait for the upload.
    loadingController = new LoadingController(findViewById(R.id.lo_loading));
    findViewById(R.id.lo_loading).setBackgroundColor(ResUtil.getColor(R.color.reminder_dialog_bg));
    loadingMessageView.setText(ResUtil.getString("register_spending_loading_lbl_message"));
    headerView.setText(ResUtil.getString("register_spending_lbl_header"));
    ResUtil.loadImage(backButton, "K11oneapp_gen_close_overlay");
    backButton.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        onBackPressed();
      }
    });
    titleView.setText(ResUtil.getString("select_payment_type_lbl_title"));
    creditCardTitleView.setText(ResUtil.getString("select_payment_type_lbl_card"));
    eWalletTitleView.setText(ResUtil.getString("select_payment_type_lbl_mobile_payment"));
    othersTitleView.setText(ResUtil.getString("select_payment_type_lbl_others"));
    // Picks the option source: a server list for brands isKdpBrand accepts, configuration strings
    // for the rest. Both paths fill the same three FlowLayouts and toggle the same section
    // containers.
    if (SpendingWorkerKdpBridge.isKdpBrand(pendingSpending.getBrandCode())) {
      fetchPaymentMethodList();
    } else {
      addCreditCardOptions();
      addEWalletOptions();
      addOthersOptions();
    }
  }

  public final void fetchPaymentMethodList() {
    // The overlay stays up until one of the two callbacks dismisses it.
    loadingController.show();
    SpendingWorkerKdpBridge.getPaymentMethodList(new SpendingWorkerKdpBridge.PaymentMethodListCallback() {
      @Override
      public void onSuccess(List<PaymentMethodResponseItem> list) {
        loadingController.dismiss();
        bindPaymentOptions(list);
      }

      @Override
      public void onFail(com.valmera.projectsea.base.model.Error error) {
        loadingController.dismiss();
        // Uses request code 1000, as the upload failure does, so closing this dialog leads
        // onActivityResult to leave the screen. No sections are filled on this path.
        AppFlowController.openReminderDialog(ScanSpendingPaymentTypeActivity.this, 1000, ResUtil.getString("common_reminder_title"), error.getMessage(), ResUtil.getString("common_ok"), null);
      }
    });
  }

  public final void spendingPaymentHandle(Constants.SPENDING_PAYMENT_TYPE spendingPaymentType) {
    // Null means no tile was chosen. CREDIT_CARD, E_WALLET and OTHERS each map to the handler
    // method of that name, and any other value does nothing.
    if (spendingPaymentType == null) return;
    switch (spendingPaymentType) {
      case CREDIT_CARD:
        paymentTypeHandler.handleCreditCard(pendingSpending, rescan);
        break;
      case E_WALLET:
        paymentTypeHandler.handleEWallet(pendingSpending, rescan);
        break;
      case OTHERS:
        paymentTypeHandler.handleOthers(pendingSpending, rescan);
        break;
      default:
        break;
    }
  }

  public final void addCreditCardOptions() {
    // The configured value is a comma-separated list of method keys. For example "a,b" gives two
    // tiles tagged "a" and "b"; the first uses the image "K11oneapp_gen_a" and the label string
    // "select_payment_method_a", and the second follows the same pattern.
    String key = GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodCardV2();
    // A null or empty value gives a null array, and the section is hidden below.
    String[] array = !TextUtils.isEmpty(key) ? key.split(",") : null;

    if (array != null) {
      for (String str : array) {
        View view = LayoutInflater.from(context).inflate(R.layout.scan_spending_payment_type_item, creditCardLayout, false);
        view.setTag(str);
        // Screen width is read again for each tile: from the window bounds on API 30 (R) and
        // later, and from the default display metrics before that.
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
          DisplayMetrics metrics = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(metrics);
          width = metrics.widthPixels;
        }
        view.setLayoutParams(getLayoutParams(width, view.getLayoutParams().height));
        ImageView ivType = view.findViewById(R.id.iv_scan_spending_payment_type_item);
        ResUtil.loadImage(ivType, "K11oneapp_gen_" + str);
        TextView tvType = view.findViewById(R.id.tv_scan_spending_payment_type_item);
        tvType.setText(ResUtil.getString("select_payment_method_" + str));
        view.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD);
            // The tag set at inflation carries this tile's key into the click, where it becomes
            // the payment method.
            pendingSpending.setPaymentMethod((String) v.getTag());
            if (uploadReceiptSuccess) {
              paymentTypeHandler.handleCreditCard(pendingSpending, rescan);
            } else {
              // If the upload has not yet succeeded, the choice is kept and the overlay shown. The
              // success broadcast later calls spendingPaymentHandle with it.
              loadingController.show();
              loadingMessageView.setVisibility(View.VISIBLE);
            }
          }
        });
        creditCardLayout.addView(view);
      }
      // A non-empty value can still split into no items: "," yields a zero-length array because
      // split drops trailing empty strings, so the section is hidden.
      if (array.length == 0) {
        creditCardLinearLayout.setVisibility(View.GONE);
      } else {
        creditCardLinearLayout.setVisibility(View.VISIBLE);
      }
    } else {
      creditCardLinearLayout.setVisibility(View.GONE);
    }
  }

  public final void addEWalletOptions() {
    // Same flow as the card section, but it reads the mobile payment list and records E_WALLET on
    // tap.
    String key = GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodEpaymentV2();
    String[] array = !TextUtils.isEmpty(key) ? key.split(",") : null;

    if (array != null) {
      for (String str : array) {
        View view = LayoutInflater.from(context).inflate(R.layout.scan_spending_payment_type_item, eWalletLayout, false);
        view.setTag(str);
        ImageView ivType = view.findViewById(R.id.iv_scan_spending_payment_type_item);
        ResUtil.loadImage(ivType, "K11oneapp_gen_" + str);
        TextView tvType = view.findViewById(R.id.tv_scan_spending_payment_type_item);
        tvType.setText(ResUtil.getString("select_payment_method_" + str));
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
          DisplayMetrics metrics = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(metrics);
          width = metrics.widthPixels;
        }
        view.setLayoutParams(getLayoutParams(width, view.getLayoutParams().height));
        view.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.E_WALLET);
            pendingSpending.setPaymentMethod((String) v.getTag());
            if (uploadReceiptSuccess) {
              paymentTypeHandler.handleEWallet(pendingSpending, rescan);
            } else {
              loadingController.show();
              loadingMessageView.setVisibility(View.VISIBLE);
            }
          }
        });
        eWalletLayout.addView(view);
      }
      if (array.length == 0) {
        eWalletLinearLayout.setVisibility(View.GONE);
      } else {
        eWalletLinearLayout.setVisibility(View.VISIBLE);
      }
    } else {
      eWalletLinearLayout.setVisibility(View.GONE);
    }
  }

  public final void addOthersOptions() {
    // Same flow again for the others list, recording OTHERS on tap.
    String key = GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11ScanReceiptPaymentMethodOthersV2();
    String[] array = !TextUtils.isEmpty(key) ? key.split(",") : null;

    if (array != null) {
      for (String str : array) {
        View view = LayoutInflater.from(context).inflate(R.layout.scan_spending_payment_type_item, othersLayout, false);
        view.setTag(str);
        ImageView ivType = view.findViewById(R.id.iv_scan_spending_payment_type_item);
        ResUtil.loadImage(ivType, "K11oneapp_gen_" + str);
        TextView tvType = view.findViewById(R.id.tv_scan_spending_payment_type_item);
        tvType.setText(ResUtil.getString("select_payment_method_" + str));
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
        } else {
          DisplayMetrics metrics = new DisplayMetrics();
          getWindowManager().getDefaultDisplay().getMetrics(metrics);
          width = metrics.widthPixels;
        }
        view.setLayoutParams(getLayoutParams(width, view.getLayoutParams().height));
        view.setOnClickListener(new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            // Choosing an others method clears any stored bank slip path before the choice is
            // recorded.
            pendingSpending.setBankSlipPath(null);
            pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.OTHERS);
            pendingSpending.setPaymentMethod((String) v.getTag());
            if (uploadReceiptSuccess) {
              paymentTypeHandler.handleOthers(pendingSpending, rescan);
            } else {
              loadingController.show();
              loadingMessageView.setVisibility(View.VISIBLE);
            }
          }
        });
        othersLayout.addView(view);
      }
      if (array.length == 0) {
        othersLinearLayout.setVisibility(View.GONE);
      } else {
        othersLinearLayout.setVisibility(View.VISIBLE);
      }
    } else {
      othersLinearLayout.setVisibility(View.GONE);
    }
  }

  // Three items per row on narrow screens, a fixed item width otherwise
  public final LinearLayout.LayoutParams getLayoutParams(int screenWidth, int height) {
    // Converts pixels to dp by dividing by density. Below 600 dp, three tiles share the usable
    // width, which is the screen minus two 16 dp margins and a 40 dp strip. At density 2.0 and a
    // 720 px screen: 360 dp, margin 32.5, strip 80.5, (720 - 145.5) / 3 = 191.5, minus 0.5 and
    // floored gives 191 px.
    float dpWidth = screenWidth / getResources().getDisplayMetrics().density;
    if (dpWidth < 600) {
      double margin = (getResources().getDisplayMetrics().density * 16) + 0.5;
      double leftMeasureTextView = (getResources().getDisplayMetrics().density * 40) + 0.5;
      int width = (int) (Math.floor(((screenWidth - (margin * 2.0D + leftMeasureTextView)) / 3.0D) - 0.5D));
      return new LinearLayout.LayoutParams(width, height);
    } else {
      // At 600 dp or wider, each tile is 96 dp rounded to pixels, for example 192 px at density
      // 2.0.
      int width = (int) ((getResources().getDisplayMetrics().density * 96) + 0.5);
      return new LinearLayout.LayoutParams(width, height);
    }
  }

  public final void bindPaymentOptions(List<PaymentMethodResponseItem> list) {
    List<PaymentMethodResponseItem> creditCardList = new ArrayList<>();
    List<PaymentMethodResponseItem> eWalletList = new ArrayList<>();
    List<PaymentMethodResponseItem> othersList = new ArrayList<>();
    // Items are split by appCategory, keeping server order within each group. Categories other
    // than credit_card, mobile_payment and others are not shown.
    for (PaymentMethodResponseItem item : list) {
      String category = item.getAppCategory();
      if ("credit_card".equals(category)) {
        creditCardList.add(item);
      } else if ("mobile_payment".equals(category)) {
        eWalletList.add(item);
      } else if ("others".equals(category)) {
        othersList.add(item);
      }
    }
    for (PaymentMethodResponseItem item : creditCardList) {
      addPaymentOptionView(creditCardLayout, item);
    }
    // Each section container is shown only if its group has at least one item.
    creditCardLinearLayout.setVisibility(creditCardList.isEmpty() ? View.GONE : View.VISIBLE);
    for (PaymentMethodResponseItem item : eWalletList) {
      addPaymentOptionView(eWalletLayout, item);
    }
    eWalletLinearLayout.setVisibility(eWalletList.isEmpty() ? View.GONE : View.VISIBLE);
    for (PaymentMethodResponseItem item : othersList) {
      addPaymentOptionView(othersLayout, item);
    }
    othersLinearLayout.setVisibility(othersList.isEmpty() ? View.GONE : View.VISIBLE);
  }

  public final void addPaymentOptionView(FlowLayout layout, PaymentMethodResponseItem item) {
    View view = LayoutInflater.from(context).inflate(R.layout.scan_spending_payment_type_item, layout, false);
    // The item itself is the tag here, but the click handler uses the captured item directly.
    view.setTag(item);
    int width;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      width = getWindowManager().getCurrentWindowMetrics().getBounds().width();
    } else {
      DisplayMetrics metrics = new DisplayMetrics();
      getWindowManager().getDefaultDisplay().getMetrics(metrics);
      width = metrics.widthPixels;
    }
    view.setLayoutParams(getLayoutParams(width, view.getLayoutParams().height));
    ImageView ivType = view.findViewById(R.id.iv_scan_spending_payment_type_item);
    TextView tvType = view.findViewById(R.id.tv_scan_spending_payment_type_item);
    // Tiles flagged isOtherCreditCard show only a text label from their appKey. All others show
    // only an image looked up by appKey.
    if (item.isOtherCreditCard()) {
      ivType.setVisibility(View.GONE);
      tvType.setVisibility(View.VISIBLE);
      tvType.setText(ResUtil.getString("select_payment_method_" + item.getAppKey()));
    } else {
      ivType.setVisibility(View.VISIBLE);
      tvType.setVisibility(View.GONE);
      ResUtil.loadImage(ivType, "K11oneapp_gen_" + item.getAppKey());
    }
    view.setOnClickListener(new OnSingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        handlePaymentMethodSelected(item);
      }
    });
    layout.addView(view);
  }

  public final void handlePaymentMethodSelected(PaymentMethodResponseItem item) {
    // Any category other than credit_card or mobile_payment is treated as OTHERS, which also
    // clears the bank slip path.
    String category = item.getAppCategory();
    if ("credit_card".equals(category)) {
      pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD);
    } else if ("mobile_payment".equals(category)) {
      pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.E_WALLET);
    } else {
      pendingSpending.setBankSlipPath(null);
      pendingSpending.setSpendingPaymentType(Constants.SPENDING_PAYMENT_TYPE.OTHERS);
    }
    // Configuration tiles store their key as the payment method. Server items instead store
    // crmTender as the method and keep appKey separately.
    pendingSpending.setPaymentMethod(item.getCrmTender());
    pendingSpending.setPaymentAppKey(item.getAppKey());
    // Same gate as the configuration tiles: proceed now if the upload succeeded, or else wait
    // under the overlay for the success broadcast.
    if (uploadReceiptSuccess) {
      spendingPaymentHandle(pendingSpending.getSpendingPaymentType());
    } else {
      loadingController.show();
      loadingMessageView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Logs a screen view each time the screen resumes, not only on first creation. The callback
    // fills the bundle and returns null.
    getAnalyticsTracker().logEvent("screen_view", bundle -> {
      bundle.putString("screen_category_pageid", "k11-reg-spend");
      bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
      bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
      bundle.putString("screen_name", "k11-reg-spend-payment-method");
      return null;
    });
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so the slide-right animation replaces the default exit transition.
    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both failure dialogs on this screen use request code 1000, so their result always closes it.
    if (requestCode == 1000) {
      onBackPressed();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Announces that the payment type screen is closing, on every destroy, whatever the outcome.
    sendBroadcast(new Intent("scan_spending_close_select_payment_type_filter"));
    // unregisterReceiver throws if the receiver is no longer registered, and the catch lets
    // destruction finish anyway.
    try {
      unregisterReceiver(resultReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
