package unnamed;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Hands the loaded cardless entry terms to the terms screen. The view is held weakly; attachView
 * must run before any other method, since each one calls view.get().
 */
public class CardlessEntryInfoInteractor implements LoadDataPresenter {

    public WeakReference<CardlessEntryInfoView> view;

    public void attachView(CardlessEntryInfoView cardlessEntryInfoView) {
        this.view = new WeakReference<>(cardlessEntryInfoView);
    }

    public void onTermsLoaded(String terms) {
        // Loading is hidden before each view callback, on success and failure alike.
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onComplete(terms);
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
