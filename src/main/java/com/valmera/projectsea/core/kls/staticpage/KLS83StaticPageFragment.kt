/*
 * Shows a static page as HTML in a web view under a custom action bar. The endpoint comes in
 * through the arguments set by create. It serves as the view model's Koin parameter and also
 * supplies the screen name and page id. afterView asks the view model for the page, and observe
 * reacts to its loading, page and error live data by toggling the spinner, putting the title in
 * the action bar and rendering the content.
 */
package com.valmera.projectsea.core.kls.staticpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.kls.KLS83StaticPageEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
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
import com.valmera.projectsea.databinding.AboutKls83FragmentBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class KLS83StaticPageFragment : BaseFragment<AboutKls83FragmentBinding>() {

    override fun layout(): Int {
        return R.layout.about_kls83_fragment
    }

    private val actionbarThemeLazy: Lazy<OneAppActionBarThemeModel> = lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_83KLS_back"),
            titleColor = R.color.common_white_100,
            bgColor = R.color.common_neutral_6
        )
    }

    private val actionbarModelLazy: Lazy<OneAppActionBarDisplayModel> = lazy {
        // The title starts empty and is filled once page data arrives; back goes through the
        // activity.
        OneAppActionBarDisplayModel(null, { onBackClick() }, title = "")
    }
    private val actionbarModel get() = actionbarModelLazy.value

    private fun onBackClick() {
        activity?.onBackPressed()
    }

    /**
     * Created without locking on first access; the parameter lambda calls getEndPoint, so
     * arguments must already be set.
     */
    private val viewModelLazy: Lazy<KLS83StaticPageViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<KLS83StaticPageViewModel>(
            owner = { ViewModelOwner.from(this) },
            parameters = {
                parametersOf(
                    getEndPoint()
                )
            }
        )
    }
    val viewModel get() = viewModelLazy.value

    override fun afterView() {
        super.afterView()
        // Only starts the request; the result comes back through the live data observed in
        // observe.
        viewModel.postApiPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Starts with the empty-title model; observe later replaces it with a copy that carries
        // the page title.
        binding.actionbarModel = actionbarModelLazy.value
        binding.actionbarThemeModel = actionbarThemeLazy.value

        binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light)

        return view
    }

    /**
     * Reads the page currently held by the live data; if there is none yet, the template is loaded
     * with an empty string as content.
     */
    fun loadHtmlWithContentReplacement() {
        val webView = binding.wvContent
        WebViewManager.loadHtmlWithContentReplacement(
            webView,
            "83KlsStaticPageWebTemplate.html",
            viewModel.getPageLiveData.value?.content.orEmpty(),
            false,
            null
        )
    }

    fun getEndPoint(): KLS83StaticPageEndPoint {
        // Throws if the fragment was not built through create, since the arguments or endpoint
        // would be null.
        return arguments?.getParcelable(KLS83_STATIC_PAGE_ENDPOINT_KEY)!!
    }

    /**
     * Returning true marks back as handled after handing it to the activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Like screenCategoryPageId, this is read from the endpoint on each access, so it has the same
     * precondition as getEndPoint.
     */
    override val screenName: String get() = getEndPoint().screenName

    override val screenCategoryPageId: String get() = getEndPoint().pageId

    override val screenLocation: String get() = "General"

    override fun observe() {
        super.observe()

        viewModel.loadingState.observe(viewLifecycleOwner) {
            if (it) binding.vLoading.show() else binding.vLoading.gone()
        }

        viewModel.getPageLiveData.observe(viewLifecycleOwner) { data ->
            updateActionBar(actionbarModel.copy(title = data.title))

            loadHtmlWithContentReplacement()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner,
            resolve(AppStyle.KLS83) { }
        )
    }

    fun updateActionBar(actionbarModel: OneAppActionBarDisplayModel) {
        binding.actionbarModel = actionbarModel
    }

    companion object {
        /**
         * This is separate from the activity's extra key; the activity moves the endpoint from its
         * intent into these arguments.
         */
        private const val KLS83_STATIC_PAGE_ENDPOINT_KEY = "KLS83_STATIC_PAGE_ENDPOINT_KEY"

        fun create(kls83StaticPageEndPoint: KLS83StaticPageEndPoint): KLS83StaticPageFragment {
            return KLS83StaticPageFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable(KLS83_STATIC_PAGE_ENDPOINT_KEY, kls83StaticPageEndPoint)
                }
            }
        }
    }
}
