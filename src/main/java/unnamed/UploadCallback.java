/*
 * Forwards SpendingWorker upload results for one scan type to a SpendingScanPresenter. Success and
 * app-update notices go straight to the presenter's model, while failures go through the
 * presenter's handleFailure so they add to that type's failure count.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.FreeParking;
import com.valmera.projectsea.common.model.ReceiptBatch;
import com.valmera.projectsea.core.worker.SpendingWorker;

public class UploadCallback implements SpendingWorker.UploadSpendingCallback {
    public final SpendingScanPresenter presenter;
    /**
     * The scan type given to uploadWithImage; handleFailure uses it to choose which failure
     * counter to raise.
     */
    public final String type;

    public UploadCallback(SpendingScanPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        SpendingScanPresenter.getCallback(this.presenter).onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        SpendingScanPresenter.notifyFailure(this.presenter, this.type, error);
    }

    @Override
    public void onSuccess(FreeParking freeParking, ReceiptBatch receiptBatch) {
        SpendingScanPresenter.getCallback(this.presenter).onUploadSuccess(freeParking, receiptBatch);
    }
}
