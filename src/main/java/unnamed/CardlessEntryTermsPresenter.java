/*
 * Requests the static page stored under the cardless entry terms key through a GeneralWorker. It
 * forwards the outcome to CardlessEntryInfoInteractor, which hides loading and then updates its
 * weakly held view. The interactor's attachView must run before a reply arrives, because each of
 * its methods calls view.get().
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the cardless entry terms page and reports its content or failure to the interactor.
 */
public class CardlessEntryTermsPresenter {
    public DisposableManager disposableManager;
    public CardlessEntryInfoInteractor interactor;
    public GeneralWorker worker;

    public CardlessEntryTermsPresenter(DisposableManager disposableManager, CardlessEntryInfoInteractor interactor) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        // Each presenter makes its own worker over a new ServerSource.
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void loadTerms() {
        // The disposable manager goes with the request. Each of the three callbacks forwards to
        // the interactor.
        worker.getStaticPage(disposableManager, Constants.CARDLESS_ENTRY_TNC, new Worker.StaticPageCallback() {
            @Override
            public void onSuccess(String title, String content) {
                // The screen has its own title, so only the content is passed on.
                interactor.onTermsLoaded(content);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                // An app update reply is passed on as it is, so the screen handles it like a
                // failure: loading is hidden first.
                interactor.onAppUpdate(appUpdate);
            }
        });
    }
}
