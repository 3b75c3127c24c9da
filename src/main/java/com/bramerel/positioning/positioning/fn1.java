package com.bramerel.positioning.positioning;

/**
 * The login page's passer: the register page's social results, plus the login type switch. l
 * attaches the page.
 */
public class fn1 extends on1 {

    public void l(gn1 view) {
        j(view);
    }

    public void setMobileNumberLoginView() {
        ((gn1) view.get()).setMobileNumberLoginView();
    }

    public void setEmailLoginView() {
        ((gn1) view.get()).setEmailLoginView();
    }
}
