/*
 * Wraps a single WebView that fills this FrameLayout and is set up once in the three-argument
 * constructor, which the other two constructors reach. Page navigation passes through the inner
 * WebViewClient: shouldOverrideUrlLoading defers to overrideUrl, and onPageFinished forwards the
 * title and address to the CaBaseWebviewListener when one is set. The two listener fields are
 * plain references that the setters replace and that are read each time a callback fires, so they
 * can be set after construction or cleared with null.
 */
package com.welbelia.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * The SDK's web view: a WebView with JavaScript on, through which the page calls this view's
 * {@code @JavascriptInterface} methods as "App". Addresses that are not http(s) go to the
 * OverrideNotHttpUrlLoadingListener instead of being loaded.
 */
public class CaBaseWebview extends FrameLayout {
    public static final String JS_INTERFACE_NAME = "App";

    public interface CaBaseWebviewListener {
        /** @param pageName the page's title */
        void onPageFinished(String pageName, String httpUrl);
    }

    public interface OverrideNotHttpUrlLoadingListener {
        void overrideNotHttpUrlLoading(String url);
    }

    private final WebView mWebView;
    private CaBaseWebviewListener mCaBaseWebviewListener;
    private OverrideNotHttpUrlLoadingListener mOverrideNotHttpUrlLoadingListener;

    public CaBaseWebview(Context context) {
        this(context, null);
    }

    public CaBaseWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Lint is silenced because this constructor turns on JavaScript and exposes this object to the
     * page.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public CaBaseWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWebView = new WebView(context);
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The interface is registered before any load, so every page loaded through this view sees
        // it under the name App.
        mWebView.addJavascriptInterface(this, JS_INTERFACE_NAME);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return overrideUrl(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mCaBaseWebviewListener != null) {
                    String title = view.getTitle();
                    // A page without a title is reported with an empty string, so listeners never
                    // receive null for the name.
                    mCaBaseWebviewListener.onPageFinished(title == null ? "" : title, url);
                }
            }
        });
    }

    private boolean overrideUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        if (mOverrideNotHttpUrlLoadingListener != null) {
            mOverrideNotHttpUrlLoadingListener.overrideNotHttpUrlLoading(url);
        }
        return true;
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void setCaBaseWebviewListener(CaBaseWebviewListener listener) {
        mCaBaseWebviewListener = listener;
    }

    public void setOverrideNotHttpUrlLoadingListener(OverrideNotHttpUrlLoadingListener listener) {
        mOverrideNotHttpUrlLoadingListener = listener;
    }

    public void setZoomable(boolean zoomable) {
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(zoomable);
        settings.setBuiltInZoomControls(zoomable);
        // The on-screen zoom buttons stay hidden even when zoom is on, which leaves pinching as
        // the way to zoom.
        settings.setDisplayZoomControls(false);
    }

    public void loadUrl(Uri uri) {
        loadUrl(uri.toString());
    }

    public void loadUrl(String url) {
        mWebView.loadUrl(url);
    }

    public void loadHtmlContent(String html) {
        // The string is read as UTF-8 HTML. With a null base URL, relative links in it do not
        // resolve against any site.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Goes back one page; false when there is no page to go back to. */
    public boolean goBack() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public void reload() {
        mWebView.reload();
    }
}
