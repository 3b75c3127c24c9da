package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the loaded terms to the terms screen. The view is held weakly; setView must run before any
 * other method, since each one calls view.get().
 */
public class TermsInteractor implements LoadDataPresenter {

    public WeakReference<TermsView> view;

    public void setView(TermsView termsView) {
        this.view = new WeakReference<>(termsView);
    }

    public void onTermsLoaded(String title, String content) {
        // Loading is hidden before each view callback, on success and failure alike.
        TermsView termsView = view.get();
        if (termsView == null) {
            return;
        }
        termsView.hideLoading();
        termsView.onComplete(title, content);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        TermsView termsView = view.get();
        if (termsView == null) {
            return;
        }
        termsView.hideLoading();
        termsView.onAppUpdate(appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        TermsView termsView = view.get();
        if (termsView == null) {
            return;
        }
        termsView.hideLoading();
        termsView.onFail(error);
    }
}
