/*
 * Builds the static page key from the car park's API key and fetches that page through a
 * GeneralWorker. It passes success, failure and app update notices on to the interactor.
 */
package unnamed;

import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the EV charging page of one car park: the static page "app_<car park>_ev_charging",
 * e.g. "app_musea_ev_charging".
 */
public class EvChargingPresenter {
    private GeneralWorker worker;
    private DisposableManager disposableManager;
    private EvChargingInteractor interactor;
    /**
     * Resolved once in the constructor, so later changes to the stored current mall do not affect
     * this presenter.
     */
    private String mallCode;

    /**
     * A null mall code falls back to the stored current mall code.
     */
    public EvChargingPresenter(DisposableManager disposableManager, EvChargingInteractor interactor, String mallCode) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.mallCode = mallCode;
        if (ObjectUtil.isNull(mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        // The worker is created per presenter with the default server source, so loadEvCharging
        // can run right after construction.
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadEvCharging() {
        // The lookup can return null when no car park matches the code; then the key part is empty
        // and the page requested is "app__ev_charging".
        K11ParkingMall parkingMall = K11ParkingMall.Companion.getParkingMallByMallCode(mallCode);
        String page = "app_" + (parkingMall != null ? parkingMall.getKeyApi() : "") + "_ev_charging";
        // The page name picks the static page to fetch; its title and HTML content arrive together
        // in onSuccess.
        worker.getStaticPage(disposableManager, page, new Worker.StaticPageCallback() {
            @Override
            public void onSuccess(String title, String content) {
                interactor.showEvCharging(title, content);
            }

            @Override
            public void onFail(Error error) {
                interactor.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                interactor.onAppUpdate(appUpdate);
            }
        });
    }
}
