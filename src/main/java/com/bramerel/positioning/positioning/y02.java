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
 * The UKlub profile: e shows the signed-in user's UKlub profile (current student as its yes/no
 * text), c edits it (an expired membership is reminded instead), b sends the verification email
 * again to the university email.
 */
public class y02 {
    public final DisposableManager disposableManager;
    public final z02 model;
    public final UKlubWorker worker;

    public y02(DisposableManager disposableManager, z02 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new UKlubWorker(new ServerSource());
    }

    public void e() {
        User user = UserController.getInstance().getUser();
        if (user == null) {
            return;
        }
        model.a(user.isUKlubUniversityEmailVerified(), user.getUKlubCardFaceWithShadowImageUrl(),
                user.getUKlubUniversityEmail(),
                ResUtil.getString(user.isUKlubCurrentStudent() ? "my_u_klub_profile_lbl_is_current_student"
                        : "my_u_klub_profile_lbl_is_not_current_student"),
                user.getUKlubGraduationYear(), user.getUKlubUniversityNameForDisplay());
    }

    public void c() {
        User user = UserController.getInstance().getUser();
        if (user != null && user.isUKlubMemberExpired()) {
            model.d();
        } else {
            model.c();
        }
    }

    public void b() {
        User user = UserController.getInstance().getUser();
        worker.resendUKlubVerificationEmail(disposableManager, user == null ? null : user.getUKlubUniversityEmail(),
                new Worker.GeneralCallback() {
                    @Override
                    public void onSuccess() {
                        model.b();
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
