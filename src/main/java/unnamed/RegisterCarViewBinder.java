package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands RegisterCarPresenter's results to the car registration screen. The view is held weakly;
 * setView must run before any other method, since each one calls view.get().
 */
public class RegisterCarViewBinder implements LoadDataPresenter {

    public WeakReference<ParkingCarPlateView> view;

    public void setView(ParkingCarPlateView parkingCarPlateView) {
        this.view = new WeakReference<>(parkingCarPlateView);
    }

    public void showConfirmationDialog() {
        view.get().showConfirmationDialog();
    }

    public void showInvalidCarPlateError() {
        view.get().showInvalidCarPlateError();
    }

    /**
     * The created entry's id, its car plate and the e-mail its invoices go to.
     */
    public void onCardlessEntryCreated(int cardlessEntryId, String carPlate, String email) {
        // Loading is hidden before each view callback, on success and failure alike.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(cardlessEntryId, carPlate, email);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
