/*
 * An activity that reads credentials and a target action from its launching intent, logs in
 * through LoginPresenter, and reports the outcome to its caller as an activity result. onCreate
 * builds the presenter before getExtraData, which picks the home-page or common-page flow. The
 * presenter answers through the LoginView callbacks: on success the activity sets RESULT_OK with
 * the original intent, and on error it sets ON_REQUEST_ERROR with stateCode and message extras.
 * Either way it then finishes.
 */
package com.welbelia.access.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welbelia.access.accesscredentials.impl.AccessCredentialsActivity;
import com.welbelia.access.other.view.inter.GetAccessSettingsInfoView;
import com.welbelia.basic.pub.view.newbase.AppBaseActivity;
import com.welbelia.fun.login.inter.LoginView;
import com.welbelia.fun.login.presenter.LoginPresenter;
import com.welbelia.utils.resource.L;

public class ToAccessMoudleActivity extends AppBaseActivity
        implements GetAccessSettingsInfoView, LoginView {
    /**
     * A custom result code for failures, so the caller can tell it apart from RESULT_OK.
     */
    public static final int ON_REQUEST_ERROR = 3;
    private LoginPresenter mLoginPresenter;
    private String mAccount;
    private String mPassword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.newworld.R.layout.activity_to_access_moudle);
        // The presenter must exist before getExtraData, because that method starts a request at
        // once.
        mLoginPresenter = new LoginPresenter(this);

        getExtraData();

        L.d("ToAccessMoudleActivity", "Start");
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        L.d("ToAccessMoudleActivity", "onDestroy");
        super.onDestroy();
    }

    public void openAccessHomePage(Context context, String account, String password, String appEstateId,int languageType) {
        // Kept before the request so that the presenter's getAccountString and getPwdString
        // callbacks return them.
        mAccount = account;
        mPassword = password;
        mLoginPresenter.doOpenAccessHomePage(context,account, password, appEstateId, languageType);
    }

    public void openCommonPage(Context context, String account, String password, String appEstateId,int languageType) {
        mAccount = account;
        mPassword = password;
        mLoginPresenter.doOpenCommonPage(context,account, password, appEstateId, languageType);
    }

    private void getExtraData() {
        final Intent intent = getIntent();
        String action = intent.getStringExtra("Action");
        final String account = intent.getStringExtra("Account");
        final String password = intent.getStringExtra("Password");
        final String appEstateId = intent.getStringExtra("AppEstateId");
        // Language type defaults to 0 when the extra is missing.
        final int languageType = intent.getIntExtra("LanguageType", 0);

        // Only the exact string "openAccessHomePage" selects the home flow, and the "Action" extra
        // must be present for equals to be called.
        if (action.equals("openAccessHomePage")) {
            openAccessHomePage(getContext(), account, password, appEstateId,languageType);
        } else {
            // 其它操作（如openECardPage）均打开通用页面
            openCommonPage(getContext(), account, password, appEstateId,languageType);
        }

    }

    @Override
    public String getAccountString() {
        return mAccount;
    }

    @Override
    public void showErrorMessage(int stateCode, String msg) {
        Intent intent = new Intent();
        intent.putExtra("stateCode", stateCode);
        intent.putExtra("message", msg);
        // The error code and message travel back to the caller as extras on the result intent.
        setResult(ON_REQUEST_ERROR, intent);
        finish();
    }

    @Override
    public void openAccessHomePageLoginSuccess(Context context,String message) {
        // Opens the credentials page before this activity finishes, so the user lands there.
        AccessCredentialsActivity.startAccessCredentialsViewPagerPage(this, context);

        getActivity().setResult(RESULT_OK, getIntent());

        // 关闭ToAccessMoudleActivity
        finish();
    }

    @Override
    public String getPwdString() {
        return mPassword;
    }

    @Override
    public void showAccountExpiredUiAction() {
    }

    @Override
    public void openCommonPageLoginSuccess(Context context,String message) {

        // Returns the launching intent unchanged as the result data.
        getActivity().setResult(RESULT_OK, getIntent());

        // 关闭ToAccessMoudleActivity
        finish();
    }

}
