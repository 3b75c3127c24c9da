/*
 * Fetches the parking offer content through a PrivilegeWorker and relays each of the worker's
 * three outcomes to ParkingOfferPresenter: the content on success, the error on failure, or the
 * app update state. The DisposableManager given to the constructor is passed to the worker on
 * every load.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.privilege.parkingoffer.ParkingOfferPresenter;
import com.valmera.projectsea.core.worker.PrivilegeWorker;

/**
 * Loads the parking offer page content and forwards the outcome to the presenter.
 */
public class ParkingOfferLoader {

    public DisposableManager disposableManager;
    public PrivilegeWorker worker;
    public ParkingOfferPresenter presenter;

    public ParkingOfferLoader(DisposableManager disposableManager, ParkingOfferPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        // Built with the default server source.
        worker = new PrivilegeWorker(new ServerSource());
    }

    /**
     * Each call starts a new worker request, and its outcome reaches the presenter only through
     * the callback below.
     */
    public void loadOffer() {
        worker.getParkingOffer(disposableManager, new PrivilegeWorker.ParkingOfferCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onSuccess(String content) {
                // The content string is passed on unchanged.
                presenter.setParkingOffer(content);
            }
        });
    }
}
