/*
 * Login screen contract: supplies typed credentials, shows errors or account expiry, and opens one
 * of two pages with the server reply.
 */
package com.welbelia.fun.login.inter;

import android.content.Context;

import com.welbelia.utils.mvp.BaseView;

public interface LoginView extends BaseView {

    String getAccountString();

    String getPwdString();

    void showErrorMessage(int errorCode, String errorMessage);

    void showAccountExpiredUiAction();

    void openCommonPageLoginSuccess(Context context, String serverResult);

    void openAccessHomePageLoginSuccess(Context context, String serverResult);
}
