package com.bramerel.positioning.positioning;

import unnamed.ScanSpendingUploadModel;

/**
 * Hands the confirmation presenter's upload results to the old confirmation screen: the upload
 * screen's model, given its view through a().
 */
public class lx1 extends ScanSpendingUploadModel {

    public void a(nx1 view) {
        setView(view);
    }
}
