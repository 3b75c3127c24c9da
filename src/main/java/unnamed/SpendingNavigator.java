package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.common.response.KDPVisaBindingRegisterSpendingBannerJavaResponse;
import com.valmera.projectsea.core.scan.spending.camera.ScanSpendingBankSlipCameraNewActivity;
import com.valmera.projectsea.core.scan.spending.camera.ScanSpendingReceiptCameraNewActivity;
import com.valmera.projectsea.core.scan.spending.success.ScanSpendingSuccessActivity;
import com.valmera.projectsea.core.scan.spending.success.ScanSpendingSuccessActivityBannerData;

/**
 * Opens the capture and success screens of the scan spending list. The capture screens come back
 * to the list (CLEAR_TOP | SINGLE_TOP) with the "pending_spending" extra. The context must be an
 * Activity, for the transitions.
 */
public class SpendingNavigator {
    public Context context;

    public SpendingNavigator(Context context) {
        this.context = context;
    }

    /**
     * A new record starts with its receipt.
     */
    public void openSpending(PendingSpending pendingSpending, boolean rescan) {
        Intent intent = new Intent(context, ScanSpendingReceiptCameraNewActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", rescan);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Scans an existing record again: its bank slip when a card or e-wallet payment type comes
     * with it, else its receipt.
     */
    public void openReceiptScan(PendingSpending pendingSpending) {
        Constants.SPENDING_PAYMENT_TYPE paymentType = pendingSpending.getSpendingPaymentType();
        Intent intent;
        if (paymentType == Constants.SPENDING_PAYMENT_TYPE.CREDIT_CARD || paymentType == Constants.SPENDING_PAYMENT_TYPE.E_WALLET) {
            intent = new Intent(context, ScanSpendingBankSlipCameraNewActivity.class);
        } else {
            intent = new Intent(context, ScanSpendingReceiptCameraNewActivity.class);
        }
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * The success screen, with the Visa binding banner when there is one; the list closes.
     */
    public void showSpendingBanner(float amount, KDPVisaBindingRegisterSpendingBannerJavaResponse.VisaBindingRegisterSpendingBanner banner) {
        Intent intent = new Intent(context, ScanSpendingSuccessActivity.class);
        if (banner != null) {
            ScanSpendingSuccessActivityBannerData data = new ScanSpendingSuccessActivityBannerData(
                    banner.getId(),
                    banner.getImage(),
                    banner.getPartnershipType(),
                    banner.getCtaDestinationType(),
                    banner.getOneappCtaDestinationId(),
                    banner.getOneappCtaUrl(),
                    banner.getOneappCtaDestinationDataId()
            );
            intent.putExtra(ScanSpendingSuccessActivity.ARG_BANNER_DATA, data.toBundle());
        }
        context.startActivity(intent);
        ((Activity) context).finish();
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
