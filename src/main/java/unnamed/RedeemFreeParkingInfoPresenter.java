/*
 * Shows the terms screen's title from a string resource, then fetches the free parking terms
 * through a GeneralWorker and forwards the outcome to RedeemFreeParkingInfoModel, which relays it
 * to the view. start and loadInfo do not depend on each other, and the title does not wait for the
 * content.
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the free parking terms: the guest terms without a logged-in user, else the terms of free
 * parking together with points registration (the same split as the scan type of the redemption).
 */
public class RedeemFreeParkingInfoPresenter {
    private GeneralWorker worker;
    private DisposableManager disposableManager;
    private RedeemFreeParkingInfoModel model;

    public RedeemFreeParkingInfoPresenter(DisposableManager disposableManager, RedeemFreeParkingInfoModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        worker = new GeneralWorker(new ServerSource());
    }

    public void start() {
        model.showTitle(ResUtil.getString("carpark_redeem_free_parking_terms_lbl_title"));
    }

    public void loadInfo() {
        // The user is checked on each call, so logging in or out between loads changes which terms
        // are fetched.
        String termsType = UserController.getInstance().getUser() != null ? Constants.REDEEM_FREE_PARKING_MEMBER_TNC : Constants.REDEEM_FREE_PARKING_GUEST_TNC;
        worker.getTerms(disposableManager, termsType, new Worker.StaticInfoCallback() {
            @Override
            public void onSuccess(String name, String content) {
                // The terms' name from the callback is dropped; the title comes only from start.
                model.showContent(content);
            }

            @Override
            public void onFail(Error error) {
                // Failures and app updates go to the model, which hides the view's loading before
                // passing them on.
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
