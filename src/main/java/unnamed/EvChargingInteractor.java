/*
 * Forwards the EV charging page, failures and app update notices to a weakly held screen, hiding
 * its loading indicator first each time. When the screen has already been collected, the call is
 * dropped.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the EV charging page to its screen, held weakly.
 */
public class EvChargingInteractor implements LoadDataPresenter {
    /**
     * Weak, so this object does not keep the screen alive; attachView must run before any other
     * method, since each one dereferences this field.
     */
    public WeakReference<EvChargingView> view;

    public void attachView(EvChargingView view) {
        this.view = new WeakReference<>(view);
    }

    public void showEvCharging(String title, String content) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().setEvCharging(title, content);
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
