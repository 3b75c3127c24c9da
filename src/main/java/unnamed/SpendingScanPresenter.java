/*
 * Reads price amounts from a photographed receipt or bank slip and uploads them with the pending
 * spending's details. recognizeText runs on-device text recognition and passes each piece of
 * recognized text through parseAmount. The amounts it finds go to submitSpending, which
 * Base64-encodes the stored bitmap on an IO thread and calls uploadWithImage; UploadCallback then
 * reports the result to the model. Every failure path ends in handleFailure, which keeps a
 * per-type failure count in MySharedPreferences. The bitmap that gets uploaded is the one set
 * through setBitmap, not the one given to recognizeText.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.SpendingWorker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class SpendingScanPresenter {
    public Bitmap bitmap;
    /**
     * Receives every success, failure and app-update notice this presenter produces.
     */
    public ScanSpendingUploadModel model;
    public DisposableManager disposableManager;
    public SpendingWorker spendingWorker;
    public PendingSpending pendingSpending;

    /**
     * Each presenter builds its own SpendingWorker on a new ServerSource.
     */
    public SpendingScanPresenter(DisposableManager disposableManager, ScanSpendingUploadModel scanSpendingUploadModel, PendingSpending pendingSpending) {
        this.disposableManager = disposableManager;
        this.model = scanSpendingUploadModel;
        this.pendingSpending = pendingSpending;
        this.spendingWorker = new SpendingWorker(new ServerSource());
    }

    /**
     * Static accessors that let UploadCallback and the anonymous listeners reach the model,
     * parseAmount and handleFailure.
     */
    public static ScanSpendingUploadModel getCallback(SpendingScanPresenter presenter) {
        return presenter.model;
    }

    public static String parseAmountOf(SpendingScanPresenter presenter, String str) {
        return presenter.parseAmount(str);
    }

    public static void notifyFailure(SpendingScanPresenter presenter, String str, com.valmera.projectsea.base.model.Error error) {
        presenter.handleFailure(str, error);
    }

    /**
     * Called from submitSpending on the IO scheduler; fails if no bitmap has been set.
     */
    public final String encodeBitmap() throws Exception {
        return ImageUtil.convertBmpToBase64Str(this.bitmap);
    }

    // Returns the amount found in the OCR text when it matches the configured price pattern, else null.
    public final String parseAmount(String str) {
        String replaceAll;
        String str2;
        try {
            // The regex comes from the global system variables, with "//" collapsed to "/", and
            // flag 2 is Pattern.CASE_INSENSITIVE. When the setting is missing, the empty pattern
            // is used, and find on it matches any input.
            if (Pattern.compile(((GlobalOneAppData.INSTANCE.getOneAppSystemVariable() == null || GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11_register_spending_bankslip_price_regexp() == null) ? "" : GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getK11_register_spending_bankslip_price_regexp()).replace("//", "/"), 2).matcher(str).find()) {
                // Keeps only digits and dots: "HK$1,234.50" becomes "1234.50".
                replaceAll = str.replaceAll("[^\\d.]", "");
            } else {
                replaceAll = null;
            }
            if (!ObjectUtil.isNull(replaceAll)) {
                float convertStrToFloat = ObjectUtil.convertStrToFloat(replaceAll);
                // A result of -1 from convertStrToFloat is treated as unparseable, and the text
                // yields no amount.
                if (convertStrToFloat != -1.0f) {
                    str2 = ObjectUtil.convertObjToStr(convertStrToFloat);
                    return str2;
                }
            }
            str2 = null;
            return str2;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    // Counts failures per scan type; after more than 5 a reminder message replaces the error description.
    public final void handleFailure(String str, com.valmera.projectsea.base.model.Error error) {
        // Only "receipt" and "bank_slip" are counted; any other type passes the error through
        // unchanged.
        if (str.equals("receipt")) {
            MySharedPreferences.setScanSpendingReceiptFailCount(MySharedPreferences.getScanSpendingReceiptFailCount() + 1);
        }
        if (str.equals("bank_slip")) {
            MySharedPreferences.setScanSpendingBankSlipFailCount(MySharedPreferences.getScanSpendingBankSlipFailCount() + 1);
        }
        // The count is raised before the check, so the failure that raises a stored count from 5
        // to 6 is the first to get the reminder.
        if ((str.equals("receipt") && MySharedPreferences.getScanSpendingReceiptFailCount() > 5) || (str.equals("bank_slip") && MySharedPreferences.getScanSpendingBankSlipFailCount() > 5)) {
            // Keeps the original type, exception and status code, but swaps the description for
            // the reminder string and leaves the remaining fields null.
            this.model.onFail(new com.valmera.projectsea.base.model.Error(error.getType(), ResUtil.getString("upload_spending_photo_failed_reminder_lbl_description"), error.getException(), error.getStatusCode(), null, null, null, null, null));
        } else {
            this.model.onFail(error);
        }
    }

    public final void uploadWithImage(String str, ArrayList arrayList, String str2) throws Exception {
        // Every upload detail except the type, the amounts and the Base64 image comes from
        // pendingSpending; the UploadCallback carries the type so failures are counted against it.
        this.spendingWorker.uploadSpending(this.disposableManager, this.pendingSpending.getMallCode(), this.pendingSpending.getBrandCode(), this.pendingSpending.getBatchId(), str, this.pendingSpending.getSpendingRecordPosition(), str2, this.pendingSpending.getScanSpendingType(), this.pendingSpending.getPaymentMethod(), arrayList, new UploadCallback(this, str));
    }

    /**
     * With a null bitmap, the OCR failure is reported at once. Otherwise all results arrive later
     * through the task listeners.
     */
    public void recognizeText(String str, Bitmap bitmap) {
        if (bitmap != null) {
            FirebaseVisionImage fromBitmap = FirebaseVisionImage.fromBitmap(bitmap);
            FirebaseVisionTextRecognizer onDeviceTextRecognizer = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
            // A fresh list for each call, filled only inside the success listener.
            final ArrayList arrayList = new ArrayList();
            onDeviceTextRecognizer.processImage(fromBitmap).addOnSuccessListener(new OnSuccessListener<FirebaseVisionText>() {
                @Override
                public void onSuccess(FirebaseVisionText firebaseVisionText) {
                    String resultText = firebaseVisionText.getText();
                    DIYDebug.log("Ocr resultText: " + resultText);
                    // Collect amounts from the finest level of text available: elements, else lines, else blocks.
                    if (firebaseVisionText.getTextBlocks().size() > 0) {
                        for (FirebaseVisionText.TextBlock textBlock : firebaseVisionText.getTextBlocks()) {
                            String blockText = textBlock.getText();
                            DIYDebug.log("Ocr blockText: " + blockText);
                            if (textBlock.getLines().size() > 0) {
                                for (FirebaseVisionText.Line line : textBlock.getLines()) {
                                    String lineText = line.getText();
                                    DIYDebug.log("Ocr lineText: " + lineText);
                                    if (line.getElements().size() > 0) {
                                        for (FirebaseVisionText.Element element : line.getElements()) {
                                            String elementText = element.getText();
                                            DIYDebug.log("Ocr elementText: " + elementText);
                                            // Each element is parsed on its own, so one line
                                            // holding several amounts can add several entries.
                                            String amount = SpendingScanPresenter.parseAmountOf(SpendingScanPresenter.this, elementText);
                                            if (!ObjectUtil.isNull(amount)) {
                                                arrayList.add(amount);
                                            }
                                        }
                                    } else {
                                        String amount = SpendingScanPresenter.parseAmountOf(SpendingScanPresenter.this, lineText);
                                        if (!ObjectUtil.isNull(amount)) {
                                            arrayList.add(amount);
                                        }
                                    }
                                }
                            } else {
                                String amount = SpendingScanPresenter.parseAmountOf(SpendingScanPresenter.this, blockText);
                                if (!ObjectUtil.isNull(amount)) {
                                    arrayList.add(amount);
                                }
                            }
                        }
                    } else {
                        // With no blocks at all, the whole recognized text is tried as one string.
                        String amount = SpendingScanPresenter.parseAmountOf(SpendingScanPresenter.this, resultText);
                        if (!ObjectUtil.isNull(amount)) {
                            arrayList.add(amount);
                        }
                    }
                    DIYDebug.log("Ocr results: " + TextUtils.join(",", arrayList));
                    // At least one amount moves on to upload. Otherwise the generic OCR-failure
                    // error goes through handleFailure, where it is counted.
                    if (arrayList.size() > 0) {
                        SpendingScanPresenter.this.submitSpending(str, arrayList);
                    } else {
                        RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException("SYS001", ResUtil.getString("new_scan_bank_slip_lbl_ocr_fail"), (Exception) null, false);
                        SpendingScanPresenter.notifyFailure(SpendingScanPresenter.this, str, new BasicErrorHandler().extraError(restfulApiResponseException));
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception exc) {
                    exc.printStackTrace();
                    RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException("SYS001", ResUtil.getString("new_scan_bank_slip_lbl_ocr_fail"), (Exception) null, false);
                    // The recognizer's own exception is only printed; the model gets the same
                    // generic OCR-failure error as when no amount is found.
                    SpendingScanPresenter.this.handleFailure(str, new BasicErrorHandler().extraError(restfulApiResponseException));
                }
            });
            // Return so the null-bitmap failure below is not reported as well.
            return;
        }
        RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException("SYS001", ResUtil.getString("new_scan_bank_slip_lbl_ocr_fail"), (Exception) null, false);
        handleFailure(str, new BasicErrorHandler().extraError(restfulApiResponseException));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void submitSpending(final String str, final ArrayList<String> arrayList) {
        if (this.bitmap != null) {
            // Encoding runs on Schedulers.io and the upload starts on the main thread. The
            // subscription is handed to disposableManager. Errors from encoding or from
            // uploadWithImage go to ignoreError.
            this.disposableManager.add(Observable.fromCallable(() -> SpendingScanPresenter.this.encodeBitmap()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(imageBase64 -> SpendingScanPresenter.this.uploadWithImage(str, arrayList, imageBase64), throwable -> SpendingScanPresenter.ignoreError(throwable)));
        } else if (str.equals("bank_slip") && this.pendingSpending.getSpendingPaymentType() == Constants.SPENDING_PAYMENT_TYPE.OTHERS) {
            // This inline callback does the same forwarding as UploadCallback: success and
            // app-update go to the model, and failure goes through handleFailure.
            this.spendingWorker.uploadSpending(this.disposableManager, this.pendingSpending.getMallCode(), this.pendingSpending.getBrandCode(), this.pendingSpending.getBatchId(), str, this.pendingSpending.getSpendingRecordPosition(), "", this.pendingSpending.getScanSpendingType(), this.pendingSpending.getPaymentMethod(), arrayList, new SpendingWorker.UploadSpendingCallback() {
                @Override
                public void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch) {
                    SpendingScanPresenter.this.model.onUploadSuccess(freeParking, receiptBatch);
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                    SpendingScanPresenter.this.handleFailure(str, error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE app_update) {
                    SpendingScanPresenter.this.model.onAppUpdate(app_update);
                }
            });
        } else {
            // Any other case without a bitmap is reported as an unknown error and still counted by
            // handleFailure.
            RestfulApiResponseException restfulApiResponseException = new RestfulApiResponseException("SYS001", ResUtil.getString("v3_common_unknown_error"), (Exception) null, true);
            handleFailure(str, new BasicErrorHandler().extraError(restfulApiResponseException));
        }
    }

    /**
     * Empty body: throwables passed here reach neither the model nor handleFailure.
     */
    public static void ignoreError(Throwable th) throws Exception {
    }
}
