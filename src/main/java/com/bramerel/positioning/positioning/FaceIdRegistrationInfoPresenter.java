/*
 * Fetches the face ID registration instructions as a server static page and hands their title and
 * content to the model, which passes them to the attached screen. Failures and app-update notices
 * go the same way. The request uses a GeneralWorker built over its own ServerSource and is tied to
 * the shared DisposableManager.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.GeneralWorker;

/**
 * Loads the face ID registration instructions.
 */
public class FaceIdRegistrationInfoPresenter {
    public final DisposableManager disposableManager;
    public final FaceIdRegistrationInfoModel model;
    public final GeneralWorker worker;

    public FaceIdRegistrationInfoPresenter(DisposableManager disposableManager, FaceIdRegistrationInfoModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new GeneralWorker(new ServerSource());
    }

    public void loadInstructions() {
        // Named after the key list's "app_access_key_face_unlock_instruction".
        worker.getStaticPage(disposableManager, "app_access_key_face_registration_instruction", new Worker.StaticPageCallback() {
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
