package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Passes the web page's loads to its screen, held weakly; setView attaches the screen, which must
 * happen before any other call.
 */
public class WebPagePresenter {
    public WeakReference<WebPageView> view;

    public void setView(WebPageView view) {
        this.view = new WeakReference<>(view);
    }

    public void loadUrl(String url) {
        view.get().loadUrl(url);
    }

    public void postUrl(String url, byte[] postData) {
        view.get().postUrl(url, postData);
    }

    public void loadUrl(String url, HashMap<String, String> extraHeader) {
        view.get().loadUrl(url, extraHeader);
    }
}
