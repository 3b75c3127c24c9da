package unnamed;

import android.content.Context;

import com.valmera.projectsea.common.model.PendingSpending;

/**
 * The bank slip album screen's next steps, through ScanSpendingHelper: the tutorial at the bank
 * slip slide, and the picked slip (whole, not cropped) to the upload screen.
 */
public class BankSlipPresenter {
    public ScanSpendingHelper helper;

    public BankSlipPresenter(Context context) {
        this.helper = new ScanSpendingHelper(context);
    }

    public void showInfo() {
        helper.showInfo(false);
    }

    public void submitBankSlip(PendingSpending pendingSpending, boolean rescan) {
        helper.submitSpending(pendingSpending, rescan, null);
    }
}
