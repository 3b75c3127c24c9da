package unnamed;

import android.app.Activity;
import android.content.Context;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;

/**
 * The context must be an Activity, because the website page is opened from it.
 */
public class TourDigitalNavigator {
    public Context context;

    public TourDigitalNavigator(Context context) {
        this.context = context;
    }

    public void open(String link) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, link, null);
    }
}
