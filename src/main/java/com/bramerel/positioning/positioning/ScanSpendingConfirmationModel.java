package com.bramerel.positioning.positioning;

import unnamed.ScanSpendingUploadModel;

/**
 * Hands the confirmation presenter's upload results to the old confirmation screen: the upload
 * screen's model, given its view through attachView().
 */
public class ScanSpendingConfirmationModel extends ScanSpendingUploadModel {

    public void attachView(ScanSpendingConfirmationView view) {
        setView(view);
    }
}
