package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.list.AccessKeyListActivity;

/**
 * The pages the check state screen opens: the key list (a), the app's settings page where a
 * refused permission is granted (b) and the device's location settings (c).
 */
public class jk1 {
    public final Context context;

    public jk1(Context context) {
        this.context = context;
    }

    public void a() {
        context.startActivity(new Intent(context, AccessKeyListActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        ((Activity) context).finish();
    }

    public void b() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public void c() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
