/*
 * Gives pages the same script-to-app bridge as AppPageWebview, built on CaBaseWebviewX5.
 * postMessage and startAppPage post the url to the UI thread and hand it to the current
 * AppPageWebviewListener, and they drop it when no listener is set. Each time the view is attached
 * to a window, it also registers a handler so that urls reported by the base class through
 * OverrideNotHttpUrlLoadingListener take the same route.
 */
package com.welbelia.fun.appPage.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.welbelia.utils.view.CaBaseWebviewX5;

/**
 * 用于实现常规 App 内容界面功能的 webview
 *
 * @file AppPageWebviewX5.java
 */
public class AppPageWebviewX5 extends CaBaseWebviewX5 {

    private AppPageWebviewListener mAppPageWebviewListener;

    public AppPageWebviewX5(Context context) {
        super(context);
    }

    public AppPageWebviewX5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppPageWebviewX5(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered on attach rather than in the constructors, so a fresh handler is set each
        // time the view returns to a window.
        setOverrideNotHttpUrlLoadingListener(new OverrideNotHttpUrlLoadingListener() {
            @Override
            public void overrideNotHttpUrlLoading(String url) {
                startAppPage(url);
            }
        });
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
        // A second script entry point that behaves exactly like startAppPage.
        startAppPage(url);
    }

    @JavascriptInterface
    public void startAppPage(final String url) {
        // Whether this is called from script or from the loading handler above, posting makes the
        // listener run on the UI thread.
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
