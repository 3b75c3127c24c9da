/*
 * ScanSpendingUploadModel calls hideLoading before each of the three outcome callbacks, so an
 * implementation need not hide it in them.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;

/**
 * The upload screen, as ScanSpendingUploadModel reports to it.
 */
public interface ScanSpendingUploadView {
    /**
     * ScanSpendingUploadModel never calls this.
     */
    void showLoading();

    void hideLoading();

    void onComplete(FreeParking freeParking, ReceiptBatch receiptBatch);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void onAppUpdate(Constants.APP_UPDATE appUpdate);
}
