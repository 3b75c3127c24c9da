package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;

/**
 * Passes the intro action's outcome to its screen, held weakly; setView attaches the screen, which
 * must happen before any other call.
 */
public class UKlubIntroOutputPort {
    public WeakReference<UKlubIntroView> view;

    public void setView(UKlubIntroView view) {
        this.view = new WeakReference<>(view);
    }

    public void showReminderToLogin() {
        view.get().showReminderToLogin();
    }

    public void openUKlubMembershipPage() {
        view.get().openUKlubMembershipPage();
    }

    public void openUKlubRegisterPage() {
        view.get().openUKlubRegisterPage();
    }
}
