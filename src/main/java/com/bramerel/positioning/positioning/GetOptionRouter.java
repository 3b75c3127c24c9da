package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.info.extra.ExtraInfoActivity;
import com.valmera.projectsea.core.account.info.myprofile.MyProfileActivity;
import com.valmera.projectsea.core.account.login.base.LoginBaseActivity;

/**
 * Where the option loading screen goes once its options are in: openLogin the login or register
 * flow, openExtraInfo the extra information page after registering, openMyProfile the user's
 * profile. Each page is started for request code 1000, on whose result the loading screen closes.
 */
public class GetOptionRouter {
    public final Context context;

    public GetOptionRouter(Context context) {
        this.context = context;
    }

    public void openLogin(Constants.LOGIN_METHOD loginMethod, String loginSource) {
        Intent intent = new Intent(context, LoginBaseActivity.class);
        intent.putExtra("login_method", loginMethod);
        intent.putExtra("login_source", loginSource);
        open(intent);
    }

    public void openExtraInfo(boolean fromRegister, String loginSource) {
        Intent intent = new Intent(context, ExtraInfoActivity.class);
        intent.putExtra("from_register", fromRegister);
        intent.putExtra("login_source", loginSource);
        open(intent);
    }

    public void openMyProfile() {
        open(new Intent(context, MyProfileActivity.class));
    }

    private void open(Intent intent) {
        ((Activity) context).startActivityForResult(intent, 1000);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
