package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;

/**
 * The UKlub intro's action: a guest is asked to log in or register, a UKlub member goes to the
 * membership page, any other member to the UKlub registration.
 */
public class r02 {
    public final DisposableManager disposableManager;
    public final s02 model;

    public r02(DisposableManager disposableManager, s02 model) {
        this.disposableManager = disposableManager;
        this.model = model;
    }

    public void a() {
        User user = UserController.getInstance().getUser();
        if (user == null) {
            model.a();
        } else if (user.isUKlubMember()) {
            model.b();
        } else {
            model.d();
        }
    }
}
