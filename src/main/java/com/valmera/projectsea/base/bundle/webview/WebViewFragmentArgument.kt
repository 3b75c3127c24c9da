package com.valmera.projectsea.base.bundle.webview

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.WebViewTheme
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import org.koin.java.KoinJavaComponent
import kotlinx.parcelize.Parcelize

/**
 * What the web view page opens: url drawn with themeModel in the webViewType layout. pageId and
 * pageName name the screen in analytics, firebaseParams are added to its screen_view; the alGame
 * values open the AL game page instead of url; an auction page handles back and closing itself.
 */
@Parcelize
data class WebViewFragmentArgument(
    val themeModel: WebViewTheme,
    val navigationEnterStyle: NavigationEnterStyle,
    val url: String,
    val webViewType: WebViewType,
    val title: String? = null,
    val contentDescriptionTitle: String? = null,
    val contentDescriptionBackButton: String? = null,
    val pageId: String? = null,
    val pageName: String? = null,
    val firebaseContentTitle: String? = null,
    val firebaseParams: Bundle? = null,
    val isAuctionScreen: Boolean = false,
    val alGameUrl: String? = null,
    val alGameCampaign: String? = null,
    val alGameClient: String? = null,
    val alGameMemberId: String? = null
) : Parcelable {
    /*
     * The other call forms, by the names their callers give the theme, the enter style, the link
     * and the layout type (each caller passes one of each).
     */
    constructor(
        webViewTheme: WebViewTheme? = null,
        enterStyle: NavigationEnterStyle? = null,
        url: String? = null,
        title: String? = null,
        type: WebViewType? = null,
        webViewType: WebViewType? = null,
        webviewType: WebViewType? = null,
        mWebViewType: WebViewType? = null,
        theme: WebViewTheme? = null,
        style: WebViewTheme? = null,
        mTheme: WebViewTheme? = null,
        backgroundColor: WebViewTheme? = null,
        navigationEnterStyle: NavigationEnterStyle? = null,
        navStyle: NavigationEnterStyle? = null,
        animation: NavigationEnterStyle? = null,
        enterAnimationStyle: NavigationEnterStyle? = null,
        enterAnimationType: NavigationEnterStyle? = null,
        mEnterAnimation: NavigationEnterStyle? = null,
        link: String? = null,
        initLink: String? = null,
        value: String? = null,
        webUrl: String? = null,
        loadUrl: String? = null,
        header: String? = null,
        firebaseScreenName: String? = null,
        firebaseCategoryName: String? = null,
        htmlText: String? = null,
    ) : this(
        themeModel = checkNotNull(webViewTheme ?: theme ?: style ?: mTheme ?: backgroundColor),
        navigationEnterStyle = checkNotNull(enterStyle ?: navigationEnterStyle ?: navStyle ?: animation
            ?: enterAnimationStyle ?: enterAnimationType ?: mEnterAnimation),
        url = url ?: link ?: initLink ?: webUrl ?: loadUrl ?: htmlText?.let {
            // An HTML text is shown through a data URL, which the web view loads like any other.
            "data:text/html;charset=utf-8;base64," + android.util.Base64.encodeToString(it.toByteArray(), android.util.Base64.NO_WRAP)
        } ?: value.orEmpty(),
        webViewType = checkNotNull(type ?: webViewType ?: webviewType ?: mWebViewType),
        title = title ?: header,
        pageId = firebaseCategoryName,
        pageName = firebaseScreenName,
    )

    companion object {
        private val domainHelper: DomainHelper by KoinJavaComponent.inject(DomainHelper::class.java)

        /** The K Dollar auction and top-up pages: KDP's full-screen web page, which handles back and closing itself. */
        private fun kdAuctionInstance(url: String): WebViewFragmentArgument = WebViewFragmentArgument(
            themeModel = getWebViewTheme(AppStyle.KDP, WebViewType.WITHOUT_CONTROLLER_AND_HEADER),
            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            url = url,
            webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER,
            isAuctionScreen = true,
        )

        /** A product's page: the detail page's address with the product id as its productId query. */
        private fun productDetailUrl(url: String, productId: String): String =
            Uri.parse(url).buildUpon().appendQueryParameter("productId", productId).build().toString()

        /** The auction's landing page, or the auction page [dataId] names when it is a web address. */
        @JvmStatic
        fun getKdAuctionInstance(dataId: String?): WebViewFragmentArgument = kdAuctionInstance(
            dataId?.takeIf { it.startsWith("http://") || it.startsWith("https://") } ?: domainHelper.kDAuctionUrl
        )

        @JvmStatic
        fun getKdTopUpInstance(): WebViewFragmentArgument = kdAuctionInstance(domainHelper.kDTopUpUrl)

        @JvmStatic
        fun getKdTopUpCashOutInstance(): WebViewFragmentArgument = kdAuctionInstance(domainHelper.kDTopUpCashOutUrl)

        @JvmStatic
        fun getKdTopUpHistoryInstance(): WebViewFragmentArgument = kdAuctionInstance(domainHelper.kDTopUpHistoryUrl)

        @JvmStatic
        fun getAuctionProductDetailInstance(productId: String): WebViewFragmentArgument =
            kdAuctionInstance(productDetailUrl(domainHelper.auctionProductDetailUrl, productId))

        @JvmStatic
        fun getFlashSalesProductDetailInstance(productId: String): WebViewFragmentArgument =
            kdAuctionInstance(productDetailUrl(domainHelper.flashSalesProductDetailUrl, productId))

        @JvmStatic
        fun getYearRoundProductDetailInstance(productId: String): WebViewFragmentArgument =
            kdAuctionInstance(productDetailUrl(domainHelper.yearRoundProductDetailUrl, productId))
    }
}
