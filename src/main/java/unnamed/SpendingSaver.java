package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;
import com.valmera.projectsea.core.scan.spending.paymenttype.ScanSpendingPaymentTypeActivity;

/**
 * Moves a spending on from the upload screen. The context must be an Activity.
 */
public class SpendingSaver {
    public Context context;

    public SpendingSaver(Context context) {
        this.context = context;
    }

    /**
     * A first receipt scan goes on to the payment type, while its upload runs underneath.
     */
    public void saveSpending(PendingSpending pendingSpending, boolean rescan) {
        Intent intent = new Intent(context, ScanSpendingPaymentTypeActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", rescan);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * Back to the existing spending list (CLEAR_TOP | SINGLE_TOP closes the capture screens above
     * it), which applies the spending in onNewIntent.
     */
    public void completeSpending(PendingSpending pendingSpending) {
        Intent intent = new Intent(context, ScanSpendingActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }
}
