package com.bramerel.positioning.positioning;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.LoginCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.LoginResponse;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.account.facebook.FacebookCallback;
import com.valmera.projectsea.core.account.facebook.FacebookManager;
import com.valmera.projectsea.core.account.wechat.WeChatCallback;
import com.valmera.projectsea.core.account.wechat.WeChatManager;
import com.valmera.projectsea.core.base.LoadDataPresenter;
import com.valmera.projectsea.core.worker.LoginWorker;

import java.util.HashMap;

/**
 * The register page's presenter: connectFacebook connects Facebook, connectWeChat connects WeChat
 * (as the linked accounts page does), checkSocialAccountExistence asks the server whether the
 * connected account is already a member, loginWithSocialAccount logs in.
 */
public class RegisterMainPresenter {
    public final DisposableManager disposableManager;
    public final RegisterMainModel model;
    public final ServerSource serverSource;
    public final LoginWorker loginWorker;

    /**
     * The last connected platform's account, kept for the existence check.
     */
    public Constants.SOCIAL_PLATFORM platform = Constants.SOCIAL_PLATFORM.NONE;
    public String socialId, socialAccessToken, email, givenName, familyName, avatarUrl;

    public RegisterMainPresenter(DisposableManager disposableManager, RegisterMainModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.serverSource = new ServerSource();
        this.loginWorker = new LoginWorker(serverSource);
    }

    public void connectFacebook(FacebookManager facebookManager) {
        // A previous session's token is cleared first, so it is not reused.
        facebookManager.clearToken();
        facebookManager.login(new FacebookCallback() {
            @Override
            public void onSuccess(String facebookId, String accessToken, String email, String firstName, String lastName, String avatarPath) {
                keep(Constants.SOCIAL_PLATFORM.FACEBOOK, facebookId, accessToken, email, firstName, lastName, avatarPath);
                model.onConnectFacebookSuccess();
            }

            @Override
            public void onCancel() {
                model.onConnectFail();
            }

            @Override
            public void onError() {
                model.onConnectFail();
            }
        });
    }

    /**
     * Without WeChat (or with a WeChat too old), only a reminder is shown and no login starts.
     */
    public void connectWeChat(WeChatManager weChatManager) {
        if (weChatManager.isWXAppInstalledAndSupported()) {
            // The callback is set before the page starts the WeChat login, so the result has a
            // receiver. WeChat gives a nickname only; it stands as the given name.
            weChatManager.setCallback(new WeChatCallback() {
                @Override
                public void onSuccess(String openId, String accessToken, String nickname, String profileUrl) {
                    keep(Constants.SOCIAL_PLATFORM.WECHAT, openId, accessToken, "", nickname, "", profileUrl);
                    model.onConnectWeChatSuccess();
                }

                @Override
                public void onCancel() {
                    model.onConnectFail();
                }

                @Override
                public void onError() {
                    model.onConnectFail();
                }
            });
            model.onWeChatLogin();
        } else {
            model.onWeChatNotSupported(ResUtil.getString("v3_settings_linked_accounts_lbl_wechat_not_support_reminder_lbl_message"));
        }
    }

    /**
     * An account the server does not know (success) goes on to registration; one it knows fails
     * with the member's account number, and is logged in with the social id and token.
     */
    public void checkSocialAccountExistence() {
        loginWorker.checkSocialAccountExistence(disposableManager, getPlatformName(), socialId, socialAccessToken,
                new LoginWorker.SocialCallback() {
                    @Override
                    public void onSuccess() {
                        model.onCheckSocialAccountExistenceRegister(platform, socialId, socialAccessToken,
                                email, givenName, familyName, avatarUrl);
                    }

                    @Override
                    public void onFail(Error error, String vipAccountNo) {
                        if (!ObjectUtil.isNull(vipAccountNo)) {
                            model.onCheckSocialAccountExistenceLogin(platform, socialId, socialAccessToken);
                        } else {
                            model.onFail(error);
                        }
                    }

                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                        model.onAppUpdate(appUpdate);
                    }
                });
    }

    public void loginWithSocialAccount(HashMap<String, String> params) {
        login(serverSource, disposableManager, params, model, model::onLogin);
    }

    /**
     * Logs in and keeps the member (storeUser); a failed login reports its error only.
     */
    public static void login(ServerSource serverSource, DisposableManager disposableManager, HashMap<String, String> params,
                             LoadDataPresenter port, Runnable onLogin) {
        serverSource.loginUser(disposableManager, params, new LoginCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                storeUser(baseResponse);
                onLogin.run();
            }

            @Override
            public void onFail(Error error, String telCountryCode, String mobileNumber, int smsLogId, int remainingSmsCodeRequest) {
                port.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                port.onAppUpdate(appUpdate);
            }
        });
    }

    /**
     * Keeps the logged-in member as the workers do after a user call: the K-Dollar info on the
     * user, the user in UserController.
     */
    public static void storeUser(BaseResponse baseResponse) {
        LoginResponse response = (LoginResponse) baseResponse;
        User user = response.getUser();
        if (user != null) {
            user.setKDollarInfo(response.getKDollarInfo());
        }
        UserController.getInstance().setUser(user);
    }

    private void keep(Constants.SOCIAL_PLATFORM platform, String socialId, String socialAccessToken,
                      String email, String givenName, String familyName, String avatarUrl) {
        this.platform = platform;
        this.socialId = socialId;
        this.socialAccessToken = socialAccessToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.avatarUrl = avatarUrl;
    }

    private String getPlatformName() {
        if (platform == Constants.SOCIAL_PLATFORM.FACEBOOK) {
            return "facebook";
        } else if (platform == Constants.SOCIAL_PLATFORM.WECHAT) {
            return "wechat";
        }
        return "";
    }
}
