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
 * The email page's presenter: c the next button (a valid email address), b the email check.
 */
public class rm1 {
    public final DisposableManager disposableManager;
    public final sm1 model;
    public final LoginWorker worker;

    public rm1(DisposableManager disposableManager, sm1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void b(HashMap<String, String> queries) {
        worker.checkEmail(disposableManager, queries, new LoginWorker.EmailCallback() {
            @Override
            public void onSuccess(User user) {
                model.onComplete();
            }

            @Override
            public void onFail(Error error, String email, User user) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public void c(String email) {
        model.setNextEnabled(DataUtil.isValidEmail(email));
    }
}
