package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;
import com.valmera.projectsea.core.scan.spending.tutorial.ScanSpendingTutorialActivity;

import nwg.kdp.app.R;

/**
 * Opens the scan flow from the spending terms screen. The context must be an Activity, because
 * both methods cast it to set the transition.
 */
public class ScanSpendingNavigator {
    public Context context;

    public ScanSpendingNavigator(Context context) {
        this.context = context;
    }

    /**
     * The tutorial is opened in its forced mode from the first slide; its last slide opens the
     * scan flow with the same mall, brand and type.
     */
    public void openWithTutorial(String mallCode, String brandCode, Constants.SCAN_SPENDING_TYPE scanSpendingType) {
        Intent intent = new Intent(context, ScanSpendingTutorialActivity.class);
        intent.putExtra("force_to_read", true);
        intent.putExtra("current_position", 0);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("brand_code", brandCode);
        intent.putExtra("scan_spending_type", scanSpendingType);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openWithoutTutorial(String mallCode, String brandCode, Constants.SCAN_SPENDING_TYPE scanSpendingType) {
        Intent intent = new Intent(context, ScanSpendingActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("brand_code", brandCode);
        intent.putExtra("scan_spending_type", scanSpendingType);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
