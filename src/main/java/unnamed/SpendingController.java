package unnamed;

import android.text.TextUtils;

import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.Receipt;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.SpendingWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The receipt batch behind the scan spending list. Records are kept by their list position (the
 * header is row 0, so the first record is 1); the capture screens upload each receipt to the
 * current batch under that position and hand the paths and the returned batch back. Removing,
 * submitting and leaving go through SpendingWorker with the batch id.
 */
public class SpendingController {
    public DisposableManager disposableManager;
    public ScanSpendingModule module;
    public String mallCode;
    public String brandCode;
    public Constants.SCAN_SPENDING_TYPE scanSpendingType;
    public AnalyticsTracker analyticsTracker;
    public SpendingWorker spendingWorker;
    public ReceiptBatch receiptBatch;
    public FreeParking freeParking;
    public TreeMap<Integer, ScanSpendingItem> records = new TreeMap<>();
    /**
     * The record picked for deletion; removed only once the delete reminder is confirmed.
     */
    public int removingPosition = -1;
    public boolean submitted;

    public SpendingController(DisposableManager disposableManager, ScanSpendingModule module, String mallCode, String brandCode,
                              Constants.SCAN_SPENDING_TYPE scanSpendingType, AnalyticsTracker analyticsTracker) {
        this.disposableManager = disposableManager;
        this.module = module;
        this.mallCode = mallCode;
        this.brandCode = brandCode;
        this.scanSpendingType = scanSpendingType;
        this.analyticsTracker = analyticsTracker;
        this.spendingWorker = new SpendingWorker(new ServerSource());
    }

    /**
     * The id of the batch the receipts are uploaded to; null until the first upload returns one.
     */
    public String getCurrentReceiptBatch() {
        return receiptBatch != null ? receiptBatch.getBatchId() : null;
    }

    public ScanSpendingItem getRecord(int position) {
        ScanSpendingItem item = records.get(position);
        if (item == null) {
            item = new ScanSpendingItem(2);
            records.put(position, item);
        }
        return item;
    }

    /**
     * Header, the records in position order, then the add footer (disabled while a record still
     * lacks its receipt). Also shows the batch total.
     */
    public void loadSpendingData() {
        ScanSpendingView view = module.getView();
        if (view == null) {
            return;
        }
        ArrayList<ScanSpendingItem> items = new ArrayList<>();
        items.add(new ScanSpendingItem(1));
        boolean complete = true;
        for (Map.Entry<Integer, ScanSpendingItem> entry : records.entrySet()) {
            ScanSpendingItem item = entry.getValue();
            item.title = String.format(Locale.US, ResUtil.getString("new_register_spending_lbl_item_title_format"), entry.getKey());
            items.add(item);
            if (ObjectUtil.isNull(item.receiptPath)) {
                complete = false;
            }
        }
        ScanSpendingItem footer = new ScanSpendingItem(3);
        footer.addDisabled = !complete;
        items.add(footer);
        view.displaySpendingRecords(items);
        view.displayTotalAmount(ObjectUtil.convertObjToStr(getTotalAmount()));
    }

    public float getTotalAmount() {
        return receiptBatch != null ? receiptBatch.getTotalAmount() : 0f;
    }

    /**
     * Null paths keep what the record already has (a receipt rescan brings no bank slip).
     */
    public void updateSpendingPaths(int position, String receiptPath, String bankSlipPath) {
        ScanSpendingItem item = getRecord(position);
        if (!ObjectUtil.isNull(receiptPath)) {
            item.receiptPath = receiptPath;
        }
        if (!ObjectUtil.isNull(bankSlipPath)) {
            item.bankSlipPath = bankSlipPath;
        }
    }

    /**
     * KDP batches come back without receipts, so the payment chosen on the capture screens is kept
     * here. A bank slip of another payment method no longer applies when no new one came with it.
     */
    public void updateKdpPayment(int position, String paymentMethod, String paymentAppKey,
                                 Constants.SPENDING_PAYMENT_TYPE paymentType, boolean hasBankSlip) {
        ScanSpendingItem item = getRecord(position);
        if (!hasBankSlip && !TextUtils.equals(item.paymentMethod, paymentMethod)) {
            item.bankSlipPath = null;
        }
        item.paymentMethod = paymentMethod;
        item.paymentAppKey = paymentAppKey;
        if (paymentType != null) {
            item.paymentType = paymentType;
        }
    }

    /**
     * Takes the batch (and free parking state) an upload returned; its receipts fill in the shop,
     * mall, amount and payment of their records. Refreshes the list.
     */
    public void bindFreeParking(FreeParking freeParking, ReceiptBatch receiptBatch) {
        if (freeParking != null) {
            this.freeParking = freeParking;
        }
        if (receiptBatch != null) {
            this.receiptBatch = receiptBatch;
            if (receiptBatch.getReceipts() != null) {
                for (Receipt receipt : receiptBatch.getReceipts()) {
                    ScanSpendingItem item = getRecord(receipt.getPosition());
                    item.shopName = receipt.getShopName();
                    item.mallName = ObjectUtil.isNull(receipt.getMallCode()) ? null : DataUtil.getMallName(receipt.getMallCode());
                    item.totalAmount = ObjectUtil.convertObjToStr(receipt.getAmount());
                    if (!ObjectUtil.isNull(receipt.getPaymentMethod())) {
                        item.paymentMethod = receipt.getPaymentMethod();
                        item.paymentType = receipt.getPaymentType();
                    }
                }
            }
        }
        loadSpendingData();
    }

