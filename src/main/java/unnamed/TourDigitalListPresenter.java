/*
 * Fetches one mall's digital tours through a TourWorker and relays whichever of the three outcomes
 * arrives to the interactor, which builds the rows and drives the view. The mall code is fixed at
 * construction, so every call to getDigitalList asks for the same mall, and the DisposableManager
 * is handed to the worker with each request.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.DigitalTour;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.worker.TourWorker;

import java.util.ArrayList;

/**
 * Loads the digital tours of one mall and forwards the outcome to the interactor.
 */
public class TourDigitalListPresenter {

    public DisposableManager disposableManager;
    public TourDigitalListInteractor interactor;
    public TourWorker worker;
    public String mallCode;

    public TourDigitalListPresenter(DisposableManager disposableManager, TourDigitalListInteractor interactor, String mallCode) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.mallCode = mallCode;
        // When no mall code is given, the current mall code from shared preferences is used.
        if (ObjectUtil.isNull(this.mallCode)) {
            this.mallCode = MySharedPreferences.getCurrentMallCode();
        }
        worker = new TourWorker(new ServerSource());
    }

    /**
     * No showLoading is called here, while the interactor hides the loading state on every
     * outcome, so a caller that wants a spinner shows it before this call.
     */
    public void getDigitalList() {
        worker.getDigitalTours(disposableManager, mallCode, new TourWorker.DigitalTourListCallback() {
            @Override
            public void onSuccess(ArrayList<DigitalTour> digitalTours) {
                // A null list is passed through as it is; the interactor turns it into an empty
                // list.
                interactor.onDigitalToursLoaded(digitalTours);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                interactor.onAppUpdate(type);
            }
        });
    }
}
