package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The mobile number page's presenter: f its texts for login or register, d the number formatted
 * for its country code, b the next button (a number of the country's length), c the number check,
 * e the SMS code request.
 */
public class hn1 {
    public final DisposableManager disposableManager;
    public final in1 model;
    public final LoginWorker worker;

    public hn1(DisposableManager disposableManager, in1 model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void f(Constants.LOGIN_METHOD loginMethod) {
        if (loginMethod == Constants.LOGIN_METHOD.REGISTER) {
            model.setText(ResUtil.getString("register"), ResUtil.getString("register_mobileinstruction"),
                    ResUtil.getString("register_senddigitalcode"));
        } else {
            model.setText(ResUtil.getString("login"), ResUtil.getString("login_mobileinstruction"),
                    ResUtil.getString("common_next"));
        }
    }

    public void d(String telCountryCode, String mobileNumber) {
        model.formatMobileNumber(TelCountryCode.formatMobileNumber(telCountryCode,
                TelCountryCode.limitMobileNumber(telCountryCode, mobileNumber)));
    }

    public void b(String telCountryCode, String mobileNumber) {
        model.setNextEnabled(mobileNumber.replaceAll("\\s+", "").length() > 0
                && TelCountryCode.isValidMobileNumber(telCountryCode, mobileNumber));
    }

    /**
     * The status is whether the server answered with the member, who then signs in with a
     * password; without one the member signs in by SMS code.
     */
    public void c(HashMap<String, String> data) {
        worker.checkMobileNumber(disposableManager, data, new LoginWorker.MobileNumberCallback() {
            @Override
            public void onSuccess(User user) {
                model.onCheckMobileNumber(user != null);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public void e(HashMap<String, String> data) {
        worker.requestSmsCode(disposableManager, data, new LoginWorker.SmsCodeCallback() {
            @Override
            public void onSuccess(int smsLogId, int remainingSmsCodeRequest, String authToken,
                                  String telCountryCode, String mobileNumber) {
                model.onRequestSmsCode(smsLogId, remainingSmsCodeRequest);
            }

            @Override
            public void onFail(Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }
}
