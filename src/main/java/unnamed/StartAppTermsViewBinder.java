/*
 * Receives the presenter's outcomes and forwards each one to the bound StartAppTermsView, hiding
 * its loading indicator first. Because the view is referenced weakly, a screen that has been
 * garbage-collected while the request ran gets no call, and that outcome is dropped.
 */
package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the loaded start-up terms to the screen. The view is held weakly; bind must run before the
 * presenter reports.
 */
public class StartAppTermsViewBinder implements LoadDataPresenter {

    /**
     * Null until bind runs; each report method calls get on it with no null check, so a report
     * arriving before bind throws a NullPointerException.
     */
    public WeakReference<StartAppTermsView> view;

    public void bind(StartAppTermsView startAppTermsView) {
        this.view = new WeakReference<>(startAppTermsView);
    }

    public void onTermsLoaded(String content) {
        StartAppTermsView startAppTermsView = view.get();
        if (startAppTermsView != null) {
            startAppTermsView.hideLoading();
            startAppTermsView.onComplete(content);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        StartAppTermsView startAppTermsView = view.get();
        if (startAppTermsView != null) {
            startAppTermsView.hideLoading();
            startAppTermsView.onAppUpdate(appUpdate);
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        StartAppTermsView startAppTermsView = view.get();
        if (startAppTermsView != null) {
            startAppTermsView.hideLoading();
            startAppTermsView.onFail(error);
        }
    }
}
