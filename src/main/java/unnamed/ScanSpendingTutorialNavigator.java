package unnamed;

import android.content.Context;

import com.valmera.projectsea.common.content.Constants;

/**
 * Opens the scan flow from the last tutorial slide. The context must be an Activity, because it is
 * cast to set the transition.
 */
public class ScanSpendingTutorialNavigator {
    public Context context;

    public ScanSpendingTutorialNavigator(Context context) {
        this.context = context;
    }

    public void navigate(String mallCode, String brandCode, Constants.SCAN_SPENDING_TYPE scanSpendingType) {
        new ScanSpendingNavigator(context).openWithoutTutorial(mallCode, brandCode, scanSpendingType);
    }
}
