package com.bramerel.positioning.positioning;

/**
 * The forgot password page's passer: the email page's, attached by attachView with the page.
 */
public class ForgotPasswordModel extends EmailInputModel {

    public void attachView(ForgotPasswordView view) {
        super.attachView(view);
    }
}
