/*
 * Each result method reads the weak reference once into a local, so the view it checks for null is
 * the same one it calls, and it hides loading before passing the result on.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;

import java.lang.ref.WeakReference;

/**
 * Hands SpendingScanPresenter's upload results to the upload screen, held weakly; setView must
 * run before the presenter reports.
 */
public class ScanSpendingUploadModel {
    public WeakReference<ScanSpendingUploadView> view;

    public void setView(ScanSpendingUploadView scanSpendingUploadView) {
        this.view = new WeakReference<>(scanSpendingUploadView);
    }

    public void onUploadSuccess(FreeParking freeParking, ReceiptBatch receiptBatch) {
        // Once the screen has been collected, the result is dropped with nothing shown or hidden.
        ScanSpendingUploadView uploadView = view.get();
        if (uploadView != null) {
            uploadView.hideLoading();
            uploadView.onComplete(freeParking, receiptBatch);
        }
    }

    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Failure keeps the same order as success: loading is hidden first, then the error goes to
        // the screen.
        ScanSpendingUploadView uploadView = view.get();
        if (uploadView != null) {
            uploadView.hideLoading();
            uploadView.onFail(error);
        }
    }

    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        ScanSpendingUploadView uploadView = view.get();
        if (uploadView != null) {
            uploadView.hideLoading();
            uploadView.onAppUpdate(appUpdate);
        }
    }
}
