/*
 * Loading screen that registers a mobile access credential from an invitation code passed in the
 * launching intent. The code and a fixed host are turned into an invitation URI and handed to the
 * MobileAccess registration. On success the code is added to the stored list of access keys and
 * the intro flow opens. On any failure an error dialog is shown, and closing that dialog finishes
 * this screen through onActivityResult. Back is ignored while this is running.
 */
package com.valmera.projectsea.core.accesskey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellarel.security.mobileaccess.MobileAccess;
import com.mellarel.security.mobileaccess.MobileAccessProvider;
import com.mellarel.security.mobileaccess.MobileCredential;
import com.mellarel.security.mobileaccess.RegistrationError;
import com.mellarel.security.mobileaccess.RegistrationListener;
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.accesskey.tutorial.intro.AccessKeyIntroActivity;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public class AccessKeyRegistrationActivity extends BaseAppCompatActivity {
    /**
     * Shared SDK instance taken once when the activity is created.
     */
    @NonNull
    public final MobileAccess mobileAccess = MobileAccessProvider.getInstance();
    public LoadingController loadingController;
    public Context context;
    /**
     * Invitation code from the "code" extra; the success callback also stores it in the saved
     * list.
     */
    public String code;

    /**
     * Hides the spinner before showing the dialog. The dialog's request code is the one
     * onActivityResult matches to close this screen.
     */
    public final void showErrorDialog() {
        loadingController.dismiss();
        AppFlowController.openReminderDialog(context, Constants.REMINDER_ACCESS_KEY_REGISTRATION_FAIL, ResUtil.getString("common_reminder_title"), ResUtil.getString("key_activation_lbl_error"),
                ResUtil.getString("common_ok"), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the registration-failure dialog is handled; other request codes are ignored.
        switch (requestCode) {
            // Returned from the activation error dialog
            case Constants.REMINDER_ACCESS_KEY_REGISTRATION_FAIL:
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading);

        context = this;

        Intent intent = getIntent();
        code = intent.getStringExtra("code");

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        loadingController.show();

        try {
            // Both a malformed code and a bad host end in the catch block below, which shows the
            // same error dialog as a failed registration.
            URI invitationUri = mobileAccess.resolveInvitationUri("commandcentre-ap-southeast-2.security.gallagher.cloud", code);

            mobileAccess.registerCredential(invitationUri, new RegistrationListener() {
                @Override
                public void onRegistrationCompleted(@Nullable MobileCredential mobileCredential, @Nullable RegistrationError registrationError) {
                    // Success needs both a non-null credential and no error; any other mix counts
                    // as a failure.
                    if (registrationError == null && mobileCredential != null) {
                        // The code is appended to the stored list without checking for it first,
                        // so registering the same code twice stores it twice.
                        ArrayList<String> myAccessKeys = MySharedPreferences.getMyAccessKeys();
                        myAccessKeys.add(code);
                        MySharedPreferences.setMyAccessKeys(myAccessKeys);

                        Intent intent = new Intent(context, AccessKeyIntroActivity.class);
                        // Tells the intro screen it was opened from this registration flow.
                        intent.putExtra("kr_flow", true);
                        context.startActivity(intent);
                        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
                        // Finishing stops Back from coming back to this loading screen.
                        finish();
                    } else {
                        if (registrationError != null) {
                            // Only a real error object is logged; a null credential with no error
                            // goes straight to the dialog.
                            DIYDebug.log(registrationError.toString());
                        }
                        showErrorDialog();
                    }
                }

                @Override
                public void onAuthenticationTypeSelectionRequested(SecondFactorAuthenticationTypeSelector secondFactorAuthenticationTypeSelector) {

                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
            showErrorDialog();
        }
    }

    // Back is disabled while the registration is running
    @Override
    public void onBackPressed() {

    }
}
