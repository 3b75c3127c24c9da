/*
 * Hosts the notice screens: a caller builds an intent carrying a NoticeBundle, the activity reads
 * it back lazily, passes it to a Koin-built NoticeViewModel and has NoticeRoutine place the first
 * fragment during layout setup. updateActionBar and handleNoticeDetailRouting are public entry
 * points. The first restyles the data-bound action bar. The second opens a chosen notice, either
 * as the in-app detail fragment or, when files are attached, as a photo viewer, PDF viewer or web
 * view chosen by the first file's extension.
 */
package com.valmera.projectsea.notification.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.ActivityNoticeBinding
import com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NoticeActivity : BaseBindingActivity<ActivityNoticeBinding>() {
    companion object {
        private const val BUNDLE = "bundle_notice"

        fun getIntent(context: Context, bundle: NoticeBundle) =
            Intent(context, NoticeActivity::class.java).apply {
                putExtras(bundleOf(BUNDLE to bundle))
            }
    }

    /**
     * Read on first access and throws if the intent has no NoticeBundle under this key. The mall
     * code, the view model and the first page all depend on it.
     */
    val bundle: NoticeBundle by lazy {
        intent.getParcelableExtra<Parcelable>(BUNDLE) as? NoticeBundle
            ?: throw Exception("missing bundle")
    }

    val viewModel by viewModel<NoticeViewModel> { parametersOf(bundle) }

    override fun layout(): Int = R.layout.activity_notice

    override fun getCurMallCode(): MallCode? = bundle.mallCode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading the lazy delegate creates the view model, and the bundle it needs, here, so a
        // missing bundle fails at startup.
        viewModel // initialize viewmodel
    }

    override fun setupLayout() {
        super.setupLayout()

        // NoticeRoutine's navigation functions are member extensions, so they can only be called
        // inside with(NoticeRoutine).
        with(NoticeRoutine) { setupMainDefaultPage(bundle.appStyle, bundle.endPoint) }
    }

    /**
     * Assigns both binding variables, so the layout's action bar shows the caller's display and
     * theme models.
     */
    fun updateActionBar(
        actionbarModel: OneAppActionBarDisplayModel,
        actionbarThemeModel: OneAppActionBarThemeModel
    ) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

    fun handleNoticeDetailRouting(item: ALNoticeItem) {
        // Notices without files open the in-app detail fragment; otherwise only the first file's
        // extension decides which viewer is used.
        if (item.noticeFiles.isEmpty()) {
            val eid = bundle.endPoint.estateId
            // A null notice id becomes an empty string because the detail route takes a non-null
            // id.
            val nid = item.id?.toString() ?: ""
            with(NoticeRoutine) { goToALNoticeDetail(eid, nid, item) }
        } else {
            val filePath = item.noticeFiles.firstOrNull()?.path
            // For example, when the first file has an image extension, the photo viewer gets every
            // image file of the notice and non-image files are filtered out, while a PDF opens
            // only the first file.
            when {
                (filePath ?: "").isImageExtension() -> {
                    routeToPage(
                        BasicPhotoViewBundle(
                            AppStyle.AL,
                            MallCode.getMallCodeByAppApplication(),
                            images = item.noticeFiles.map { it.path }.filter { it.isImageExtension() },
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            logId = "al-resi-notices-details",
                            parentLogId = "al-resi"
                        )
                    )
                }

                (filePath ?: "").isPdfExtension() -> {
                    routeToPage(
                        BasicPDFViewerBundle(
                            AppStyle.AL,
                            MallCode.getMallCodeByAppApplication(),
                            NavigationEnterStyle.LeftInLeftOut,
                            item.noticeFiles.firstOrNull()?.path ?: "",
                            "al-resi",
                            "al-resi-notices-details",
                            ""
                        )
                    )
                }

                else -> {
                    // Any other first file is loaded as a URL in a web view with header and
                    // controls, entering down-in rather than left-in like the other viewers.
                    routeToPage(
                        WebViewBundle(
                            AppStyle.AL,
                            MallCode.getMallCodeByAppApplication(),
                            PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                            WebViewFragmentArgument(
                                themeModel = getWebViewTheme(
                                    AppStyle.AL,
                                    WebViewType.WITH_CONTROLLER_AND_HEADER
                                ),
                                navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                                url = item.noticeFiles.firstOrNull()?.path ?: "",
                                title = "",
                                webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                                pageName = "al-resi-notices-details",
                                pageId = "al-resi"
                            )
                        )
                    )
                }
            }
        }
    }
}
