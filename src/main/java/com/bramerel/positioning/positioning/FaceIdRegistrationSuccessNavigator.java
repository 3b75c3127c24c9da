/*
 * Leaves the face ID success page for the key list. The context must be an Activity, because it is
 * cast to set the animation and to finish.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.list.AccessKeyListActivity;

/**
 * "Go to my key" from the face ID registration's success page: the key list.
 */
public class FaceIdRegistrationSuccessNavigator {
    public final Context context;

    public FaceIdRegistrationSuccessNavigator(Context context) {
        this.context = context;
    }

    public void openAccessKeyList() {
        // Finishing after the start keeps going back from the key list off the success page.
        context.startActivity(new Intent(context, AccessKeyListActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        ((Activity) context).finish();
    }
}
