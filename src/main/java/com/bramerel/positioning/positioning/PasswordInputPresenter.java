/*
 * Enables the login button from the typed password and sends the login request, passing each
 * outcome to the password page's model. On success the response is stored through
 * RegisterMainPresenter before the model is told the login is complete.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.LoginCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.response.BaseResponse;

import java.util.HashMap;

/**
 * The password page's presenter: checkLoginButton the login button (a password is typed), login
 * the login.
 */
public class PasswordInputPresenter {
    public final DisposableManager disposableManager;
    public final PasswordInputModel model;
    public final ServerSource serverSource;

    public PasswordInputPresenter(DisposableManager disposableManager, PasswordInputModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.serverSource = new ServerSource();
    }

    public void checkLoginButton(String password) {
        // Trimming keeps the button disabled for a password of only spaces: "  " trims to length
        // 0, while " a " trims to length 1 and enables it. The password must not be null.
        model.setLoginEnabled(password.trim().length() > 0);
    }

    public void login(HashMap<String, String> params) {
        serverSource.loginUser(disposableManager, params, new LoginCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // storeUser runs before onComplete, so that step has finished by the time the page
                // reacts to completion.
                RegisterMainPresenter.storeUser(baseResponse);
                model.onComplete();
            }

            @Override
            public void onFail(Error error, String telCountryCode, String mobileNumber, int smsLogId, int remainingSmsCodeRequest) {
                // A failure passes on the server's country code, mobile number, SMS log id and
                // remaining SMS request count for the page.
                model.onFail(error, telCountryCode, mobileNumber, smsLogId, remainingSmsCodeRequest);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
