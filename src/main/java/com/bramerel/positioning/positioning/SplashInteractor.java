/*
 * Each load makes one GeneralWorker request tied to the shared DisposableManager and maps its
 * three callback outcomes one to one onto OneAppSplashPresenter methods, keeping no state between
 * calls. Nothing in this class orders the two loads, so when each runs is decided by the caller.
 * onFail and onAppUpdate are the same presenter methods for both loads, so the call itself carries
 * no sign of which request it answers.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.AppPatchManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.AppPatch;
import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.worker.GeneralWorker;
import com.valmera.projectsea.oneapp.onboard.splash.ui.OneAppSplashPresenter;

import java.util.ArrayList;

/**
 * The old splash screen's interactor. loadSystem: after the version check, the system settings
 * with the app patches (sent with the patch version AppPatchManager keeps); loadHome: after the
 * assets, the home of the current mall. Every outcome goes to the splash presenter.
 */
public class SplashInteractor {
    public final DisposableManager disposableManager;
    public final OneAppSplashPresenter presenter;
    /**
     * One worker with its own ServerSource serves both loads for the life of the interactor.
     */
    public final GeneralWorker generalWorker = new GeneralWorker(new ServerSource());

    public SplashInteractor(DisposableManager disposableManager, OneAppSplashPresenter presenter) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
    }

    public void loadHome() {
        // The mall code is read from preferences at call time, so a mall switch made before
        // loadHome runs is picked up.
        generalWorker.getHome(disposableManager, MySharedPreferences.getCurrentMallCode(), null, new GeneralWorker.HomeCallback() {
            @Override
            public void onSuccess(Home home) {
                presenter.onGetHome(home);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                presenter.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }
        });
    }

    public void loadSystem() {
        // A guest (no user) sends a null account id; the user is looked up twice, once to test it
        // and once to read its id.
        String accountId = UserController.getInstance().getUser() != null ? UserController.getInstance().getUser().getId() : null;
        // The patch version kept by AppPatchManager goes with the request, and the answer's patch
        // list is handed to onGetSystem as it arrives.
        generalWorker.getSystem(disposableManager, accountId, AppPatchManager.getInstance().getAppPatchVersion(), new GeneralWorker.SystemCallback() {
            @Override
            public void onSuccess(ArrayList<AppPatch> patch) {
                presenter.onGetSystem(patch);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                presenter.onAppUpdate(updateType);
            }

            @Override
            public void onFail(Error error) {
                presenter.onFail(error);
            }
        });
    }
}
