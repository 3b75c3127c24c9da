/*
 * Opens the AK merge screen's secondary pages: an info reminder built from the merge texts, and
 * the privacy policy and terms activities. Both activities get the extra selected_tab set to 1 and
 * a slide-left transition. Applying that transition casts the context to Activity.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.setting.privacypolicy.PrivacyPolicyActivity;
import com.valmera.projectsea.core.setting.terms.TermsActivity;

/**
 * The AK merge's links (context must be an Activity): openInfoDialog the info reminder,
 * openPrivacyPolicyPage the privacy policy, openTermsPage the terms, opened as the login pages open
 * them.
 */
public class AkMergeRouter {
    public final Context context;

    public AkMergeRouter(Context context) {
        this.context = context;
    }

    public void openInfoDialog() {
        // Same reminder call as the other AK screens, differing only in the string keys; null
        // leaves the dialog with the OK button alone.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("ak_merge_lbl_info_title"),
                ResUtil.getString("ak_merge_lbl_info_message"), ResUtil.getString("common_ok"), null);
    }

    public void openPrivacyPolicyPage() {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        // Both pages receive the same selected_tab value 1, so they open on the same tab index.
        intent.putExtra("selected_tab", 1);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openTermsPage() {
        Intent intent = new Intent(context, TermsActivity.class);
        intent.putExtra("selected_tab", 1);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
