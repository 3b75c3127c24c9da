/*
 * Reads the signed-in user from the shared UserController singleton on every call and caches
 * nothing, so each method sees the user as they are at that moment. The profile values and the
 * edit choice go straight to the output port in the same call. The resend goes through a
 * UKlubWorker together with the DisposableManager, and its callback passes success, failure or an
 * app-update notice back to the same port.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.UKlubWorker;

/**
 * The UKlub profile: showProfile shows the signed-in user's UKlub profile (current student as its
 * yes/no text), editProfile edits it (an expired membership is reminded instead),
 * resendVerificationEmail sends the verification email again to the university email.
 */
public class UKlubProfilePresenter {
    /**
     * Passed to the worker with each request it starts.
     */
    public final DisposableManager disposableManager;
    public final UKlubProfileOutputPort outputPort;
    public final UKlubWorker worker;

    public UKlubProfilePresenter(DisposableManager disposableManager, UKlubProfileOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
        // Each presenter builds its own worker over a new ServerSource.
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void showProfile() {
        User user = UserController.getInstance().getUser();
        if (user == null) {
            // With no signed-in user, setData is never called, so the screen keeps whatever it
            // showed before.
            return;
        }
        // The current-student flag becomes a localized label looked up by resource key, while the
        // other five values go through as the User returns them.
        outputPort.setData(user.isUKlubUniversityEmailVerified(), user.getUKlubCardFaceWithShadowImageUrl(),
                user.getUKlubUniversityEmail(),
                ResUtil.getString(user.isUKlubCurrentStudent() ? "my_u_klub_profile_lbl_is_current_student"
                        : "my_u_klub_profile_lbl_is_not_current_student"),
                user.getUKlubGraduationYear(), user.getUKlubUniversityNameForDisplay());
    }

    public void editProfile() {
        User user = UserController.getInstance().getUser();
        // A null user counts as not expired and leads to the edit page.
        if (user != null && user.isUKlubMemberExpired()) {
            outputPort.showUKlubMemberExpiredReminder();
        } else {
            outputPort.openUKlubEditProfilePage();
        }
    }

    public void resendVerificationEmail() {
        User user = UserController.getInstance().getUser();
        // The worker is called even with no signed-in user, and then it gets a null email.
        worker.resendUKlubVerificationEmail(disposableManager, user == null ? null : user.getUKlubUniversityEmail(),
                new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        // Runs only when the worker reports success; failures and app updates take
                        // the other two paths.
                        outputPort.onResendVerificationEmail();
                    }

                    @Override
                    public void onFail(com.valmera.projectsea.base.model.Error error) {
                        outputPort.onFail(error);
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        outputPort.onAppUpdate(appUpdate);
                    }
                });
    }
}
