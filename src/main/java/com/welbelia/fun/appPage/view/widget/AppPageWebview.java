/*
 * Web view through which page script asks the app to open another page. Script calls postMessage
 * or startAppPage with a url. The call is moved onto the view's UI thread with post, and the url
 * goes to whichever AppPageWebviewListener was set last. When no listener is set, the request is
 * dropped without error.
 */
package com.welbelia.fun.appPage.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.welbelia.utils.view.CaBaseWebview;

/**
 * 用于实现常规 App 内容界面功能的 webview
 *
 * @file AppPageWebview.java
 */
public class AppPageWebview extends CaBaseWebview {

    /**
     * Read only inside the posted Runnable, so the listener in place when the Runnable runs is the
     * one used, not the one in place at the script call.
     */
    private AppPageWebviewListener mAppPageWebviewListener;

    public AppPageWebview(Context context) {
        super(context);
    }

    public AppPageWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPageWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAppPageWebviewListener(AppPageWebviewListener appPageWebviewListener) {
        mAppPageWebviewListener = appPageWebviewListener;
    }

    @JavascriptInterface
    public void postMessage(String url) {
        // A second script entry point that has exactly the same effect as startAppPage.
        startAppPage(url);
    }

    @JavascriptInterface
    public void startAppPage(final String url) {
        // Methods exposed to page script run on a background thread of the web view, so the
        // listener is called later on the UI thread through post instead of directly.
        post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (mAppPageWebviewListener != null) {
                            mAppPageWebviewListener.startAppPage(url);
                        }
                    }
                }
        );
    }

    public interface AppPageWebviewListener {
        void startAppPage(String url);
    }
}
