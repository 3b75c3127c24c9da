/*
 * Extensions for preparing a WebView and filling it with locally built HTML. configure sets
 * scrolling, zoom, long-press and loading options once. loadHtmlContent then installs a client and
 * loads a markup string, which can come from an asset through getHtmlStrFromAsset.
 * convertToColorCode turns a colour resource into a hex string for use in that markup.
 */
package com.valmera.projectsea.base.kdpwebview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.getResColorHexString
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.StringWriter

@SuppressLint("SetJavaScriptEnabled")
fun WebView.configure(isSupportZoom:Boolean = false, useWideViewPort: Boolean = true) {
    this.setVerticalScrollBarEnabled(false)
    this.setHorizontalScrollBarEnabled(false)
    this.settings.setSupportZoom(isSupportZoom)
    this.settings.setBuiltInZoomControls(isSupportZoom)
    this.settings.setDisplayZoomControls(false)
    // Returning true consumes long presses so the WebView's default long-press handling does not
    // run. setLongClickable(false) must come after this line, because setting a listener makes the
    // view long-clickable.
    this.setOnLongClickListener{ consumeLongClick(it) }
    this.setLongClickable(false)

    this.settings.setJavaScriptEnabled(true)
    this.settings.setLoadWithOverviewMode(true)
    this.settings.setUseWideViewPort(useWideViewPort)
    this.settings.setDomStorageEnabled(true)
    this.settings.setLoadsImagesAutomatically(true)
    this.settings.setBlockNetworkImage(false)
    this.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
}

/**
 * 攔截webView的長按事件
 */
private fun consumeLongClick(view: View): Boolean {
    return true
}

fun convertToColorCode(context:Context ,@ColorRes color: Int? = null): String {
    // getResColorHexString drops the alpha and pads to six hex digits; no colour gives white
    return if (color != null) getResColorHexString(context, color) else "#ffffff"
}

// 從asset目錄讀取html的內容
fun getHtmlStrFromAsset(context:Context,srcFile:String): String {
    return try {
        val inputStream = context.assets.open(srcFile)
        val writer = StringWriter()
        val buffer = CharArray(2048)
        val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))
        // read returns up to 2048 chars, or -1 at the end of the stream. Only n chars are written
        // because the last chunk may be partial: for example, 5000 chars arrive as 2048, 2048 and
        // 904.
        var n = reader.read(buffer)
        while (n != -1) {
            writer.write(buffer, 0, n)
            n = reader.read(buffer)
        }
        inputStream.close()
        writer.toString()
    } catch (e: Exception) {
        // Any failure, such as a missing asset, is logged and yields an empty string instead of an
        // exception.
        e.printStackTrace()
        ""
    }
}

fun WebView.loadHtmlContent(formattedContent: String,webViewCallBack: WebViewCallBack? = null) {
    // The client is replaced on each call, so only the latest callback receives events.
    this.webViewClient = BaseWebViewClient(webViewCallBack)
    this.loadDataWithBaseURL(
        null,
        formattedContent,
        "text/html",
        "utf-8",
        null
    )
}
