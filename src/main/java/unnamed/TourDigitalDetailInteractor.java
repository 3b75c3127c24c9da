/*
 * Fetches one digital tour through a TourWorker and routes the worker's three callbacks to the
 * matching TourDigitalDetailPresenter methods, which shape the result for the page. The worker is
 * created here over a new ServerSource; the DisposableManager is supplied by the caller and passed
 * with the request.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.DigitalTour;
import com.valmera.projectsea.core.worker.TourWorker;

/**
 * Loads one digital tour and forwards the outcome to the presenter.
 */
public class TourDigitalDetailInteractor {

    public DisposableManager disposableManager;
    public TourDigitalDetailPresenter presenter;
    public TourWorker worker;
    /**
     * Set once in the constructor, so every load call asks for this same tour.
     */
    public int tourId;

    /**
     * The presenter must already have a view attached before load's callbacks fire, because its
     * methods call the view directly.
     */
    public TourDigitalDetailInteractor(DisposableManager disposableManager, TourDigitalDetailPresenter presenter, int tourId) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.tourId = tourId;
        worker = new TourWorker(new ServerSource());
    }

    public void load() {
        worker.getDigitalTour(disposableManager, tourId, new TourWorker.DigitalTourDetailCallback() {
            @Override
            public void onSuccess(DigitalTour digitalTour) {
                presenter.onDigitalTourLoaded(digitalTour);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE type) {
                presenter.onAppUpdate(type);
            }
        });
    }
}
