/*
 * A WebView that reports each scroll change to an optional callback, passing only the new left and
 * top offsets and dropping the old ones. The callback lives in a public field with a getter and a
 * setter, and null turns reporting off.
 */
package com.valmera.projectsea.common.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(final Context context) {
        super(context);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return onScrollChangedCallback;
    }

    @Override
    public void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // This runs after the base update, so the callback sees the WebView already at its new
        // offset.
        if(onScrollChangedCallback != null) onScrollChangedCallback.onScroll(l, t);
    }

    public void setOnScrollChangedCallback(final OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    /**
    * Impliment in the activity/fragment/view that you want to listen to the the webview
    */
    public static interface OnScrollChangedCallback {
        /**
         * l and t are the horizontal and vertical scroll offsets in pixels.
         */
        public void onScroll(int l, int t);
    }
}
