package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands FindMyCarPresenter's results to the find-my-car screen. attachView must run before any
 * other method, since each one calls view.get().
 */
public class FindMyCarModel implements LoadDataPresenter {

    public WeakReference<FindMyCarView> view;

    public void attachView(FindMyCarView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * Fills the form with the car plate and Octopus card saved last time. Empty values are left
     * out, so the fields keep their hints.
     */
    public void showSavedInfo(String carPlate, String octopusCard, boolean saveInfo) {
        if (carPlate != null && carPlate.length() > 0)
            view.get().setCarPlate(carPlate);
        if (octopusCard != null && octopusCard.length() > 0)
            view.get().setOctopusCard(octopusCard);
        view.get().setSaveInfo(saveInfo);
    }

    public void showSaveInfo(boolean saveInfo) {
        view.get().setSaveInfo(saveInfo);
    }

    public void onCarFound(CarRecord record) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(record);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(update);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }
}
