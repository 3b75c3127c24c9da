/*
 * Opens the phone dialer with a number filled in; nothing happens for a null context or an empty
 * number.
 */
package com.welbelia.utils.resource;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Calls a phone number through the dialer.
 */
public class PhoneHelper {

    public static void callPhone(Context context, String phoneNumber) {
        if (context == null || TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // ACTION_DIAL only shows the number in the dialer and needs no call permission;
        // surrounding spaces are trimmed off.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim()));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start the dialer.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
