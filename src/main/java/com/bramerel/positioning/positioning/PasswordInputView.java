package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

/**
 * The password page's view: the login button, and the login's end; a failed login also carries
 * the number the server holds and the SMS counters.
 */
public interface PasswordInputView {

    void enableLoginButton();

    void disableLoginButton();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE appUpdate);

    void onFail(com.valmera.projectsea.base.model.Error error, String telCountryCode, String mobileNumber, int smsLogId, int remainingSmsCodeRequest);

    void onComplete();
}
