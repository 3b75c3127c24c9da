/*
 * Fetches the concierge perk content through a PrivilegeWorker and passes each of the callback's
 * three outcomes to the presenter one to one: success with the content, a failure, or an app
 * update notice. The constructor sets the presenter and disposable manager and builds the worker,
 * so loadPerk can be called any time after construction.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.privilege.conciergeperk.ConciergePerkPresenter;
import com.valmera.projectsea.core.worker.PrivilegeWorker;

/**
 * Loads the concierge perk page content and forwards the outcome to the presenter.
 */
public class ConciergePerkLoader {

    public DisposableManager disposableManager;
    public PrivilegeWorker worker;
    public ConciergePerkPresenter presenter;

    public ConciergePerkLoader(DisposableManager disposableManager, ConciergePerkPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        // Built with the default server source.
        worker = new PrivilegeWorker(new ServerSource());
    }

    public void loadPerk() {
        // The caller's disposable manager goes with the request, and the anonymous callback does
        // no work of its own beyond forwarding.
        worker.getConciergePerk(disposableManager, new PrivilegeWorker.ConciergePerkCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                presenter.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                presenter.onFail(error);
            }

            @Override
            public void onSuccess(String content) {
                // The content string reaches the presenter unchanged.
                presenter.setConciergePerk(content);
            }
        });
    }
}
