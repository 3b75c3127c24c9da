package unnamed;

import android.content.Context;

import com.valmera.projectsea.common.content.Constants;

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
        new ScanSpendingNavigator(context).openWithoutTutorial(mallCode, brandCode, scanSpendingType);
    }
}
