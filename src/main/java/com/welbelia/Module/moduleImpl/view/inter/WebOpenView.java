package com.welbelia.Module.moduleImpl.view.inter;

/**
 * A view that opens a web page, or HTML content under a title.
 */
public interface WebOpenView {
    void openWeb(String webUrl);

    void openHtmlContent(String title, String htmlContent);
}
