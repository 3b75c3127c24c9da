/*
 * Runs a WeChat sign-in in two phases. login sends an authorization request through the WeChat
 * SDK; later getAccessToken takes the returned code, exchanges it for an access token and open id,
 * and only then requests the user's nickname and avatar URL. Every outcome goes to the one
 * callback stored with setCallback, so it must be set before getAccessToken runs. getInstance must
 * be called first, because it builds the static SDK handle, disposable manager and worker that the
 * other methods use.
 */
package com.valmera.projectsea.core.account.wechat;

import android.content.Context;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.util.JsonUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.worker.UserWorker;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

// 獲取 WeChat 的 openId, AccessToken 來獲取用戶資料
public class WeChatManager {
    /**
     * Static and public, so getIwxapi and outside code all see the handle from the latest
     * getInstance call.
     */
    public static IWXAPI api;
    private static DisposableManager disposableManager;
    private static UserWorker userWorker;
    private static WeChatManager instance;

    public static WeChatManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatManager();
        }
        // Runs on every call, not only the first, so each call replaces the SDK handle, disposable
        // manager and worker while keeping the same instance.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        disposableManager = new DisposableManager();
        // Both WeChat requests made by getAccessToken go through this worker, so they share this
        // base path.
        userWorker = new UserWorker(new ServerSource("https://api.weixin.qq.com/sns/", true, true, true, null));
        return instance;
    }

    /**
     * Values from the most recent successful exchange; they stay after the callback fires and are
     * overwritten by the next run.
     */
    private WeChatCallback callback;
    private String openId;
    private String accessToken;
    private String nickname, avatarUrl;

    public WeChatCallback getCallback() {
        return callback;
    }

    public void setCallback(WeChatCallback callback) {
        this.callback = callback;
    }

    public IWXAPI getIwxapi() {
        return api;
    }

    /**
     * Needs both the WeChat app and an SDK support level at or above the fixed threshold.
     */
    public boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= 0x22000001;
    }

    /**
     * Only sends the request; nothing in this class receives its reply.
     */
    public void login() {
        // snsapi_userinfo: 應用向用戶提出請求
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = ResUtil.getString(R.string.app_name);
        api.sendReq(req);
    }

    /**
     * On failure, each step ends in onError: a failed request, a reply that isn't JSON, or a reply
     * missing a key.
     */
    public void getAccessToken(String code) {
        userWorker.getWeChatAccessToken(disposableManager, code, new UserWorker.WeChatCallback() {
            @Override
            public void onSuccess(String response) {
                // A reply that can't be parsed leaves json null, which the check below sends to
                // onError.
                JSONObject json = null;
                try {
                    json = new JSONObject(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json != null && json.has("access_token") && json.has("openid")) {
                    openId = JsonUtil.getString(json, "openid");
                    accessToken = JsonUtil.getString(json, "access_token");

                    // The profile request starts only after the token reply gives both values, and
                    // it uses the values just stored.
                    userWorker.getWeChatUserProfile(
                            disposableManager, accessToken, openId, new UserWorker.WeChatCallback() {
                        @Override
                        public void onSuccess(String response) {
                            JSONObject json = null;
                            try {
                                json = new JSONObject(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Both keys must be present; a reply with only one of them is reported
                            // as an error.
                            if (json != null && json.has("nickname") && json.has("headimgurl")) {
                                nickname = JsonUtil.getString(json, "nickname");
                                avatarUrl = JsonUtil.getString(json, "headimgurl");
                                callback.onSuccess(openId, accessToken, nickname, avatarUrl);
                            } else {
                                callback.onError();
                            }
                        }

                        @Override
                        public void onFail(Error error) {
                            callback.onError();
                        }
                    });
                } else {
                    callback.onError();
                }
            }

            @Override
            public void onFail(Error error) {
                callback.onError();
            }
        });
    }
}
