package com.bramerel.positioning.positioning;

import android.webkit.CookieManager;

import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The web page's rules. The two no-navigation page codes are the app's own signed pages:
 * isNoNavNoRefreshPage and isNoNavAutoRefreshPage tell them (the screen answers their HTTP auth),
 * and loadPage loads them with the user's token (the auto-refresh page posts it, the other sends it
 * as the Authorization header, as the app's API calls do); any other page is loaded plainly.
 * isLoggedIn: a signed-in user keeps the web view's cookies (a guest starts with none);
 * setAccessTokenCookie sets the token cookie for a signed-in user's page.
 */
public class WebPageInteractor {
    public final DisposableManager disposableManager;
    public final WebPagePresenter presenter;
    public final String pageCode;
    public final String websiteUrl;

    public WebPageInteractor(DisposableManager disposableManager, WebPagePresenter presenter, String pageCode, String websiteUrl) {
        this.disposableManager = disposableManager;
        this.presenter = presenter;
        this.pageCode = pageCode;
        this.websiteUrl = websiteUrl;
    }

    public boolean isNoNavNoRefreshPage() {
        return Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH.equalsIgnoreCase(pageCode);
    }

    public boolean isNoNavAutoRefreshPage() {
        return Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH.equalsIgnoreCase(pageCode);
    }

    public boolean isLoggedIn() {
        return K11UserManager.INSTANCE.isLogin();
    }

    public void setAccessTokenCookie() {
        if (isLoggedIn() && !ObjectUtil.isNull(websiteUrl)) {
            CookieManager.getInstance().setCookie(websiteUrl,
                    "access_token=" + UserController.getInstance().getUserAccessToken());
        }
    }

    public void loadPage() {
        String token = UserController.getInstance().getUserAccessToken();
        if (isNoNavAutoRefreshPage()) {
            presenter.postUrl(websiteUrl, ("access_token=" + token).getBytes(StandardCharsets.UTF_8));
        } else if (isNoNavNoRefreshPage()) {
            HashMap<String, String> extraHeader = new HashMap<>();
            extraHeader.put("Authorization", "Token token=" + token);
            presenter.loadUrl(websiteUrl, extraHeader);
        } else {
            presenter.loadUrl(websiteUrl);
        }
    }
}
