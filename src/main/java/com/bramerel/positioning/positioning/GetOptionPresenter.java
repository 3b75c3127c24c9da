/*
 * Starts the two option fetches through a LoginWorker built over a fresh ServerSource, and turns
 * each fetch's three outcomes into calls on the GetOptionModel, which forwards them to the screen.
 * Both fetches register with the DisposableManager passed in, so that manager is shared with
 * whoever created the presenter.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.LoginWorker;

/**
 * Fetches the option lists (LoginWorker stores them in GlobalData): getTelCountryCodes the telephone
 * country codes, getUserProfileOptions the user profile options.
 */
public class GetOptionPresenter {
    public final DisposableManager disposableManager;
    public final GetOptionModel model;
    public final LoginWorker worker;

    public GetOptionPresenter(DisposableManager disposableManager, GetOptionModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        // The worker is built here rather than passed in, so each presenter has its own
        // LoginWorker and server source.
        this.worker = new LoginWorker(new ServerSource());
    }

    public void getTelCountryCodes() {
        worker.getTelCountryCodes(disposableManager, callback());
    }

    public void getUserProfileOptions() {
        worker.getUserProfileOptions(disposableManager, callback());
    }

    /**
     * A new callback is made per request, but each one only relays to the model, so two fetches in
     * flight both end in the same onComplete and the screen cannot tell which one finished.
     */
    private Worker.GeneralCallback callback() {
        return new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                model.onComplete();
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
