/*
 * Declares login-screen calls: email, mobile number and social-account checks, password reset, SMS
 * code request and verification, plus country codes and profile options. Five calls pass their
 * inputs as a HashMap of String to String rather than typed parameters. Two calls use their own
 * callback types: checkEmail a CheckEmailCallback and checkSocialAccountExistence a
 * CheckSocialCallback.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.CheckEmailCallback;
import com.valmera.projectsea.common.api.callback.CheckSocialCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;

import java.util.HashMap;

public interface LoginDataSource {
    void checkEmail(DisposableManager call, HashMap<String, String> params, CheckEmailCallback callback);
    void checkMobileNumber(DisposableManager call, HashMap<String, String> params, ServerCallback callback);
    /**
     * Unlike the map-based calls, this one takes typed Strings for the mobile number, member id
     * and session token.
     */
    void checkSocialAccountExistence(DisposableManager call, String mobileNumber, String akMemberId, String akSessionToken, CheckSocialCallback callback);
    void forgotPassword(DisposableManager call, HashMap<String, String> params, ServerCallback callback);
    void getTelCountryCodes(DisposableManager call, ServerCallback callback);
    void getUserProfileOptions(DisposableManager call, ServerCallback callback);
    void requestSmsCode(DisposableManager call, HashMap<String, String> params, ServerCallback callback);
    void verifySmsCode(DisposableManager call, HashMap<String, String> params, ServerCallback callback);
}
