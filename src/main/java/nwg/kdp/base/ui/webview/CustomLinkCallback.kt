/*
 * Link-handling hooks. By default PDFs and links are declined, and page finish is ignored.
 */
package nwg.kdp.base.ui.webview

interface CustomLinkCallback {
    fun onOpenPDF(url: String): Boolean = false
    fun onLinkClicked(url: String): Boolean = false
    fun onPageFinish() {}
}
