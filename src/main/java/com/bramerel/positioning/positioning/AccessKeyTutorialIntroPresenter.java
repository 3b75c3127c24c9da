/*
 * Picks the intro's static page and its analytics label from the krFlow flag fixed at
 * construction. loadIntro asks the worker for the page and passes its title and content, a failure
 * or an app-update notice to the model. logIntroView records a view event separately from the
 * load.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the access key intro for the KR or the MUSEA key and logs the intro's view.
 */
public class AccessKeyTutorialIntroPresenter {
    public final DisposableManager disposableManager;
    public final AccessKeyTutorialIntroModel model;
    public final boolean krFlow;
    public final GeneralWorker worker;

    public AccessKeyTutorialIntroPresenter(DisposableManager disposableManager, AccessKeyTutorialIntroModel model, boolean krFlow) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.krFlow = krFlow;
        this.worker = new GeneralWorker(new ServerSource());
    }

    /**
     * Each call starts a new request for the page.
     */
    public void loadIntro() {
        // Page names after the unlock info pages' "app_access_key_info_kr" / "_musea".
        worker.getStaticPage(disposableManager, krFlow ? "app_access_key_intro_kr" : "app_access_key_intro_musea",
                new Worker.StaticPageCallback() {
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

    public void logIntroView() {
        // krFlow chooses between the same two variants as loadIntro, and since it is final, the
        // logged label always matches the page this presenter loads.
        FATracker.logEvent("Key", "Key", "View", krFlow ? "Atelier KR - Key Intro" : "K11 MUSEA - Key Intro", null, null);
    }
}
