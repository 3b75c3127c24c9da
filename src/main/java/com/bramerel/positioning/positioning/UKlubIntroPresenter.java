package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;

/**
 * The UKlub intro's action: a guest is asked to log in or register, a UKlub member goes to the
 * membership page, any other member to the UKlub registration.
 */
public class UKlubIntroPresenter {
    public final DisposableManager disposableManager;
    public final UKlubIntroOutputPort outputPort;

    public UKlubIntroPresenter(DisposableManager disposableManager, UKlubIntroOutputPort outputPort) {
        this.disposableManager = disposableManager;
        this.outputPort = outputPort;
    }

    public void handleAction() {
        User user = UserController.getInstance().getUser();
        if (user == null) {
            outputPort.showReminderToLogin();
        } else if (user.isUKlubMember()) {
            outputPort.openUKlubMembershipPage();
        } else {
            outputPort.openUKlubRegisterPage();
        }
    }
}
