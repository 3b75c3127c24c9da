/*
 * Parses an HTML string with Jsoup and sets width="100%" and height="auto" on each img, so images
 * scale to the view's width; logs the result and returns it.
 */
package com.welbelia.utils.helper;

import com.welbelia.utils.resource.L;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * WebView相关帮助类
 */
public class Helper_WebView {

    /**
     * 处理webview的HTML,使HTML里的图片自适应屏幕
     */
    public static String getDealedContent(String html) {
        Document documentDoc = Jsoup.parse(html);
        Elements elements = documentDoc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        L.d("VACK", documentDoc.toString());
        // Serializing the Document gives a full html/head/body page even when the input was only a
        // fragment.
        return documentDoc.toString();
    }


}
