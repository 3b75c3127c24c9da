/*
 * Shows an info page fetched by KeyActiveK11InfoViewModel, with its title in the action bar and
 * its HTML content in a web view. onCreateView binds the action bar, theme and loading models.
 * afterView starts the request, and observe connects the loading, page and error LiveData to the
 * views. When a page arrives, a copy of the action-bar model carrying the page title is bound, and
 * the content is loaded through WebViewManager. The system back press and the action-bar back
 * button both pop this fragment through KeyActivity.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveK11InfoBinding
import org.koin.android.viewmodel.ext.android.viewModel

class KeyActiveK11InfoFragment : BaseFragment<FragmentKeyActiveK11InfoBinding>() {
    override fun layout(): Int = R.layout.fragment_key_active_k11_info

    override val screenName: String get() = "gen-key-activate-k11-gallagher-faq"

    override val screenCategoryPageId: String get() = "gen-key"

    override val screenLocation: String get() = "General"

    /**
     * Returns true whether or not a pop happened, so the back press is treated as handled even
     * when the host is not a KeyActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private val actionbarTheme by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )
    }

    /**
     * Starts with an empty title. updateActionBar later binds a copy that has the page title, and
     * this lazy instance itself never changes.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onClickBtnBack = {
                onBackClick()
            },
            title = ""
        )
    }

    /**
     * If the host activity is not a KeyActivity, the cast gives null and nothing is popped.
     */
    private fun onBackClick() {
        (requireActivity() as? KeyActivity)?.popFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarTheme

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )

        return view
    }

    /**
     * Koin resolves this lazily on first access, which happens in afterView or observe.
     */
    val viewModel: KeyActiveK11InfoViewModel by viewModel()

    override fun afterView() {
        super.afterView()

        viewModel.postApiPage()
    }

    override fun observe() {
        super.observe()

        // Shows the spinner while the request runs and hides it once loading is reset to false.
        viewModel.loadingState.observe(viewLifecycleOwner) { isShow ->
            if (isShow)
                binding.vLoading.show()
            else
                binding.vLoading.gone()
        }

        // Each emitted page retitles the action bar and reloads the web view. The content is read
        // back from the LiveData value, not from the lambda argument.
        viewModel.getPageLiveData.observe(viewLifecycleOwner) {
            updateActionBar(actionbarModel.copy(title = it.title))
            loadHtmlWithContentReplacement()
        }

        // The error callback passed with the K11 style is empty, so nothing more runs here.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {

        })
    }

    /**
     * Falls back to an empty string when no page has arrived yet, so calling this early loads
     * empty content.
     */
    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.wvContent,
            content = viewModel.getPageLiveData.value?.content ?: ""
        )
    }

    /**
     * Replaces the bound model. Callers pass a copy, so the lazy actionbarModel keeps its empty
     * title.
     */
    fun updateActionBar(actionbarModel: OneAppActionBarDisplayModel) {
        binding.actionbarModel = actionbarModel
    }

    companion object {
        fun create(): KeyActiveK11InfoFragment = KeyActiveK11InfoFragment()
    }
}
