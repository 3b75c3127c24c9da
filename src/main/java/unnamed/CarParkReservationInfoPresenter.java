/*
 * Requests the parking reservation terms from the server through a GeneralWorker and hands each
 * outcome to the model. The model then hides loading and updates the screen if it is still alive.
 * The model's attachView must have run before a reply arrives, because each of its callbacks calls
 * view.get().
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the parking reservation terms and passes them to the model.
 */
public class CarParkReservationInfoPresenter {
    private GeneralWorker worker;
    private DisposableManager disposableManager;
    private CarParkReservationModel model;

    public CarParkReservationInfoPresenter(DisposableManager disposableManager, CarParkReservationModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        // The worker is made here, so every presenter has its own server source.
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadContent() {
        // Each call starts a new request and passes the disposable manager with it.
        worker.getTerms(disposableManager, Constants.PARKING_RESERVATION_TNC, new Worker.StaticInfoCallback() {
            @Override
            public void onSuccess(String name, String content) {
                // The name the server sends is dropped; only the content reaches the screen.
                model.showContent(content);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
