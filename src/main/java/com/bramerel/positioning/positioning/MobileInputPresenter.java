package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The mobile number page's presenter: setupText its texts for login or register, formatMobileNumber
 * the number formatted for its country code, checkNextButton the next button (a number of the
 * country's length), checkMobileNumber the number check, requestSmsCode the SMS code request.
 */
public class MobileInputPresenter {
    public final DisposableManager disposableManager;
    public final MobileInputModel model;
    public final LoginWorker worker;

    public MobileInputPresenter(DisposableManager disposableManager, MobileInputModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    public void setupText(Constants.LOGIN_METHOD loginMethod) {
        if (loginMethod == Constants.LOGIN_METHOD.REGISTER) {
            model.setText(ResUtil.getString("register"), ResUtil.getString("register_mobileinstruction"),
                    ResUtil.getString("register_senddigitalcode"));
        } else {
            model.setText(ResUtil.getString("login"), ResUtil.getString("login_mobileinstruction"),
                    ResUtil.getString("common_next"));
        }
    }

    public void formatMobileNumber(String telCountryCode, String mobileNumber) {
        model.formatMobileNumber(formatNumber(telCountryCode, mobileNumber));
    }

    public void checkNextButton(String telCountryCode, String mobileNumber) {
        model.setNextEnabled(isValidNumber(telCountryCode, mobileNumber));
    }

    /**
     * The number cut to its country's length and grouped as the country writes it.
     */
    public static String formatNumber(String telCountryCode, String mobileNumber) {
        return TelCountryCode.formatMobileNumber(telCountryCode, TelCountryCode.limitMobileNumber(telCountryCode, mobileNumber));
    }

    /**
     * A number is typed, of at least its country's length.
     */
    public static boolean isValidNumber(String telCountryCode, String mobileNumber) {
        return mobileNumber.replaceAll("\\s+", "").length() > 0 && TelCountryCode.isValidMobileNumber(telCountryCode, mobileNumber);
    }

    public void checkMobileNumber(HashMap<String, String> data) {
        worker.checkMobileNumber(disposableManager, data, model);
    }

    public void requestSmsCode(HashMap<String, String> data) {
        worker.requestSmsCode(disposableManager, data, model);
    }
}
