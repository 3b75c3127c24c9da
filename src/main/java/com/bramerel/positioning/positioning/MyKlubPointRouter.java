package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.kdollar.usekdollar.UseKDollarActivity;

/**
 * Opens the use K Dollar page from the my KLUB points screen (openUseKDollar). The context must
 * be an Activity.
 */
public class MyKlubPointRouter {
    public final Context context;

    public MyKlubPointRouter(Context context) {
        this.context = context;
    }

    public void openUseKDollar() {
        context.startActivity(new Intent(context, UseKDollarActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
