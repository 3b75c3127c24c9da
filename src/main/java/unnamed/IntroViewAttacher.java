package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the loaded intro page to the atelier privilege intro screen. The view is held weakly;
 * attachView must run before any other method, since each one calls view.get().
 */
public class IntroViewAttacher implements LoadDataPresenter {

    public WeakReference<AtelierPrivilegeIntroView> view;

    public void attachView(AtelierPrivilegeIntroView atelierPrivilegeIntroView) {
        this.view = new WeakReference<>(atelierPrivilegeIntroView);
    }

    public void onIntroLoaded(String title, String content) {
        // Loading is hidden before each view callback, on success and failure alike.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(title, content);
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
