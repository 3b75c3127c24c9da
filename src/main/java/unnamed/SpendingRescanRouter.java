package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.core.general.ImagePreviewActivity;

/**
 * The scan spending rescan screen's ways out: the full-size preview of the captured image, and the
 * capture screens again (the receipt camera, or the bank slip camera for card and e-wallet
 * payments, as PaymentTypeHandler opens it). The context must be an Activity.
 */
public class SpendingRescanRouter {
    public Context context;

    public SpendingRescanRouter(Context context) {
        this.context = context;
    }

    public void showImagePreview(String imagePath) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("image_path", imagePath);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void rescanReceipt(PendingSpending pendingSpending, boolean rescan) {
        new SpendingNavigator(context).openSpending(pendingSpending, rescan);
    }

    public void rescanBankSlip(PendingSpending pendingSpending, boolean rescan) {
        new PaymentTypeHandler(context).handleCreditCard(pendingSpending, rescan);
    }

    public void rescanEWalletScreenshot(PendingSpending pendingSpending, boolean rescan) {
        new PaymentTypeHandler(context).handleEWallet(pendingSpending, rescan);
    }
}
