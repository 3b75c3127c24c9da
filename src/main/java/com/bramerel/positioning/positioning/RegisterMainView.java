package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataView;

/**
 * The register page's view: the social sign-up steps (Facebook / WeChat connect, the account
 * check's two outcomes) and the login that follows for an existing account.
 */
public interface RegisterMainView extends LoadDataView {

    void onLogin();

    void onCheckSocialAccountExistenceLogin(Constants.SOCIAL_PLATFORM socialPlatform, String socialId, String socialAccessToken);

    void onCheckSocialAccountExistenceRegister(Constants.SOCIAL_PLATFORM socialPlatform, String socialId, String socialAccessToken,
                                               String email, String givenName, String familyName, String avatarUrl);

    void onWeChatLogin();

    void onConnectWeChatSuccess();

    void onConnectFacebookSuccess();

    void onWeChatNotSupported(String message);
}
