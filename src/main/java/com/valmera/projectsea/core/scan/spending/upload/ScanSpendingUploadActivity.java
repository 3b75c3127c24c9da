/*
 * Shows a progress screen while a pending spending (a bank slip or a receipt) is uploaded, then
 * reacts to the result. onCreate reads the PendingSpending, the rescan flag and an optional
 * cropped bank slip path from the intent before init picks a path. Images are decoded from storage
 * on the io scheduler and handed to the presenter on the main thread, and the presenter then
 * either runs text recognition or submits the spending. Results come back through onComplete or
 * onFail, which finish the spending through SpendingSaver or broadcast a receipt success or
 * failure and close the screen. A receiver closes the screen when the payment-type selection
 * screen announces its close.
 */
package com.valmera.projectsea.core.scan.spending.upload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.ScanSpendingUploadModel;
import unnamed.ScanSpendingUploadView;
import unnamed.SpendingSaver;
import unnamed.SpendingScanPresenter;

/**
 * Scan Spending Upload (Receipt/Bank Slip) Activity Class
 */
public class ScanSpendingUploadActivity extends BaseAppCompatActivity implements ScanSpendingUploadView {

    public Context context;

    @BindView(R.id.tv_scan_spending_upload_message)
    TextView messageView;

    public SpendingScanPresenter presenter;

    public LoadingController loadingController;

    public SpendingSaver spendingSaver;

    public PendingSpending pendingSpending;

    public String bankSlipCroppedPath;

    public boolean rescan;

