package com.valmera.projectsea.al_eshop.common.util;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import com.valmera.projectsea.base.utils.DataUtilKt;

public class DataUtil {

    /**
     * 지정한 assets/example.html 파일 asset 경로 에서 문자열을 읽어 오고, <br/>
     * 지정한 webView에 load 한다.<br/>
     * <br/>
     *
     * @param view       WebView
     * @param fileAssetPath String : 파일 asset 경로<br/>
     * @param contentStr String : 본문으로 쓰일 문자열<br/>
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlWithContentReplacement(WebView view, String fileAssetPath, String contentStr) {
        DataUtilKt.configureWebView(view);

        // A null or empty body, or the literal text "null", becomes an empty string, so the
        // placeholder is cleared rather than left in the page.
        if (ObjectUtil.isNull(contentStr)) {
            contentStr = "";
        }
        // Each "<p><img" gets the img-wrap class before the body replaces [bodyString]. The asset
        // base URL lets relative links resolve to bundled assets.
        view.loadDataWithBaseURL("file:///android_asset/", ResUtil.getHtmlStrFromAsset(view.getContext(), fileAssetPath)
                .replace("[bodyString]", contentStr.replaceAll("<p><img", "<p class=\"img-wrap\"><img")),
                "text/html", "UTF-8", "");
    }
}
