package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.LoginWorker;

/**
 * Fetches the option lists (LoginWorker stores them in GlobalData): b the telephone country codes,
 * c the user profile options.
 */
public class xm1 {
    public final DisposableManager disposableManager;
    public final ym1 model;
    public final LoginWorker worker;

    public xm1(DisposableManager disposableManager, ym1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void b() {
        worker.getTelCountryCodes(disposableManager, callback());
    }

    public void c() {
        worker.getUserProfileOptions(disposableManager, callback());
    }

    private Worker.GeneralCallback callback() {
        return new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                model.a();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        };
    }
}
