/*
 * Starts the next scan-spending screen for a pending spending. Credit card and e-wallet share one
 * path to the bank slip camera with a slide-left transition, while other types open the upload
 * screen with a fade. Both screens get the same two extras, the pending spending and the rescan
 * flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.core.scan.spending.camera.ScanSpendingBankSlipCameraNewActivity;
import com.valmera.projectsea.core.scan.spending.upload.ScanSpendingUploadActivity;

/**
 * The next step after the payment type is picked: card and e-wallet payments need a photo of the
 * bank slip, other payments upload the method alone. The context must be an Activity.
 */
public class PaymentTypeHandler {
    /**
     * Used to start activities and, cast to Activity, to set the transition; any other Context
     * fails with a ClassCastException at that cast, after the activity has already been started.
     */
    public Context context;

    public PaymentTypeHandler(Context context) {
        this.context = context;
    }

    public void handleCreditCard(PendingSpending pendingSpending, boolean rescan) {
        openBankSlipCamera(pendingSpending, rescan);
    }

    public void handleEWallet(PendingSpending pendingSpending, boolean rescan) {
        openBankSlipCamera(pendingSpending, rescan);
    }

    public void handleOthers(PendingSpending pendingSpending, boolean rescan) {
        Intent intent = new Intent(context, ScanSpendingUploadActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", rescan);
        // The fade is set after startActivity so that it applies to this transition.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void openBankSlipCamera(PendingSpending pendingSpending, boolean rescan) {
        Intent intent = new Intent(context, ScanSpendingBankSlipCameraNewActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", rescan);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
