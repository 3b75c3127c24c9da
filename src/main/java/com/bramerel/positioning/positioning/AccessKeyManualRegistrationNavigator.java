package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.accesskey.tutorial.intro.AccessKeyIntroActivity;

/**
 * The manual registration's reminders: after the success reminder the key's tutorial opens, as
 * after an invitation link's registration (openTutorialIntro); the info button tells where the invitation code is
 * found (showInvitationCodeInfo).
 */
public class AccessKeyManualRegistrationNavigator {
    public final Context context;

    public AccessKeyManualRegistrationNavigator(Context context) {
        this.context = context;
    }

    public void openTutorialIntro() {
        Intent intent = new Intent(context, AccessKeyIntroActivity.class);
        intent.putExtra("kr_flow", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        ((Activity) context).finish();
    }

    public void showInvitationCodeInfo() {
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"),
                ResUtil.getString("access_key_registration_info_lbl_message"), ResUtil.getString("common_ok"), null);
    }
}
