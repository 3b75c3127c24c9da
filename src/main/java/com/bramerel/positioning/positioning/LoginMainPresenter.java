package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.facebook.FacebookManager;
import com.valmera.projectsea.core.account.wechat.WeChatManager;

import java.util.HashMap;

/**
 * The login page's presenter: the register page's social steps under the login page's names
 * (loginWithFacebook Facebook, loginWithWeChat WeChat, checkSocialAccountForLogin the account check,
 * submitSocialLogin the login), and switchLoginType the mobile / email switch.
 */
public class LoginMainPresenter extends RegisterMainPresenter {

    public LoginMainPresenter(DisposableManager disposableManager, LoginMainModel model) {
        super(disposableManager, model);
    }

    public void switchLoginType(Constants.LOGIN_TYPE loginType) {
        if (loginType == Constants.LOGIN_TYPE.MOBILE_NUMBER) {
            ((LoginMainModel) model).setMobileNumberLoginView();
        } else if (loginType == Constants.LOGIN_TYPE.EMAIL) {
            ((LoginMainModel) model).setEmailLoginView();
        }
    }

    public void loginWithFacebook(FacebookManager facebookManager) {
        connectFacebook(facebookManager);
    }

    public void loginWithWeChat(WeChatManager weChatManager) {
        connectWeChat(weChatManager);
    }

    public void checkSocialAccountForLogin() {
        checkSocialAccountExistence();
    }

    public void submitSocialLogin(HashMap<String, String> params) {
        loginWithSocialAccount(params);
    }
}
