package com.bramerel.positioning.positioning;

import android.graphics.Bitmap;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.PendingSpending;

import unnamed.SpendingScanPresenter;

/**
 * The old scan spending confirmation's presenter: the upload screen's presenter for one record (a
 * receipt or a bank slip at its position in the mall's batch). setCapturedImage() takes the
 * captured image; confirm() confirms: the amounts are read from the image first when the screen asks
 * for OCR, then the image is uploaded.
 */
public class ScanSpendingConfirmationPresenter extends SpendingScanPresenter {
    public String spendingRecordType;
    public String imagePath;
    public boolean performOcr;

    public ScanSpendingConfirmationPresenter(DisposableManager disposableManager, ScanSpendingConfirmationModel model, String mallCode, String batchId, String spendingRecordType,
               int spendingRecordPosition, String imagePath, Constants.SCAN_SPENDING_TYPE scanSpendingType, boolean performOcr) {
        super(disposableManager, model, new PendingSpending(mallCode, scanSpendingType, batchId, spendingRecordPosition, null));
        this.spendingRecordType = spendingRecordType;
        this.imagePath = imagePath;
        this.performOcr = performOcr;
    }

    public void setCapturedImage(Bitmap bitmap) {
        setBitmap(bitmap);
    }

    public void confirm() {
        if (performOcr) {
            recognizeText(spendingRecordType, bitmap);
        } else {
            submitSpending(spendingRecordType, null);
        }
    }
}
