/*
 * Checks a typed email address with the server and reports the result through the model, which
 * forwards it to the attached page. checkNextButton runs locally and only asks
 * DataUtil.isValidEmail. checkEmail sends the given query map through a LoginWorker that the
 * presenter builds over its own ServerSource. The request is tied to the shared DisposableManager,
 * and each of the three callback outcomes goes to the matching model call.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The email page's presenter: checkNextButton the next button (a valid email address), checkEmail
 * the email check.
 */
public class EmailInputPresenter {
    public final DisposableManager disposableManager;
    public final EmailInputModel model;
    public final LoginWorker worker;

    public EmailInputPresenter(DisposableManager disposableManager, EmailInputModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void checkEmail(HashMap<String, String> queries) {
        worker.checkEmail(disposableManager, queries, new LoginWorker.EmailCallback() {
            @Override
            public void onSuccess(User user) {
                model.onComplete();
            }

            @Override
            public void onFail(Error error, String email, User user) {
                // The email and user that come with a failure are dropped; only the error reaches
                // the page.
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public void checkNextButton(String email) {
        model.setNextEnabled(DataUtil.isValidEmail(email));
    }
}
