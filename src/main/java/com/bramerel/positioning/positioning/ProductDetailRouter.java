/*
 * Starts the system dialer with the shop's number filled in, and a share chooser offering the
 * product link as plain text. Both intents are started through the stored context.
 */
package com.bramerel.positioning.positioning;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The product screen's shop actions: dial the shop, share the product.
 */
public class ProductDetailRouter {
    public Context context;

    public ProductDetailRouter(Context context) {
        this.context = context;
    }

    public void callShop(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public void shareProduct(String webUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, webUrl);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, ""));
    }
}
