package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * Passes the intro action's outcome to its screen, held weakly; c attaches the screen, which must
 * happen before any other call.
 */
public class s02 {
    public WeakReference<u02> view;

    public void c(u02 view) {
        this.view = new WeakReference<>(view);
    }

    public void a() {
        view.get().showReminderToLogin();
    }

    public void b() {
        view.get().openUKlubMembershipPage();
    }

    public void d() {
        view.get().openUKlubRegisterPage();
    }
}
