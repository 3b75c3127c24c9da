/*
 * Shows an info page that the view model fetches. The page's title goes into the action bar, and
 * its content is rendered into a web view through an HTML template. afterView starts the request,
 * and observe() reacts to the loading, page and error LiveData. Both the left action-bar icon and
 * the system back press pop this fragment from the hosting KeyActivity. The action-bar models are
 * created lazily once and set on the binding in onCreateView.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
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
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.viewmodel.KeyActiveKLS83InfoViewModel
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83InfoBinding
import org.koin.android.viewmodel.ext.android.viewModel

class KeyActiveKLS83InfoFragment : BaseFragment<FragmentKeyActiveKls83InfoBinding>() {
    override val screenName: String = "kls-activate-access-key-info"
    override val screenLocation: String = "General"
    override val screenCategoryPageId: String = "kls-activate-access-key"

    override fun layout(): Int {
        return R.layout.fragment_key_active_kls83_info
    }

    /**
     * The model is built on first access and then reused; the left icon is a bundled image asset.
     */
    private val actionbarThemeLazy: Lazy<OneAppActionBarThemeModel> = lazy {
        OneAppActionBarThemeModel(
            titleColor = Style2.heading3,
            iconLeft = AssetFile.Image(
                assetName = "K11oneapp_83KLS_back"
            ),
            iconRightColor = null,
            backgroundColor = R.color.common_white_100,
            statusBarColor = R.color.common_neutral_6
        )
    }

    /**
     * The title starts empty; observe() later binds a copy that carries the fetched page title, so
     * this instance stays as the template.
     */
    private val actionbarLazy: Lazy<OneAppActionBarDisplayModel> = lazy {
        OneAppActionBarDisplayModel(
            title = "",
            onClickIconLeft = {
                onBackClick()
            }
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel by actionbarLazy
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeLazy

    val viewModel: KeyActiveKLS83InfoViewModel by viewModel()
    /**
     * If the host activity is not a KeyActivity, the cast yields null and nothing is popped.
     */
    internal fun onBackClick() {
        (requireActivity() as? KeyActivity)?.popFragment()
    }

    override fun afterView() {
        super.afterView()
        // This asks for the page once the view is ready; the result arrives through
        // getPageLiveData, which is observed in observe().
        viewModel.postApiPage()
    }

    /**
     * The content comes from the latest LiveData value rather than a parameter, so this must run
     * after a page has been posted; with no page, the template gets no content.
     */
    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            binding.wvContent,
            "83KlsCommonWebTemplate.html",
            viewModel.getPageLiveData.value?.content.orEmpty(),
            false,
            null
        )
    }

    override fun observe() {
        super.observe()

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The loading view is shown while loadingState is true and hidden with gone otherwise.
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.gone()
            }
        }

        viewModel.getPageLiveData.observe(viewLifecycleOwner) {
            // copy keeps the back-click handler and replaces only the title.
            updateActionBar(actionbarModel.copy(title = it.title))
            loadHtmlWithContentReplacement()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read right after this call, so the base implementation must have set it up by
        // then.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // Only the loading view's look is set here; its visibility follows loadingState.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
        )
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // A system back press behaves the same as tapping the left action-bar icon.
        onBackClick()
        return true
    }

    fun updateActionBar(actionbarModel: OneAppActionBarDisplayModel) {
        // This rebinds a new model, while the actionbarModel field keeps its original, empty-title
        // value.
        binding.actionbarModel = actionbarModel
    }

    companion object {
        /**
         * Takes no arguments, because the page content is fetched by the view model rather than
         * passed in.
         */
        fun create(): KeyActiveKLS83InfoFragment {
            return KeyActiveKLS83InfoFragment()
        }
    }
}
