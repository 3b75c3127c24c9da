package com.bramerel.positioning.positioning;

import unnamed.ScanSpendingUploadView;

/**
 * The old scan spending confirmation screen, as its model reports to it: the upload screen's view
 * (loading, the uploaded batch, failure, app update).
 */
public interface ScanSpendingConfirmationView extends ScanSpendingUploadView {
}
