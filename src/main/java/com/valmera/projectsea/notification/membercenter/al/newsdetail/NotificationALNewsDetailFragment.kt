/*
 * Shows the HTML detail of one notification content item in a web view beneath an action bar. The
 * create factory stores a parcelable bundle in the fragment arguments, and lazy properties read it
 * back on first use and build the action-bar models from it. onCreateView fills the data binding
 * and loads the HTML. Links redirected from the page open as a separate web view page through
 * routeToPage, and the back control calls fragmentOnBackPressed.
 */
package com.valmera.projectsea.notification.membercenter.al.newsdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlNewsDetailBinding
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment

class NotificationALNewsDetailFragment : BaseNotificationFragment<FragmentNotificationAlNewsDetailBinding>() {

    /**
     * These getters delegate to the lazies below, so each model is built once per fragment
     * instance, on first read.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel get() = actionbarThemeLazy.value
    private val actionbarModel: OneAppActionBarDisplayModel get() = actionbarModelLazy.value

    /**
     * DefaultActionBarTheme.instance is itself the initializer function, so the theme model is
     * only created when first accessed.
     */
    private val actionbarThemeLazy = lazy(DefaultActionBarTheme.instance)
    /**
     * Arguments are read only on first use and then cached, so this must not be touched before
     * they are set, and later changes to arguments are not seen.
     */
    private val bundleLazy = lazy {
        arguments.toBundle()
    }
    /**
     * The title comes from getBundle, so building this model has the same need for arguments to be
     * present.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(title = getBundle().item.title, onBack = ::onBackClick)
    }

    companion object {
        private const val BUNDLE_NOTIF_NEWS_DETAIL = "BUNDLE_NOTIF_NEWS_DETAIL"

        /**
         * Stores the bundle under the same private key that toBundle looks up.
         */
        fun create(bundle: NotificationALNewsDetailBundle): NotificationALNewsDetailFragment =
            NotificationALNewsDetailFragment().apply {
                arguments = bundleOf(
                    BUNDLE_NOTIF_NEWS_DETAIL to bundle,
                )
            }

        /**
         * Throws if the Bundle is null or holds no NotificationALNewsDetailBundle under that key,
         * for example when the fragment was built without create.
         */
        fun Bundle?.toBundle(): NotificationALNewsDetailBundle {
            return this?.getParcelable<NotificationALNewsDetailBundle>(BUNDLE_NOTIF_NEWS_DETAIL)
                ?: throw Exception("argu is missing")
        }
    }

    fun getBundle(): NotificationALNewsDetailBundle {
        return bundleLazy.value
    }

    override val screenName: String get() {
        return "Gen-Notification-NWC-Notice-Html"
    }

    override val screenCategoryPageId: String get() {
        return "Gen-Notification"
    }

    override val screenLocation: String get() {
        return "General"
    }

    override fun layout(): Int {
        return R.layout.fragment_notification_al_news_detail
    }

    private val webViewCallBack = object : WebViewCallBack {
        // Each redirected URL becomes a new web view page built from the activity bundle's app
        // style and mall code. The controller-and-header web view type sets both its theme and its
        // type, and the page uses a down-in, down-out entrance.
        override fun onRedirectUrl(url: String) {
            routeToPage(
                WebViewBundle(
                    appStyle = activityViewModel.bundle.appStyle,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageCode = PageCode.WEBVIEW,
                    fragmentArg = WebViewFragmentArgument(
                        theme = activityViewModel.bundle.appStyle.getWebViewTheme(type = WebViewType.WITH_CONTROLLER_AND_HEADER),
                        enterStyle = NavigationEnterStyle.DownInDownOut,
                        url = url,
                        type = WebViewType.WITH_CONTROLLER_AND_HEADER,
                    ),
                ),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base call runs before any binding access below, and its result is what this method
        // returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.theme =
            NotificationThemeModel.getThemeModel(appStyle = activityViewModel.bundle.appStyle)
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingImageSize = OneAppLoadingSize.size72x72,
            style = AppStyle.getStyleByAppApplication(),
            type = OneAppLoadingType.Light,
        )
        binding.item = getBundle().item

        // Runs on every view creation, after all binding models are set.
        loadHtmlWithContentReplacement()

        return view
    }

    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvContent,
            html = getBundle().item.detailHtmlContent ?: "",
            callback = webViewCallBack,
        )
    }

    private fun onBackClick() {
        fragmentOnBackPressed()
    }
}
