/*
 * Starts the screens of the registration flow from the given Context. Each method builds an
 * Intent, starts it and sets a transition animation. The Context is cast to Activity for the
 * animation and for finish, so it must be an Activity. Opening the form stores the email whitelist
 * in shared preferences first, then passes the graduation years and the chosen card face as
 * extras.
 */
package com.valmera.projectsea.core.uklub.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.core.main.MainActivity;
import com.valmera.projectsea.core.uklub.register.selectcardface.UKlubRegisterSelectCardFaceActivity;

import java.util.ArrayList;

public class UKlubRegisterRouter {
    public Context context;
    public UKlubRegisterRouter(Context context) {
        this.context = context;
    }

    /**
     * go to membership page after registered
     */
    public void navigateToMembershipAfterRegistered() {
        Intent intent = new Intent(context, MainActivity.class);
        // If MainActivity is already in the back stack, the activities above it are cleared and
        // that instance gets this intent through onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", Constants.PAGE_CODE_UKLUB_MEMBERSHIP_AFTER_REGISTERED);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }

    /**
     * go to select card face with edit mode
     */
    public void startSelectCardFaceEdit() {
        Intent intent = new Intent(context, UKlubRegisterSelectCardFaceActivity.class);
        // UKlubRegisterSelectCardFaceActivity reads this flag in onCreate; when it is true, a tap
        // on a card face posts an event and closes the screen instead of opening the form.
        intent.putExtra("edit_mode", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * open register form and pass whitelist data
     * @param list whitelist
     * @param yearOfGraduationMonths year selection
     * @param selectedCardFace selected card face
     */
    public void openUKlubRegisterFormPage(ArrayList<UKlubEmailWhitelist> list,
                                           ArrayList<String> yearOfGraduationMonths, UKlubCardFace selectedCardFace) {
        // The whitelist goes into preferences rather than into the intent, and it is written
        // before the form is started.
        MySharedPreferences.setUKlubUniversityEmailWhitelists(list);

        Intent intent = new Intent(context, UKlubRegisterFormActivity.class);
        intent.putExtra("graduation_years", yearOfGraduationMonths);
        // This putExtra call compiles only if UKlubCardFace is Serializable or Parcelable.
        intent.putExtra("cardface", selectedCardFace);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
