/*
 * Makes WebView links open in an outside app through an ACTION_VIEW intent instead of inside the
 * WebView, and lets the WebView load the link itself when no app can handle it.
 */
package com.valmera.projectsea.common.view.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class CustomWebViewClient extends WebViewClient {
    public Context context;

    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Removes the local asset prefix and any encoded quote marks, so a link written relative
        // to app assets becomes a plain URL.
        String strUrl = url.replace("file:///android_asset/", "")
                .replace("%22", "");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing the component and selector lets the system choose the target app from the
        // action and the browsable category alone.
        intent.setComponent(null);
        intent.setSelector(null);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Returning false hands the URL back to the WebView, which then loads it itself.
            return false;
        }
        return true;
    }
}
