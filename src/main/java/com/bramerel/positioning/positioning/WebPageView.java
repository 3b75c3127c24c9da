package com.bramerel.positioning.positioning;

import com.valmera.projectsea.core.base.LoadDataView;

import java.util.HashMap;

/**
 * The web page screen: the loading callbacks and the three ways its page is loaded.
 */
public interface WebPageView extends LoadDataView {

    void loadUrl(String url);

    void postUrl(String url, byte[] postData);

    void loadUrl(String url, HashMap<String, String> extraHeader);
}
