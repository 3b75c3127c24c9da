package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.facebook.FacebookManager;
import com.valmera.projectsea.core.account.wechat.WeChatManager;

import java.util.HashMap;

/**
 * The login page's presenter: the register page's social steps under the login page's names (t
 * Facebook, u WeChat, s the account check, y the login), and r the mobile / email switch.
 */
public class en1 extends nn1 {

    public en1(DisposableManager disposableManager, fn1 model) {
        super(disposableManager, model);
    }

    public void r(Constants.LOGIN_TYPE loginType) {
        if (loginType == Constants.LOGIN_TYPE.MOBILE_NUMBER) {
            ((fn1) model).setMobileNumberLoginView();
        } else if (loginType == Constants.LOGIN_TYPE.EMAIL) {
            ((fn1) model).setEmailLoginView();
        }
    }

    public void t(FacebookManager facebookManager) {
        s(facebookManager);
    }

    public void u(WeChatManager weChatManager) {
        t(weChatManager);
    }

    public void s() {
        r();
    }

    public void y(HashMap<String, String> params) {
        x(params);
    }
}
