/*
 * Turns shop detail actions into Android navigation from the given context: the dialer, a share
 * chooser, product detail, the K Dollar page, the login route and the way-finding map.
 * openLoginPage, openProductDetailPage, openUseKDollarPage and openShopMap cast the context to
 * Activity, so the router needs an Activity context for those; callShop and shareShop only call
 * startActivity. Product detail and map screens slide in from the left, set by
 * overridePendingTransition right after startActivity.
 */
package com.bramerel.positioning.positioning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.core.shopping.product.detail.ProductDetailActivity;
import com.valmera.projectsea.oneapp.APPRoutine;

/**
 * The shop detail's navigator.
 */
public class ShopDetailRouter {
    /**
     * Cast to Activity by four methods; any other Context there ends in a ClassCastException.
     */
    public Context context;

    public ShopDetailRouter(Context context) {
        this.context = context;
    }

    public void callShop(String phoneNo) {
        // ACTION_DIAL opens the dialer with the number filled in after the "tel:" scheme; it does
        // not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        context.startActivity(intent);
    }

    /**
     * Sign-in (the K11 login route); eventMessage names what the screen does once signed in, which
     * the old login screen broadcast and the program's login route does not carry.
     */
    public void openLoginPage(String eventMessage) {
        // Routes through APPRoutine with a K11 login bundle: the last K11 mall code, the K11 login
        // endpoint, a left-in-left-out entry and PageCode.LOGIN.
        new APPRoutine().routeToPage((Activity) context, new LoginRegisterBundle(AppStyle.K11,
                GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11),
                LoginRegisterEndPoint.Companion.getLoginRegisterEndPoint(AppStyle.K11),
                NavigationEnterStyle.LeftInLeftOut, null, null, null, PageCode.LOGIN));
    }

    public void openProductDetailPage(int productId) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        // The id travels under the "product_id" key.
        intent.putExtra("product_id", productId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openUseKDollarPage() {
        // Opened by page code through AppFlowController, with no further arguments.
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_USE_K_DOLLAR, null, null);
    }

    /**
     * The shop on the way-finding map (MerchantMapActivity, named by class name as the
     * directory's LocationClick names it); description and image are not read there.
     */
    public void openShopMap(int shopId, String logoUrl, String shopName, String description, String imageUrl, String address) {
        Intent intent = new Intent();
        // Named by a string, so a wrong class name compiles and fails only when the activity is
        // started.
        intent.setClassName(context, "com.valmera.projectsea.core.wayfinding.merchant.MerchantMapActivity");
        // Marks the map as showing a shop, opened from a detail page.
        intent.putExtra("type", Constants.WAY_FINDING_TYPE.SHOP);
        intent.putExtra("from_detail", true);
        intent.putExtra("id", shopId);
        intent.putExtra("logo_url", logoUrl);
        intent.putExtra("name", shopName);
        intent.putExtra("address", address);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void shareShop(String linkUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, linkUrl);
        intent.setType("text/plain");
        // createChooser makes the user pick the sharing app each time, with the link as plain
        // text.
        context.startActivity(Intent.createChooser(intent, ""));
    }
}
