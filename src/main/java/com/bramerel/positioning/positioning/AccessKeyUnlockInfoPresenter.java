/*
 * Fetches one static page, named by the caller at construction, and routes the result to the
 * unlock info model. Success passes the title and content, and anything else passes the error or
 * app-update notice. The page name is passed through unchanged, so the same presenter serves any
 * page the screen is opened with.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the static page the unlock info screen was opened with and reports its title and body.
 */
public class AccessKeyUnlockInfoPresenter {
    public final DisposableManager disposableManager;
    public final AccessKeyUnlockInfoModel model;
    public final String pageName;
    public final GeneralWorker worker;

    public AccessKeyUnlockInfoPresenter(DisposableManager disposableManager, AccessKeyUnlockInfoModel model, String pageName) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.pageName = pageName;
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void loadPage() {
        // pageName goes to the worker exactly as given, and each call starts a new request.
        worker.getStaticPage(disposableManager, pageName, new Worker.StaticPageCallback() {
            @Override
            public void onSuccess(String title, String content) {
                model.onIntroLoaded(title, content);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
