/*
 * Reports how a WeChat sign-in ended: account and profile details on success, a cancel, or an
 * error.
 */
package com.valmera.projectsea.core.account.wechat;

public interface WeChatCallback {
    void onSuccess(String openId, String accessToken, String nickname, String profileUrl);

    void onCancel();

    void onError();
}
