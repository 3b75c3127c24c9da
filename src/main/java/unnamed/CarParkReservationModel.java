package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the parking reservation terms to the terms screen. The screen is held weakly, so a closed
 * screen is not kept alive by a request still running.
 */
public class CarParkReservationModel implements LoadDataPresenter {
    public WeakReference<CarParkReservationInfoView> view;

    public void attachView(CarParkReservationInfoView view) {
        this.view = new WeakReference<>(view);
    }

    public void showContent(String content) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(content);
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