    private void init() {
        // SpendingSaver is built first because the receipt branch below calls saveSpending and
        // onComplete calls completeSpending.
        spendingSaver = new SpendingSaver(context);

        ScanSpendingUploadModel model = new ScanSpendingUploadModel();
        model.setView(this);
        // The model reports back to this activity and the presenter holds the same pendingSpending
        // instance, so fields set on it later in onComplete are visible to both.
        presenter = new SpendingScanPresenter(disposableManager, model, pendingSpending);

        // Initialization - Loading Component
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        // The loading overlay's own text is cleared on the next line, so the localized messageView
        // text is the only message shown while loading.
        findViewById(R.id.lo_loading).setBackgroundColor(ResUtil.getColor(R.color.reminder_dialog_bg));
        ((TextView) findViewById(R.id.lo_loading).findViewById(R.id.loadingTextView)).setText("");
        messageView.setText(ResUtil.getString("register_spending_loading_lbl_message"));

        // A payment type takes precedence over a receipt path, and when both are null nothing is
        // started and no loading is shown.
        if (!ObjectUtil.isNull(pendingSpending.getSpendingPaymentType())) {
            if (!ObjectUtil.isNull(pendingSpending.getBankSlipPath())) {
                // With OCR, two independent loads run: the first only stores the full bank slip on
                // the presenter, and the second runs text recognition on the cropped image when a
                // cropped path was passed.
                if (pendingSpending.isPerformOcr()) {
                    disposableManager.add(
                            Observable.fromCallable(this::getBankSlipBitmap)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            bitmap -> uploadBitmap(bitmap),
                                            e -> ignoreError(e)
                                    )
                    );

                    disposableManager.add(
                            Observable.fromCallable(this::getCroppedOrBankSlipBitmap)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            bitmap -> uploadCroppedBankSlip(bitmap),
                                            e -> onCroppedError(e)
                                    )
                    );
                } else {
                    disposableManager.add(
                            Observable.fromCallable(this::loadBankSlipBitmap)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                            bitmap -> uploadBankSlipBitmap(bitmap),
                                            e -> onBankSlipError(e)
                                    )
                    );
                }
            } else {
                // With a payment type but no bank slip path, the spending is submitted at once
                // with no image.
                presenter.setBitmap(null);
                showLoading();
                presenter.submitSpending("bank_slip", null);
            }
        } else if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
            disposableManager.add(
                    Observable.fromCallable(this::getReceiptBitmap)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    bitmap -> uploadReceiptBitmap(bitmap),
                                    e -> onReceiptError(e)
                            )
            );

            // The spending is saved only on a first scan. rescan defaults to true when the intent
            // has no such extra, so a missing flag skips this save.
            if (!rescan) {
                spendingSaver.saveSpending(pendingSpending, rescan);
            }
        }
    }

    /**
     * Failures loading the full-size bank slip are swallowed, so only a failed load of the image
     * used for recognition closes the screen.
     */
    private static void ignoreError(Throwable e) throws Exception {
        // Errors are ignored
    }

    private Bitmap getBankSlipBitmap() throws Exception {
        return ImageUtil.getBmpFromStorage(context, pendingSpending.getBankSlipPath());
    }

    private void uploadBitmap(Bitmap bitmap) throws Exception {
        presenter.setBitmap(bitmap);
    }

    public final Bitmap getCroppedOrBankSlipBitmap() throws Exception {
        // Uses the cropped path when it is non-null and otherwise falls back to the original bank
        // slip path.
        return ImageUtil.getBmpFromStorage(context, !ObjectUtil.isNull(bankSlipCroppedPath) ? bankSlipCroppedPath : pendingSpending.getBankSlipPath());
    }

    public final void uploadCroppedBankSlip(Bitmap bitmap) throws Exception {
        showLoading();
        // The loading overlay stays visible until the presenter's callbacks decide what happens
        // next.
        presenter.recognizeText("bank_slip", bitmap);
    }

    public final void onCroppedError(Throwable e) throws Exception {
        // Without a readable image there is nothing to recognize, so the screen is closed.
        onBackPressed();
    }

    public final Bitmap loadBankSlipBitmap() throws Exception {
        return ImageUtil.getBmpFromStorage(context, pendingSpending.getBankSlipPath());
    }

    public final void uploadBankSlipBitmap(Bitmap bitmap) throws Exception {
        presenter.setBitmap(bitmap);
        showLoading();
        // The bitmap is set before submitSpending, so the presenter already holds the image when
        // the upload starts.
        presenter.submitSpending("bank_slip", null);
    }

    public final void onBankSlipError(Throwable e) throws Exception {
        // A bank slip that cannot be decoded ends the upload by leaving the screen, with no
        // broadcast sent.
        onBackPressed();
    }

    public final Bitmap getReceiptBitmap() throws Exception {
        return ImageUtil.getBmpFromStorage(context, pendingSpending.getReceiptPath());
    }

    public final void uploadReceiptBitmap(Bitmap bitmap) throws Exception {
        presenter.setBitmap(bitmap);
        showLoading();
        presenter.submitSpending("receipt", null);
    }

    public final void onReceiptError(Throwable e) throws Exception {
        // Unlike the bank slip path, a receipt load failure is announced to the app before
        // closing. setPackage limits delivery to this app's own receivers.
        Intent intent = new Intent("scan_spending_upload_receipt_fail_filter");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_upload);

        context = this;

        ButterKnife.bind(this);

        pendingSpending = (PendingSpending) getIntent().getSerializableExtra("pending_spending");
        // rescan defaults to true, which selects the completeSpending paths and skips the
        // first-scan save and broadcasts.
        rescan = getIntent().getBooleanExtra("rescan", true);
        bankSlipCroppedPath = getIntent().getStringExtra("bank_slip_cropped_path");

        // Initialization
        init();

        // The receiver is registered after init and is not exported, so only broadcasts from
        // within this app can close the screen.
        registerReceiver(uploadReceiver,
                new IntentFilter("scan_spending_close_select_payment_type_filter"),
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and logged.
        try {
            unregisterReceiver(uploadReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Remain Loading
     */
    @Override
    public void showLoading() {
        loadingController.show();

        // The message is tied to the overlay, shown and hidden together with it.
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Dismiss Loading Animation
     */
    @Override
    public void hideLoading() {
        loadingController.dismiss();

        messageView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete(FreeParking freeParking, ReceiptBatch receiptBatch) {
        // receiptBatch is dereferenced here, so the presenter must pass a non-null batch.
        // freeParking is stored as given.
        pendingSpending.setBatchId(receiptBatch.getBatchId());
        pendingSpending.setFreeParking(freeParking);
        pendingSpending.setReceiptBatch(receiptBatch);

        // This uses the same branching as init. A first-scan receipt returns the updated
        // pendingSpending to the listener by broadcast and closes, while a rescan or any bank slip
        // is finished through SpendingSaver.
        if (!ObjectUtil.isNull(pendingSpending.getSpendingPaymentType())) {
            spendingSaver.completeSpending(pendingSpending);
        } else if (!ObjectUtil.isNull(pendingSpending.getReceiptPath())) {
            if (!rescan) {
                Intent intent = new Intent("scan_spending_upload_receipt_success_filter");
                intent.setPackage(getPackageName());
                intent.putExtra("pending_spending", pendingSpending);
                sendBroadcast(intent);
                onBackPressed();
            } else {
                spendingSaver.completeSpending(pendingSpending);
            }
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Only a first-scan receipt upload reports failure by broadcast, carrying the error
        // message. Every other case goes to the shared error handling, whose callback closes the
        // screen.
        if (ObjectUtil.isNull(pendingSpending.getSpendingPaymentType()) && !ObjectUtil.isNull(pendingSpending.getReceiptPath()) && !rescan) {
            Intent intent = new Intent("scan_spending_upload_receipt_fail_filter");
            intent.setPackage(getPackageName());
            intent.putExtra("error_message", error.getMessage());
            sendBroadcast(intent);
            onBackPressed();
            return;
        }

        handleBasicErrorNew(error, () -> {
            // Exit the activity
            onBackPressed();

            return null;
        });
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // Not implemented
    }

    @Override
    public void onBackPressed() {
        try {
            // Exceptions from the default back handling are logged instead of propagating, which
            // matters because the error handlers and the receiver all call this method.
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The null and action checks ensure only the registered close action triggers a back
            // press.
            if (intent != null && !ObjectUtil.isNull(intent.getAction()) && intent.getAction().equals("scan_spending_close_select_payment_type_filter")) {
                onBackPressed();
            }
        }
    };
}
