/*
 * Requests the static page with the key atelier_privilege_intro through GeneralWorker. It passes
 * the page's title and content to the attacher, or passes on the failure or app-update notice
 * instead. Each loadData call starts a new request, so calling it again retries.
 */
package unnamed;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the atelier privilege intro page and reports its title and content to the attacher.
 */
public class AtelierPrivilegeIntroPresenter {
    public DisposableManager disposableManager;
    public IntroViewAttacher attacher;
    /**
     * Created in the constructor with a new ServerSource rather than passed in, so each presenter
     * has its own worker.
     */
    public GeneralWorker worker;

    public AtelierPrivilegeIntroPresenter(DisposableManager disposableManager, IntroViewAttacher attacher) {
        this.disposableManager = disposableManager;
        this.attacher = attacher;
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void loadData() {
        // The page key follows the KLS intro's "kls_privilege_intro".
        worker.getStaticPage(disposableManager, "atelier_privilege_intro", new Worker.StaticPageCallback() {
            @Override
            public void onSuccess(String title, String content) {
                attacher.onIntroLoaded(title, content);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                attacher.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                attacher.onAppUpdate(appUpdate);
            }
        });
    }
}
