/*
 * Relays the outcomes of RegisterMainPresenter's social connect, account check and login to the
 * register page. Every callback first reads the weak reference and returns if the page has been
 * collected, so results that arrive late are dropped. Otherwise it hides the loading and forwards
 * the same arguments. As a LoadDataPresenter it is also the port through which
 * RegisterMainPresenter.login reports login failures and app updates.
 */
package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.base.LoadDataPresenter;

import java.lang.ref.WeakReference;

/**
 * Passes the social sign-up results to the register page, held weakly; attachView attaches the
 * page, which must happen before any other call. Loading is hidden before each result.
 */
public class RegisterMainModel implements LoadDataPresenter {
    /**
     * Weak so that a pending presenter callback does not keep the page alive; it stays null until
     * attachView runs.
     */
    public WeakReference<RegisterMainView> view;

    public void attachView(RegisterMainView view) {
        this.view = new WeakReference<>(view);
    }

    public void onConnectFacebookSuccess() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onConnectFacebookSuccess();
    }

    public void onConnectWeChatSuccess() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onConnectWeChatSuccess();
    }

    /**
     * A cancelled or failed connect only takes the loading away.
     */
    public void onConnectFail() {
        if (view.get() == null) return;
        view.get().hideLoading();
    }

    public void onWeChatLogin() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onWeChatLogin();
    }

    public void onWeChatNotSupported(String message) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onWeChatNotSupported(message);
    }

    /**
     * Reached when the server already knows the social account, so the page receives only the
     * platform, id and token needed to log in.
     */
    public void onCheckSocialAccountExistenceLogin(Constants.SOCIAL_PLATFORM socialPlatform, String socialId, String socialAccessToken) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onCheckSocialAccountExistenceLogin(socialPlatform, socialId, socialAccessToken);
    }

    /**
     * Reached for an account the server does not know; the profile kept from the connect step is
     * passed along for registration, with empty email and family name when it came from WeChat.
     */
    public void onCheckSocialAccountExistenceRegister(Constants.SOCIAL_PLATFORM socialPlatform, String socialId, String socialAccessToken,
                                                      String email, String givenName, String familyName, String avatarUrl) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onCheckSocialAccountExistenceRegister(socialPlatform, socialId, socialAccessToken, email, givenName, familyName, avatarUrl);
    }

    public void onLogin() {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onLogin();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onFail(error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        if (view.get() == null) return;
        view.get().hideLoading();
        view.get().onAppUpdate(appUpdate);
    }
}
