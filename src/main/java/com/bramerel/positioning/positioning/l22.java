package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;

/**
 * The pages the merchant map opens: the app's settings page where the refused location permission
 * is granted (a), the device's location settings when no position was found (b), and the
 * restaurant (c) or shop (d) detail of the merchant.
 */
public class l22 {
    public final Context context;

    public l22(Context context) {
        this.context = context;
    }

    public void a() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public void b() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void c(int merchantId) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_DINING_DETAIL, String.valueOf(merchantId), null);
    }

    public void d(int merchantId) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_SHOP_DETAIL, String.valueOf(merchantId), null);
    }
}
