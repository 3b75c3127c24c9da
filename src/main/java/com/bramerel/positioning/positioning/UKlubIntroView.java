package com.bramerel.positioning.positioning;

/**
 * The UKlub intro screen: where its action leads.
 */
public interface UKlubIntroView {

    void showReminderToLogin();

    void openUKlubMembershipPage();

    void openUKlubRegisterPage();
}
