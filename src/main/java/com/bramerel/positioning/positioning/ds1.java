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
 * The web page's rules. The two no-navigation page codes are the app's own signed pages: e and f
 * tell them (the screen answers their HTTP auth), and b loads them with the user's token (the
 * auto-refresh page posts it, the other sends it as the Authorization header, as the app's API
 * calls do); any other page is loaded plainly. h: a signed-in user keeps the web view's cookies
 * (a guest starts with none); i sets the token cookie for a signed-in user's page.
 */
public class ds1 {
    public final DisposableManager disposableManager;
    public final es1 model;
    public final String pageCode;
    public final String websiteUrl;

    public ds1(DisposableManager disposableManager, es1 model, String pageCode, String websiteUrl) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.pageCode = pageCode;
        this.websiteUrl = websiteUrl;
    }

    public boolean e() {
        return Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH.equalsIgnoreCase(pageCode);
    }

    public boolean f() {
        return Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH.equalsIgnoreCase(pageCode);
    }

    public boolean h() {
        return K11UserManager.INSTANCE.isLogin();
    }

    public void i() {
        if (h() && !ObjectUtil.isNull(websiteUrl)) {
            CookieManager.getInstance().setCookie(websiteUrl,
                    "access_token=" + UserController.getInstance().getUserAccessToken());
        }
    }

    public void b() {
        String token = UserController.getInstance().getUserAccessToken();
        if (f()) {
            model.b(websiteUrl, ("access_token=" + token).getBytes(StandardCharsets.UTF_8));
        } else if (e()) {
            HashMap<String, String> extraHeader = new HashMap<>();
            extraHeader.put("Authorization", "Token token=" + token);
            model.c(websiteUrl, extraHeader);
        } else {
            model.a(websiteUrl);
        }
    }
}
