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
 * is granted (openAppDetailsSettings), the device's location settings when no position was found
 * (openLocationSourceSettings), and the restaurant (openDiningDetail) or shop (openShopDetail)
 * detail of the merchant.
 */
public class MerchantMapRouter {
    public final Context context;

    public MerchantMapRouter(Context context) {
        this.context = context;
    }

    public void openAppDetailsSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public void openLocationSourceSettings() {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void openDiningDetail(int merchantId) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_DINING_DETAIL, String.valueOf(merchantId), null);
    }

    public void openShopDetail(int merchantId) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_SHOP_DETAIL, String.valueOf(merchantId), null);
    }
}
