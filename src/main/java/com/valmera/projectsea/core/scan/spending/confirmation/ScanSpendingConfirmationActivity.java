/*
 * Shows a captured receipt or bank-slip photo so the user can confirm it before it is registered
 * as spending, acting as the view for a presenter and model. onCreate reads the mall code, batch
 * id, record type and position, image path, scan type and OCR flag from the launching Intent. init
 * then builds the router, model and presenter from those values and fills in the screen. The photo
 * is decoded from storage off the main thread and given to both the presenter and the ImageView.
 * Confirm hands control to the presenter, and the onFail and onComplete callbacks report the
 * outcome; a success that carries a receipt batch is broadcast on "upload_spending_filter" and
 * closes the screen.
 */
package com.valmera.projectsea.core.scan.spending.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.ScanSpendingConfirmationPresenter;
import com.bramerel.positioning.positioning.ScanSpendingConfirmationModel;
import com.bramerel.positioning.positioning.ScanSpendingConfirmationRouter;
import com.bramerel.positioning.positioning.ScanSpendingConfirmationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ScanSpendingConfirmationActivity extends BaseAppCompatActivity implements ScanSpendingConfirmationView {

    /**
     * Holds this activity and is set in onCreate before init, so the router, the image loader and
     * the error handlers all receive it.
     */
    public Context context;

    @BindView(R.id.iv_scan_spending_confirmation_image)
    public ImageView imageView;

    @BindView(R.id.tv_scan_spending_confirmation_error)
    public TextView errorView;

    @BindView(R.id.tv_scan_spending_confirmation_description)
    public TextView descriptionView;

    @BindView(R.id.btn_scan_spending_confirmation_rescan)
    public Button rescanButton;

    @BindView(R.id.btn_scan_spending_confirmation_confirm)
    public Button confirmButton;

    public ScanSpendingConfirmationPresenter confirmationPresenter;

    public LoadingController loadingController;

    /**
     * These extras are read once in onCreate and passed unchanged to the presenter;
     * spendingRecordPosition is -1 when the extra is absent.
     */
    public String mallCode;
    public String batchId;
    public String spendingRecordType;
    public int spendingRecordPosition;

    /**
     * imagePath may be null, and then no image is loaded; performOcr is false when the extra is
     * absent.
     */
    public String imagePath;
    public Constants.SCAN_SPENDING_TYPE scanSpendingType;
    public boolean performOcr;

    public ScanSpendingConfirmationRouter scanRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_confirmation);
        context = this;
        // Binding has to follow setContentView, because the views are looked up in the window that
        // setContentView has just filled.
        ButterKnife.bind(this);
        mallCode = getIntent().getStringExtra("mall_code");
        batchId = getIntent().getStringExtra("batch_id");
        spendingRecordType = getIntent().getStringExtra("spending_record_type");
        spendingRecordPosition = getIntent().getIntExtra("spending_record_position", -1);
        imagePath = getIntent().getStringExtra("image_path");
        scanSpendingType = (Constants.SCAN_SPENDING_TYPE) getIntent().getSerializableExtra("scan_spending_type");
        performOcr = getIntent().getBooleanExtra("perform_ocr", false);
        // init must run after the extras are read, because it builds the presenter from them and
        // branches on spendingRecordType and imagePath.
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide-down. The close button and onComplete
        // both go through this method, so they close with the same animation.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    public final void init() {
        scanRouter = new ScanSpendingConfirmationRouter(context);
        ScanSpendingConfirmationModel model = new ScanSpendingConfirmationModel();
        // The presenter is given only the model, not the view, so the view is attached to the
        // model before the presenter is built.
        model.attachView(this);
        // Passes the inherited disposableManager, so the presenter's subscriptions share the
        // activity's container with the image load below.
        confirmationPresenter = new ScanSpendingConfirmationPresenter(disposableManager, model, mallCode, batchId, spendingRecordType, spendingRecordPosition, imagePath, scanSpendingType, performOcr);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Goes through onBackPressed rather than finish so the slide-down transition still
                // applies.
                ScanSpendingConfirmationActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        // Only "receipt" and "bank_slip" set a title and description; any other value leaves the
        // title unset and the description as it is in the layout.
        if (spendingRecordType.equals("receipt")) {
            actionBarController.setTitle(0, ResUtil.getString("scan_receipt_confirmation_lbl_title"), ResUtil.getColor(R.color.basic_text));
            descriptionView.setText(ResUtil.getString("scan_receipt_confirmation_lbl_description"));
        } else if (spendingRecordType.equals("bank_slip")) {
            actionBarController.setTitle(0, ResUtil.getString("scan_bank_slip_confirmation_lbl_title"), ResUtil.getColor(R.color.basic_text));
            descriptionView.setText(ResUtil.getString("scan_bank_slip_confirmation_lbl_description"));
        }
        // Both record types use the receipt labels for the two buttons.
        rescanButton.setText(ResUtil.getString("scan_receipt_confirmation_btn_rescan"));
        confirmButton.setText(ResUtil.getString("scan_receipt_confirmation_btn_confirm"));
        if (!ObjectUtil.isNull(imagePath)) {
            // Decoding runs on an io thread through subscribeOn, and the result is delivered on
            // the main thread through observeOn, so the order of the two calls does not matter. On
            // failure nothing is shown and the presenter receives no image.
            disposableManager.add(Observable.fromCallable(() ->
                    ImageUtil.getBmpFromStorage(context, imagePath)).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribeOn(Schedulers.io()).
                    subscribe(bitmap -> {
                        // If Confirm is tapped before this callback runs, setCapturedImage has not
                        // yet been called.
                        confirmationPresenter.setCapturedImage(bitmap);
                        imageView.setImageBitmap(bitmap);
                    }, throwable -> {
                    }));
        }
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
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // The listed codes show the returned message inline in errorView and keep the user on this
        // screen; every other code except OCR002 goes to the shared handleBasicError.
        switch (error.getCode()) {
            case "REP001":
            case "REP002":
            case "REP003":
            case "OCR001":
            case "OCR003":
            case "REC001":
            case "REC002":
            case "REC003":
            case "REC004":
            case "REC005":
                errorView.setVisibility(View.VISIBLE);
                errorView.setText(error.getMessage());
                break;
            case "OCR002":
                // this error code is deliberately ignored
                break;
            default:
                handleBasicError(context, error);
                break;
        }
    }

    @OnClick(R.id.btn_scan_spending_confirmation_rescan)
    public void clickRescan() {
        // Hands the record type and position to the router; this screen is not finished here.
        scanRouter.rescan(spendingRecordType, spendingRecordPosition);
    }

    @OnClick(R.id.btn_scan_spending_confirmation_confirm)
    public void clickConfirm() {
        // Hides any message left from an earlier failed attempt, then shows the loading overlay
        // before the presenter starts its work.
        errorView.setVisibility(View.GONE);
        showLoading();
        confirmationPresenter.confirm();
    }

    public void onComplete(FreeParking freeParking, ReceiptBatch receiptBatch) {
        // The analytics event is logged on every call, including when receiptBatch is null.
        FATracker.logEvent("Membership", "Register Spending", "Click", "Register Spending Success", null, null);
        // Only a non-null batch is broadcast and closes the screen. freeParking is added as it
        // arrives and may be null. For example, a null batch logs the event but leaves the user on
        // this screen.
        if (receiptBatch != null) {
            Intent filter = new Intent("upload_spending_filter");
            filter.putExtra("photo_file_path", imagePath);
            filter.putExtra("spending_record_type", spendingRecordType);
            filter.putExtra("spending_record_position", spendingRecordPosition);
            filter.putExtra("free_parking", freeParking);
            filter.putExtra("receipt_batch", receiptBatch);
            sendBroadcast(filter);
            onBackPressed();
        }
    }
}
