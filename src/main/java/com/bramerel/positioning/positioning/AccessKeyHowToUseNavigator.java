package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.list.checkstate.AccessKeyCheckStateActivity;

/**
 * Ends the access key tutorial: how-to-use's next opens the check state page, which knows it came
 * from here ("from_how_to_use") and slides back to the right.
 */
public class AccessKeyHowToUseNavigator {
    public final Context context;

    public AccessKeyHowToUseNavigator(Context context) {
        this.context = context;
    }

    public void openCheckStatePage() {
        Intent intent = new Intent(context, AccessKeyCheckStateActivity.class);
        intent.putExtra("from_how_to_use", true);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
