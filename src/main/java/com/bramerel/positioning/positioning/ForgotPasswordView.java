package com.bramerel.positioning.positioning;

/**
 * The forgot password page's view: a one-field page like the email page.
 */
public interface ForgotPasswordView extends EmailInputView {
}
