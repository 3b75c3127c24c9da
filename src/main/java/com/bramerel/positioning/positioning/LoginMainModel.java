package com.bramerel.positioning.positioning;

/**
 * The login page's passer: the register page's social results, plus the login type switch.
 * attachLoginView attaches the page.
 */
public class LoginMainModel extends RegisterMainModel {

    public void attachLoginView(LoginMainView view) {
        attachView(view);
    }

    public void setMobileNumberLoginView() {
        ((LoginMainView) view.get()).setMobileNumberLoginView();
    }

    public void setEmailLoginView() {
        ((LoginMainView) view.get()).setEmailLoginView();
    }
}
