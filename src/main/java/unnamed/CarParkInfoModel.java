package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands ParkingPageLoader's results to the car park info screen. attachView must run before any
 * other method, since each one calls view.get().
 */
public class CarParkInfoModel implements LoadDataPresenter {

    public WeakReference<CarParkInfoView> view;

    public void attachView(CarParkInfoView view) {
        this.view = new WeakReference<>(view);
    }

    /**
     * All four pages are loaded: the fee page titles become the two tab titles.
     */
    public void onParkingTitlesLoaded(String fee1Title, String fee2Title) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setTab(fee1Title, fee2Title);
    }

    public void showParkingDetail(String feeContent, String offerTitle, String offerContent) {
        view.get().showParkingInfo(feeContent, offerTitle, offerContent);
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
