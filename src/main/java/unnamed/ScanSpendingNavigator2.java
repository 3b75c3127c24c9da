package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.scan.spending.ScanSpendingActivity;

import nwg.kdp.app.R;

/**
 * Opens the scan flow from the last tutorial slide. The context must be an Activity, because it is
 * cast to set the transition.
 */
public class ScanSpendingNavigator2 {
    public Context context;

    public ScanSpendingNavigator2(Context context) {
        this.context = context;
    }

    public void navigate(String mallCode, String brandCode, Constants.SCAN_SPENDING_TYPE scanSpendingType) {
        Intent intent = new Intent(context, ScanSpendingActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("brand_code", brandCode);
        intent.putExtra("scan_spending_type", scanSpendingType);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
