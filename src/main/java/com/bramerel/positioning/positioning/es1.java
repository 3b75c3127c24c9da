package com.bramerel.positioning.positioning;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Passes the web page's loads to its screen, held weakly; d attaches the screen, which must happen
 * before any other call.
 */
public class es1 {
    public WeakReference<fs1> view;

    public void d(fs1 view) {
        this.view = new WeakReference<>(view);
    }

    public void a(String url) {
        view.get().loadUrl(url);
    }

    public void b(String url, byte[] postData) {
        view.get().postUrl(url, postData);
    }

    public void c(String url, HashMap<String, String> extraHeader) {
        view.get().loadUrl(url, extraHeader);
    }
}
