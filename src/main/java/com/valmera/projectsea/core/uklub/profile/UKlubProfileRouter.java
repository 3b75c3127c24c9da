/*
 * Opens the screens reached from the U Klub profile: each method builds an Intent from the held
 * context, starts it, then sets the transition on that context cast to Activity, so the context
 * must be an Activity. The membership route fades back to MainActivity and finishes the caller.
 */
package com.valmera.projectsea.core.uklub.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.uklub.profile.edit.UKlubEditProfileActivity;
import com.valmera.projectsea.core.uklub.register.selectcardface.UKlubRegisterSelectCardFaceActivity;

public class UKlubProfileRouter {

    // ----------------------------------------------------------- variable

    public Context context;

    // ----------------------------------------------------------- constructor function

    public UKlubProfileRouter(Context context) {
        this.context = context;
    }

    // ----------------------------------------------------------- other function
    public void openUKlubEditProfilePage() {
        Intent intent = new Intent(context, UKlubEditProfileActivity.class);
        // startActivity runs first so that the overridePendingTransition which follows applies to
        // this launch.
        context.startActivity(intent);

        ((Activity)context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openUKlubMembershipPage(boolean isPaymentSuccess) {
        Intent intent = new Intent(context, MainActivity.class);
        // An existing MainActivity in the task is brought forward and the screens above it are
        // cleared, instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // isPaymentSuccess true picks PAGE_CODE_UKLUB_MEMBERSHIP; false picks the page code for
        // after the verification email is resent.
        intent.putExtra("destination_id", isPaymentSuccess? Constants.PAGE_CODE_UKLUB_MEMBERSHIP: Constants.PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_RESEND_VERIFICATION_EMAIL);
        context.startActivity(intent);

        ((Activity)context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity)context).finish();
    }

    public void openUKlubSelectCardFacePage() {
        Intent intent = new Intent(context, UKlubRegisterSelectCardFaceActivity.class);
        intent.putExtra("edit_mode", true);
        context.startActivity(intent);

        ((Activity)context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }
}
