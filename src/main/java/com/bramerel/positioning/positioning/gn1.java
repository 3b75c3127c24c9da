package com.bramerel.positioning.positioning;

/**
 * The login page's view: the register page's social steps, plus the switch between mobile number
 * and email login.
 */
public interface gn1 extends pn1 {

    void setMobileNumberLoginView();

    void setEmailLoginView();
}
