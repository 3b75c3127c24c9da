package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the terms of one type and reports the result or failure to the interactor.
 */
public class TermsPresenter {
    public DisposableManager disposableManager;
    public TermsInteractor interactor;
    public GeneralWorker worker;

    public TermsPresenter(DisposableManager disposableManager, TermsInteractor interactor) {
        this.disposableManager = disposableManager;
        this.interactor = interactor;
        this.worker = new GeneralWorker(new ServerSource());
    }

    /**
     * The type is sent as the terms_type of the request, for example "fnb_terms".
     */
    public void loadTerms(String termsType) {
        worker.getTerms(disposableManager, termsType, new Worker.StaticInfoCallback() {
            @Override
            public void onSuccess(String name, String content) {
                interactor.onTermsLoaded(name, content);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                interactor.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                interactor.onAppUpdate(appUpdate);
            }
        });
    }
}
