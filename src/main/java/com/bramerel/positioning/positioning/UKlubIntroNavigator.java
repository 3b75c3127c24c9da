/*
 * Each method builds an explicit Intent, starts it from the given context and sets the transition
 * on that context as an Activity. Only openUKlubMembershipPage finishes the intro; the other two
 * leave it on the back stack beneath the new screen.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.account.login.getoption.GetOptionActivity;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.uklub.register.selectcardface.UKlubRegisterSelectCardFaceActivity;

/**
 * The UKlub intro's navigator (context must be an Activity): openLoginOrRegisterPage the login or
 * register flow, openUKlubMembershipPage the UKlub card face of the membership page,
 * openUKlubRegisterPage the UKlub registration (its card face first).
 */
public class UKlubIntroNavigator {
    public final Context context;

    public UKlubIntroNavigator(Context context) {
        this.context = context;
    }

    /**
     * Opens the option picker for a telephone country code, with the login method and source
     * carried as extras.
     */
    public void openLoginOrRegisterPage(String loginSource, Constants.LOGIN_METHOD loginMethod) {
        Intent intent = new Intent(context, GetOptionActivity.class);
        intent.putExtra("option_type", Constants.OPTION_TYPE.TEL_COUNTRY_CODE);
        intent.putExtra("login_method", loginMethod);
        intent.putExtra("login_source", loginSource);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openUKlubMembershipPage() {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, closing the screens above it
        // and handing it this intent with the membership destination, instead of starting a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", Constants.PAGE_CODE_UKLUB_MEMBERSHIP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    public void openUKlubRegisterPage() {
        Intent intent = new Intent(context, UKlubRegisterSelectCardFaceActivity.class);
        // Uses the app's slide animations rather than the platform fades of the other two.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
