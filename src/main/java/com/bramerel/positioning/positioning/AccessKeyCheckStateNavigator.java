package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.accesskey.list.AccessKeyListActivity;

/**
 * The pages the check state screen opens: the key list, the app's settings page where a refused
 * permission is granted and the device's location settings.
 */
public class AccessKeyCheckStateNavigator {
    public final Context context;

    public AccessKeyCheckStateNavigator(Context context) {
        this.context = context;
    }

    public void openAccessKeyList() {
        context.startActivity(new Intent(context, AccessKeyListActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        ((Activity) context).finish();
    }

    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public void openLocationSettings() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
