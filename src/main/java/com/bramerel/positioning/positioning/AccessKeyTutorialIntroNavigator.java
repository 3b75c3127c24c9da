/*
 * Starts the key position activity and passes the KR flow flag on. The new screen slides in from
 * the side, and the intro is finished so back does not return to it.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.tutorial.keyposition.AccessKeyPositionActivity;

/**
 * Opens the next step of the access key tutorial from the intro: the key position page.
 */
public class AccessKeyTutorialIntroNavigator {
    public final Context context;

    public AccessKeyTutorialIntroNavigator(Context context) {
        this.context = context;
    }

    public void openKeyPosition(boolean krFlow) {
        Intent intent = new Intent(context, AccessKeyPositionActivity.class);
        // Carries the flow flag forward under the same extra name the intro is opened with.
        intent.putExtra("kr_flow", krFlow);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
