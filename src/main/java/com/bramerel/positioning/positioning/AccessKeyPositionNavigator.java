package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.tutorial.howtouse.AccessKeyHowToUseActivity;

/**
 * Opens the next step of the access key tutorial from the key position page: how to use the key.
 */
public class AccessKeyPositionNavigator {
    public final Context context;

    public AccessKeyPositionNavigator(Context context) {
        this.context = context;
    }

    public void openHowToUse(boolean krFlow) {
        Intent intent = new Intent(context, AccessKeyHowToUseActivity.class);
        intent.putExtra("kr_flow", krFlow);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        ((Activity) context).finish();
    }
}
