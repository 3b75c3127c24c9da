/*
 * Screen that lists the spending records of one register-spending session and submits them. The
 * work is done by a SpendingController, which reports back through the ScanSpendingView methods
 * implemented here, and a SpendingNavigator, which opens the entry and scan screens. Each list
 * click packs the record position, payment type and current receipt batch into a PendingSpending
 * and hands it to the navigator. The filled-in PendingSpending comes back as the
 * "pending_spending" extra in onCreate or onNewIntent and is applied to the controller. The exit
 * and delete reminder dialogs answer through onActivityResult, keyed by the request codes passed
 * when they are opened.
 */
package com.valmera.projectsea.core.scan.spending;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalK11Data;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.SpendingWorkerKdpBridge;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import unnamed.ScanSpendingModule;
import unnamed.SpendingNavigator;
import unnamed.ScanSpendingView;
import unnamed.ScanSpendingItem;
import unnamed.SpendingController;

public class ScanSpendingActivity extends BaseAppCompatActivity implements ScanSpendingView {
    @BindView(R.id.lo_scan_spending_top)
    View topView;
    @BindView(R.id.tv_scan_spending_header)
    TextView headerView;
    @BindView(R.id.btn_scan_spending_back)
    ImageView backButton;
    @BindView(R.id.rv_scan_spending)
    RecyclerView spendingListView;
    @BindView(R.id.lo_scan_spending_bottom)
    View bottomView;
    @BindView(R.id.lo_scan_spending_total_spending)
    View totalSpendingView;
    @BindView(R.id.tv_scan_spending_total_spending_title)
    TextView totalSpendingTitleView;
    @BindView(R.id.tv_scan_spending_total_spending_amount)
    TextView totalSpendingAmountView;
    @BindView(R.id.btn_scan_spending_submit)
    Button submitButton;
    @BindView(R.id.ivBg)
    ImageView backgroundImageView;

    public Context context;
    public LoadingController loadingController;
    public String mallCode;
    public String brandCode;
    public Constants.SCAN_SPENDING_TYPE scanSpendingType;
    public ScanSpendingItemAdapter adapter;
    public ArrayList<ScanSpendingItem> spendingRecords;
    public SpendingController spendingController;
    public SpendingNavigator navigator;

    /**
     * Static wrapper used by the anonymous listeners below; it simply forwards to
     * buildPendingSpending on the given activity.
     */
    public static PendingSpending createPendingSpending(ScanSpendingActivity activity, int position, Constants.SPENDING_PAYMENT_TYPE paymentType) {
        return activity.buildPendingSpending(position, paymentType);
    }

    /**
     * Combines this screen's mall code and scan type with the controller's current receipt batch.
     * The payment type is null for add and receipt clicks, and CREDIT_CARD or E_WALLET for
     * bank-slip clicks.
     */
    public final PendingSpending buildPendingSpending(int position, Constants.SPENDING_PAYMENT_TYPE paymentType) {
        PendingSpending pendingSpending = new PendingSpending(
                this.mallCode,
                scanSpendingType,
                spendingController.getCurrentReceiptBatch(),
                position,
                paymentType
        );
        // The brand code is not a constructor argument, so it is set afterwards.
        pendingSpending.setBrandCode(this.brandCode);
        return pendingSpending;
    }

