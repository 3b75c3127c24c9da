package unnamed;

import android.app.Activity;
import android.content.Context;

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.oneapp.APPRoutine;

/**
 * The success screen's buttons; each leaves the success screen. The context must be an Activity.
 */
public class ScanSpendingSuccessNavigator {
    public Context context;

    public ScanSpendingSuccessNavigator(Context context) {
        this.context = context;
    }

    /**
     * The spending tab of the transaction records (members only, as AppFlowController opens it).
     */
    public void openViewMyHistory() {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_TRANSACTION_RECORD_SPENDING, null, null);
        ((Activity) context).finish();
    }

    /**
     * Adding a Visa card for K Dollar instant earn.
     */
    public void openLinkWithVisaCard() {
        new APPRoutine().routeToPage((Activity) context,
                new AnyPageAppBundle(AppStyle.KDP, GlobalOneAppData.INSTANCE.getCurLocationMallCode(), PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA));
        ((Activity) context).finish();
    }
}
