/*
 * Fetches the start-up terms through a GeneralWorker and routes each of the worker's three
 * callbacks to the matching StartAppTermsViewBinder method, which decides what the screen sees.
 * The presenter builds its own worker over a new ServerSource in the constructor, while the
 * DisposableManager comes from the caller and is passed along with the request.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the start-up terms (Constants.START_APP_TNC) and reports them to the view binder.
 */
public class StartAppTermsPresenter {
    public DisposableManager disposableManager;
    public StartAppTermsViewBinder viewBinder;
    public GeneralWorker worker;

    public StartAppTermsPresenter(DisposableManager disposableManager, StartAppTermsViewBinder viewBinder) {
        this.disposableManager = disposableManager;
        this.viewBinder = viewBinder;
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void load() {
        worker.getTerms(disposableManager, Constants.START_APP_TNC, new Worker.StaticInfoCallback() {
            @Override
            public void onSuccess(String name, String content) {
                // Only the content reaches the binder; the name the worker returns with it is
                // dropped here.
                viewBinder.onTermsLoaded(content);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                viewBinder.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                viewBinder.onAppUpdate(appUpdate);
            }
        });
    }
}