    /**
     * Writes a returned PendingSpending into the controller in a fixed order. First the receipt
     * and bank-slip paths for its position are stored. Next the payment data is stored, for KDP
     * brands only. Then free parking is bound to the batch. The submit button state is refreshed
     * last so it reflects everything just stored.
     */
    public final void applyPendingSpending(@NotNull PendingSpending pendingSpending) {
        spendingController.updateSpendingPaths(pendingSpending.getSpendingRecordPosition(), pendingSpending.getReceiptPath(), pendingSpending.getBankSlipPath());

        if (SpendingWorkerKdpBridge.isKdpBrand(brandCode)) {
            // The last argument is true only when a bank-slip path was captured.
            spendingController.updateKdpPayment(pendingSpending.getSpendingRecordPosition(), pendingSpending.getPaymentMethod(), pendingSpending.getPaymentAppKey(), pendingSpending.getSpendingPaymentType(), !ObjectUtil.isNull(pendingSpending.getBankSlipPath()));
        }

        spendingController.bindFreeParking(pendingSpending.getFreeParking(), pendingSpending.getReceiptBatch());
        spendingController.updateSubmitButtonState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending);
        context = this;
        ButterKnife.bind(this);
        this.mallCode = getIntent().getStringExtra("mall_code");
        this.brandCode = getIntent().getStringExtra("brand_code");
        // If the intent carries no mall code, the one stored in MySharedPreferences is used.
        if (ObjectUtil.isNull(this.mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        // This is null when the intent has no "scan_spending_type" extra; every type comparison
        // below then takes its non-POINT_REGISTRATION branch.
        scanSpendingType = (Constants.SCAN_SPENDING_TYPE) getIntent().getSerializableExtra("scan_spending_type");
        // init must run before the next lines, because it creates spendingController.
        init();
        spendingController.loadSpendingData();
        spendingController.updateSubmitButtonState();
        // A PendingSpending in the starting intent is applied directly. Without one, the spending
        // entry for position 1 is opened after a 150 ms delay, with the result delivered on the
        // main thread.
        PendingSpending pendingSpending = (PendingSpending) getIntent().getSerializableExtra("pending_spending");
        if (pendingSpending != null) {
            applyPendingSpending(pendingSpending);
        } else {
            Observable.timer(150, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            super.onNext(aLong);
                            navigator.openSpending(createPendingSpending(ScanSpendingActivity.this, 1, null), false);
                        }
                    });
        }
        // Sets the shared flag through updateScanReceiptClose(true) each time this screen is
        // created.
        GlobalK11Data.INSTANCE.updateScanReceiptClose(true);
    }

    private void init() {
        navigator = new SpendingNavigator(context);
        ScanSpendingModule module = new ScanSpendingModule();
        module.setView(this);
        // The module's view is this activity, which is how controller results reach the
        // ScanSpendingView callbacks here. The disposable manager comes from the base activity.
        spendingController = new SpendingController(disposableManager, module, this.mallCode, this.brandCode, scanSpendingType, getAnalyticsTracker());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        headerView.setText(ResUtil.getString("register_spending_lbl_header"));
        ResUtil.loadImage(backButton, "K11oneapp_gen_close_overlay");
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Routes the close icon through onBackPressed, so it follows the same
                // controller-driven exit path as the system back key.
                onBackPressed();
            }
        });
        // The adapter holds this same list instance, which is why displaySpendingRecords refills
        // it in place instead of replacing it.
        spendingRecords = new ArrayList<>();
        adapter = new ScanSpendingItemAdapter(context, scanSpendingType, spendingRecords);
        spendingListView.setLayoutManager(new LinearLayoutManager(context));
        spendingListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view, @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the last, gets a 24 dp gap below it.
                outRect.bottom = LayoutUtil.dpToPx(24f);
            }
        });
        spendingListView.setAdapter(adapter);
        adapter.setAddClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                navigator.openSpending(createPendingSpending(ScanSpendingActivity.this, position, null), false);
            }
        });
        // The record's existing receipt path, payment method and app key are copied in, so the
        // receipt scan screen starts from what is already stored at that position.
        adapter.setReceiptClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                PendingSpending pendingSpending = createPendingSpending(ScanSpendingActivity.this, position, null);
                pendingSpending.setReceiptPath(spendingRecords.get(position).getReceiptPath());
                pendingSpending.setPaymentMethod(spendingRecords.get(position).getPaymentMethod());
                pendingSpending.setPaymentAppKey(spendingRecords.get(position).getPaymentAppKey());
                navigator.openReceiptScan(pendingSpending);
            }
        });
        adapter.setBankSlipClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The view's tag selects the payment type. A null tag, or a tag that is neither
                // CREDIT_CARD nor E_WALLET, does nothing. The enum constants are compared by
                // identity.
                if (!ObjectUtil.isNull(view.getTag())) {
                    if (view.getTag() == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD) {
                        PendingSpending pendingSpending = createPendingSpending(ScanSpendingActivity.this, position, Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD);
                        pendingSpending.setBankSlipPath(spendingRecords.get(position).getBankSlipPath());
                        pendingSpending.setPaymentMethod(spendingRecords.get(position).getPaymentMethod());
                        pendingSpending.setPaymentAppKey(spendingRecords.get(position).getPaymentAppKey());
                        navigator.openReceiptScan(pendingSpending);
                    } else if (view.getTag() == Constants.SPENDING_PAYMENT_TYPE.E_WALLET) {
                        PendingSpending pendingSpending = createPendingSpending(ScanSpendingActivity.this, position, Constants.SPENDING_PAYMENT_TYPE.E_WALLET);
                        pendingSpending.setBankSlipPath(spendingRecords.get(position).getBankSlipPath());
                        pendingSpending.setPaymentMethod(spendingRecords.get(position).getPaymentMethod());
                        pendingSpending.setPaymentAppKey(spendingRecords.get(position).getPaymentAppKey());
                        navigator.openReceiptScan(pendingSpending);
                    }
                }
            }
        });
        adapter.setDeleteClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The controller is told to remove the record before the confirmation dialog
                // opens. The request itself runs only after RESULT_OK arrives in onActivityResult,
                // through confirmDeleteSpending.
                spendingController.removeSpendingRecord(position);

                AppFlowController.openReminderDialog(
                        context,
                        Constants.REMINDER_SCAN_SPENDING_REMOVE_SPENDING_ITEM,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("register_spending_delete_reminder_lbl_description"),
                        ResUtil.getString("register_spending_delete_reminder_btn_confirm"),
                        ResUtil.getString("register_spending_delete_reminder_btn_cancel")
                );
            }
        });
        // POINT_REGISTRATION uses a 96 dp bottom panel and hides the total. Other types use 146 dp
        // and show the total. The top area's bottom margin always equals the panel height. The
        // cast requires topView to sit in a FrameLayout, otherwise it throws ClassCastException.
        if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
            ((FrameLayout.LayoutParams) topView.getLayoutParams()).bottomMargin = LayoutUtil.dpToPx(96f);
            bottomView.getLayoutParams().height = LayoutUtil.dpToPx(96f);
            totalSpendingView.setVisibility(View.GONE);
        } else {
            ((FrameLayout.LayoutParams) topView.getLayoutParams()).bottomMargin = LayoutUtil.dpToPx(146f);
            bottomView.getLayoutParams().height = LayoutUtil.dpToPx(146f);
            totalSpendingView.setVisibility(View.VISIBLE);
        }
        totalSpendingTitleView.setText(ResUtil.getString("new_register_spending_lbl_total_spending"));
        // Only the image name is passed; all other loading options are left null.
        LayoutUtilKt.loadImage(
                backgroundImageView,
                null,
                "K11oneapp_carpark_dot_bg_png.png",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    @Override
    public void displaySpendingRecords(ArrayList<ScanSpendingItem> spendingItems) {
        // Clearing and refilling keeps the list shared with the adapter; notifyDataSetChanged then
        // redraws all rows.
        spendingRecords.clear();
        spendingRecords.addAll(spendingItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen_view event is logged on every resume, filled by fillScreenAnalytics.
        getAnalyticsTracker().logEvent("screen_view", ScanSpendingActivity::fillScreenAnalytics);
    }

    /**
     * Puts four fixed screen keys into the analytics bundle. current_app_location is read from the
     * current location's sub-location at call time.
     */
    private static Unit fillScreenAnalytics(Bundle param) {
        param.putString("screen_category_pageid", "k11-reg-spend");
        param.putString("screen_location", AppStyle.K11.getScreenLocation());
        param.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        param.putString("screen_name", "k11-reg-spend-summary");
        return null;
    }

    @Override
    public void onBackPressed() {
        // Back handling is left to the controller. The activity itself only closes through exit or
        // backToRedeemFreeParking.
        spendingController.handleBackPress();
    }

    @Override
    public void showExitReminder() {
        AppFlowController.openReminderDialog(
                context,
                Constants.REMINDER_SCAN_SPENDING_EXIT,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("new_register_spending_exit_reminder_lbl_description"),
                ResUtil.getString("new_register_spending_exit_reminder_btn_leave"),
                ResUtil.getString("new_register_spending_exit_reminder_btn_continue")
        );
    }

    @Override
    public void exit() {
        // The controller's onExit runs before the superclass back handling closes the screen. Any
        // exception from closing or from the animation is logged, not thrown.
        spendingController.onExit();
        try {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        handleAppUpdate(context, status);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both dialogs act only on RESULT_OK; a cancel leaves the screen unchanged.
        if (requestCode == Constants.REMINDER_SCAN_SPENDING_EXIT) {
            if (resultCode == RESULT_OK) {
                exit();
            }
        } else if (requestCode == Constants.REMINDER_SCAN_SPENDING_REMOVE_SPENDING_ITEM) {
            if (resultCode == RESULT_OK) {
                // Loading is shown before the delete request. hideLoading is the callback that
                // dismisses it.
                showLoading();
                spendingController.confirmDeleteSpending();
            }
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @OnClick(R.id.btn_scan_spending_submit)
    public void clickSubmitSpending() {
        // The click arrives through the debounced listener set up in
        // ScanSpendingActivity_ViewBinding.
        spendingController.onSubmitClicked();
    }

    @Override
    public void enableSubmitSpendingButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitSpendingButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void displayTotalAmount(String totalAmount) {
        totalSpendingAmountView.setText(totalAmount);
    }

    @Override
    public void setSubmitButton(String text) {
        submitButton.setText(text);
    }

    @Override
    public void submitSpending() {
        showLoading();
        spendingController.submitSpendingRequest();
    }

    @Override
    public void onGetKdpVisaBindingRegisterSpendingBanner(KDPVisaBindingRegisterSpendingBannerJavaResponse.VisaBindingRegisterSpendingBanner banner, float amount) {
        navigator.showSpendingBanner(amount, banner);
    }

    @Override
    public void onSubmitSpending(float amount) {
        // POINT_REGISTRATION submits the controller's record ids together with the amount. Other
        // types go straight to the spending banner with no banner data.
        if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
            List<String> spendingRecordIdList = spendingController.getSpendingRecordIds();
            spendingController.submitPointRegistration(spendingRecordIdList, amount);
        } else {
            navigator.showSpendingBanner(amount, null);
        }
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    /**
     * Because results can come back to this activity as a new intent, a PendingSpending extra is
     * applied the same way as in onCreate. Without one, a true "bind_kpos_receipt_success" flag
     * closes the screen through exit; any other intent is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            PendingSpending pendingSpending = (PendingSpending) intent.getSerializableExtra("pending_spending");
            if (pendingSpending != null) {
                applyPendingSpending(pendingSpending);
            } else {
                if (intent.getBooleanExtra("bind_kpos_receipt_success", false)) {
                    exit();
                }
            }
        }
    }

    @Override
    public void backToRedeemFreeParking(String recentBatchId) {
        // The batch id is broadcast under the "redeem_free_parking_scan_spending_success_filter"
        // action. The screen then finishes without calling the controller's onExit, unlike exit.
        Intent intent = new Intent("redeem_free_parking_scan_spending_success_filter");
        intent.putExtra("batch_id", recentBatchId);
        sendBroadcast(intent);
        finish();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
