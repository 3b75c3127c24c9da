package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The link-with-mobile page's presenter: setupText its texts for the platform being linked,
 * formatMobileNumber and checkNextButton the number's format and the next button (as on the mobile
 * number page), checkMobileNumber the number's usability check, requestSmsCode the SMS code request.
 */
public class LinkMobileInputPresenter {
    public final DisposableManager disposableManager;
    public final LinkMobileInputModel model;
    public final LoginWorker worker;

    public LinkMobileInputPresenter(DisposableManager disposableManager, LinkMobileInputModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.worker = new LoginWorker(new ServerSource());
    }

    /**
     * The linkage lines name the connected platform and its account (the email, or the platform id
     * when there is none); without a platform the page asks for a number to link the account to.
     */
    public void setupText(Constants.LOGIN_METHOD loginMethod, Constants.SOCIAL_PLATFORM socialPlatform, String avatarUrl,
                  String email, String facebookId, String wechatId) {
        String title = ResUtil.getString(loginMethod == Constants.LOGIN_METHOD.REGISTER ? "register" : "login");
        String linkageTitle;
        String linkageContent;
        if (socialPlatform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            linkageTitle = ResUtil.getString("linkmobile_facebook_title");
            linkageContent = email != null && !email.isEmpty() ? email : facebookId;
        } else if (socialPlatform == Constants.SOCIAL_PLATFORM.WECHAT) {
            linkageTitle = ResUtil.getString("linkmobile_wechat_title");
            linkageContent = email != null && !email.isEmpty() ? email : wechatId;
        } else {
            linkageTitle = ResUtil.getString("linkmobile_title");
            linkageContent = email;
        }
        model.setText(title, avatarUrl, linkageTitle, linkageContent, ResUtil.getString("linkmobile_instruction"),
                ResUtil.getString("register_senddigitalcode"));
    }

    public void formatMobileNumber(String telCountryCode, String mobileNumber) {
        model.formatMobileNumber(MobileInputPresenter.formatNumber(telCountryCode, mobileNumber));
    }

    public void checkNextButton(String telCountryCode, String mobileNumber) {
        model.setNextEnabled(MobileInputPresenter.isValidNumber(telCountryCode, mobileNumber));
    }

    public void checkMobileNumber(HashMap<String, String> params) {
        worker.checkMobileNumber(disposableManager, params, model);
    }

    public void requestSmsCode(HashMap<String, String> params) {
        worker.requestSmsCode(disposableManager, params, model);
    }
}
