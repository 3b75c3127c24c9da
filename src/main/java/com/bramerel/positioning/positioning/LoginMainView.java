package com.bramerel.positioning.positioning;

/**
 * The login page's view: the register page's social steps, plus the switch between mobile number
 * and email login.
 */
public interface LoginMainView extends RegisterMainView {

    void setMobileNumberLoginView();

    void setEmailLoginView();
}