    /**
     * Submit is possible with at least one record, each with its receipt and, for point
     * registration, a bank slip when paid by card or e-wallet.
     */
    public void updateSubmitButtonState() {
        ScanSpendingView view = module.getView();
        if (view == null) {
            return;
        }
        if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
            view.setSubmitButton(ResUtil.getString("new_register_spending_btn_submit"));
        } else {
            view.setSubmitButton(ResUtil.getString("new_register_spending_btn_redeem_free_parking"));
        }
        boolean ready = !records.isEmpty() && !ObjectUtil.isNull(getCurrentReceiptBatch());
        for (ScanSpendingItem item : records.values()) {
            if (ObjectUtil.isNull(item.receiptPath)) {
                ready = false;
            }
            if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION
                    && (item.paymentType == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD || item.paymentType == Constants.SPENDING_PAYMENT_TYPE.E_WALLET)
                    && ObjectUtil.isNull(item.bankSlipPath)) {
                ready = false;
            }
        }
        if (ready) {
            view.enableSubmitSpendingButton();
        } else {
            view.disableSubmitSpendingButton();
        }
    }

    public void removeSpendingRecord(int position) {
        this.removingPosition = position;
    }

    /**
     * Removes the picked record from the batch; the records after it move up one position, as the
     * returned batch numbers them.
     */
    public void confirmDeleteSpending() {
        final int position = removingPosition;
        removingPosition = -1;
        if (ObjectUtil.isNull(getCurrentReceiptBatch())) {
            onRecordRemoved(position, null, null);
            return;
        }
        spendingWorker.removeSpending(disposableManager, getCurrentReceiptBatch(), brandCode, Constants.SPENDING_RECORD_TYPE_RECEIPT, position, new SpendingWorker.RemoveSpendingCallback() {
            @Override
            public void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch) {
                onRecordRemoved(position, freeParking, receiptBatch);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onFail(error);
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onAppUpdate(type);
                }
            }
        });
    }

    public void onRecordRemoved(int position, FreeParking freeParking, ReceiptBatch receiptBatch) {
        TreeMap<Integer, ScanSpendingItem> remaining = new TreeMap<>();
        for (Map.Entry<Integer, ScanSpendingItem> entry : records.entrySet()) {
            if (entry.getKey() < position) {
                remaining.put(entry.getKey(), entry.getValue());
            } else if (entry.getKey() > position) {
                remaining.put(entry.getKey() - 1, entry.getValue());
            }
        }
        records = remaining;
        bindFreeParking(freeParking, receiptBatch);
        updateSubmitButtonState();
        ScanSpendingView view = module.getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * With records in the batch the screen asks before leaving; otherwise it just closes.
     */
    public void handleBackPress() {
        ScanSpendingView view = module.getView();
        if (view == null) {
            return;
        }
        if (!records.isEmpty() && !submitted) {
            view.showExitReminder();
        } else {
            view.exit();
        }
    }

    /**
     * A batch left unsubmitted is discarded.
     */
    public void onExit() {
        if (!submitted && !ObjectUtil.isNull(getCurrentReceiptBatch())) {
            spendingWorker.deleteReceiptBatch(getCurrentReceiptBatch(), brandCode, new Worker.GeneralCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE type) {
                }
            });
        }
    }

    /**
     * Free parking hands the batch back to the redeem screen, which submits it with the car;
     * point registration submits it here.
     */
    public void onSubmitClicked() {
        ScanSpendingView view = module.getView();
        if (view == null) {
            return;
        }
        if (scanSpendingType == Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION) {
            view.submitSpending();
        } else {
            submitted = true;
            view.backToRedeemFreeParking(getCurrentReceiptBatch());
        }
    }

    public void submitSpendingRequest() {
        spendingWorker.submitReceiptBatch(disposableManager, mallCode, brandCode, getCurrentReceiptBatch(), scanSpendingType, null, 0, new SpendingWorker.SubmitReceiptBatchCallback() {
            @Override
            public void onSuccess(CarRecord carRecord) {
                submitted = true;
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.onSubmitSpending(getTotalAmount());
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onFail(error);
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onAppUpdate(type);
                }
            }
        });
    }

    /**
     * The positions of the batch's records.
     */
    public List<String> getSpendingRecordIds() {
        List<String> ids = new ArrayList<>();
        for (Integer position : records.keySet()) {
            ids.add(String.valueOf(position));
        }
        return ids;
    }

    /**
     * Logs the registered spending, then asks for the Visa card binding banner of the success
     * screen; without one the success screen opens without a banner.
     */
    public void submitPointRegistration(List<String> spendingRecordIds, final float amount) {
        analyticsTracker.logEvent("reg_spend_submit", bundle -> {
            bundle.putString("reg_spend_location", mallCode);
            bundle.putString("reg_spend_receipt_qty", String.valueOf(spendingRecordIds.size()));
            return null;
        });
        spendingWorker.getKDPVisaBindingRegisterSpendingBanners(disposableManager, Collections.singletonList("VISA"), new SpendingWorker.GetKdpVisaBindingRegisterSpendingBannersCallback() {
            @Override
            public void onSuccess(KDPVisaBindingRegisterSpendingBannerJavaResponse.VisaBindingRegisterSpendingBanner data) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onGetKdpVisaBindingRegisterSpendingBanner(data, amount);
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onGetKdpVisaBindingRegisterSpendingBanner(null, amount);
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                ScanSpendingView view = module.getView();
                if (view != null) {
                    view.hideLoading();
                    view.onAppUpdate(type);
                }
            }
        });
    }
}
