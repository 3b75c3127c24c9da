/*
 * Fetches an access key intro page from the server and passes its content to the presenter,
 * keeping the content after the first success. loadIntro picks the page name from the signed-in
 * user's member code, requests it through a GeneralWorker, and forwards the app-update, success
 * and failure callbacks to the presenter.
 */
package unnamed;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.privilege.accesskeyintro.AccessKeyIntroPresenter;
import com.valmera.projectsea.core.worker.GeneralWorker;

public class AccessKeyIntroLoader {
    private GeneralWorker worker;
    private DisposableManager disposableManager;
    private AccessKeyIntroPresenter presenter;
    /**
     * Null until the first successful fetch. Only onSuccess sets it, so a failed fetch leaves it
     * null and the next loadIntro requests the page again.
     */
    private String introContent;

    public AccessKeyIntroLoader(DisposableManager disposableManager, AccessKeyIntroPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        worker = new GeneralWorker(new ServerSource());
    }

    public void loadIntro() {
        if (ObjectUtil.isNull(introContent)) {
            String page;
            // Member code "bv" selects the bv page; any other code selects the black page.
            if (UserController.getInstance().getUserMemberCode().equals("bv")) {
                page = "app_access_key_privilege_intro_bv";
            } else {
                page = "app_access_key_privilege_intro_black";
            }

            worker.getStaticPage(disposableManager, page, new Worker.StaticPageCallback() {
                @Override
                public void onAppUpdate(Constants.APP_UPDATE app_update) {
                    presenter.onAppUpdate(app_update);
                }

                @Override
                public void onSuccess(String title, String content) {
                    // The content is cached before the presenter is updated, so a later loadIntro
                    // takes the cached branch.
                    introContent = content;
                    presenter.setAccessKeyIntro(content);
                }

                @Override
                public void onFail(Error mError) {
                    presenter.onFail(mError);
                }
            });
        } else {
            // With content already cached, no request is made and setAccessKeyIntro is not called
            // again; the presenter only leaves its loading state.
            presenter.hideLoading();
        }
    }
}
