/*
 * Shows one FAQ category by setting the toolbar title and rendering an HTML string in a WebView,
 * both taken from navigation arguments. keepFragmentView is enabled and createView returns early
 * once the view exists, so the title and HTML are only set up when the view is first created.
 */
package nwg.kdp.faq

import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.faq.databinding.FragmentSettingFaqCategoryBinding

class SettingFaqCategoryFragment : BaseFragment<FragmentSettingFaqCategoryBinding>() {
    @LayoutRes
    override val layout = R.layout.fragment_setting_faq_category
    override val keepFragmentView = true

    private val args : SettingFaqCategoryFragmentArgs by navArgs()
    override val pageName = "settings-faq-detail"


    private fun loadContent() {
        // The title comes straight from the non-null headerTitle argument.
        binding.appBar.toolBarTitle = args.headerTitle

        binding.webView.apply {
            configure()
            // Renders htmlStr as inline text/html data in UTF-8 with no base URL and no history
            // URL, so no page is fetched.
            loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ "${args.htmlStr}",
                /* mimeType = */ "text/html",
                /* encoding = */ "utf-8",
                /* historyUrl = */ null
            )
        }

    }

    override fun createView() {
        // Run only if the view wasn't created yet
        if (isViewCreated) return

        loadContent()
    }
}
