package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.common.model.Home;
import com.valmera.projectsea.core.main.MainActivity;

/**
 * The old splash screen's hand-off: openMain opens the main screen with the loaded home (and
 * whether an optional update is waiting to be offered) and closes the splash. context must be the
 * splash activity.
 */
public class SplashRouter {
    public final Context context;

    public SplashRouter(Context context) {
        this.context = context;
    }

    public void openMain(Home home, boolean showOptionalUpdate) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("home", home);
        intent.putExtra("show_app_optional_update", showOptionalUpdate);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ((Activity) context).finish();
    }
}
