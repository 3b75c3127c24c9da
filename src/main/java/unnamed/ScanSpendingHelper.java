package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.model.PendingSpending;
import com.valmera.projectsea.core.scan.spending.tutorial.ScanSpendingTutorialActivity;
import com.valmera.projectsea.core.scan.spending.upload.ScanSpendingUploadActivity;

/**
 * What the capture screens do with a taken photo and their info buttons. The context must be an
 * Activity, for the transitions.
 */
public class ScanSpendingHelper {
    public Context context;

    public ScanSpendingHelper(Context context) {
        this.context = context;
    }

    /**
     * The tutorial for reading, at the receipt slide (0) or the bank slip slide (1).
     */
    public void showInfo(boolean receipt) {
        openTutorial(false, receipt ? 0 : 1);
    }

    /**
     * The tutorial at the bank slip slide.
     */
    public void showTutorial(boolean forceToRead) {
        openTutorial(forceToRead, 1);
    }

    private void openTutorial(boolean forceToRead, int position) {
        Intent intent = new Intent(context, ScanSpendingTutorialActivity.class);
        intent.putExtra("force_to_read", forceToRead);
        intent.putExtra("current_position", position);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * The receipt photo goes to the upload screen (a first scan opens the payment type screen
     * from there).
     */
    public void submitReceipt(PendingSpending pendingSpending, boolean rescan, String croppedPath) {
        openUpload(pendingSpending, rescan, croppedPath);
    }

    /**
     * The bank slip photo goes to the upload screen; croppedPath is the part read by OCR, null for
     * the whole slip.
     */
    public void submitSpending(PendingSpending pendingSpending, boolean rescan, String croppedPath) {
        openUpload(pendingSpending, rescan, croppedPath);
    }

    private void openUpload(PendingSpending pendingSpending, boolean rescan, String croppedPath) {
        Intent intent = new Intent(context, ScanSpendingUploadActivity.class);
        intent.putExtra("pending_spending", pendingSpending);
        intent.putExtra("rescan", rescan);
        intent.putExtra("bank_slip_cropped_path", croppedPath);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
