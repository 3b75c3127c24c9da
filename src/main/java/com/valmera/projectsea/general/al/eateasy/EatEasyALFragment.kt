/*
 * Shows a list of eat-easy items and opens a tapped item's page in an AL-styled web view. The
 * fragment's arguments carry a bundle, and that bundle is passed to the Koin-created
 * EatEasyALViewModel as a parameter. onCreateView binds the view model, the action bar models and
 * the loading model to the layout. afterView attaches EatEasyListAdapter and its click handler.
 * observe feeds the view model's list into the adapter and shows or hides the loading view from
 * its loading flag. The action bar back button and the system back press both go through
 * onBackClick.
 */
package com.valmera.projectsea.general.al.eateasy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyItem
import com.valmera.projectsea.general.al.eateasy.adapter.EatEasyListAdapter
import com.valmera.projectsea.general.al.eateasy.viewmodel.EatEasyALViewModel
import com.valmera.projectsea.general.databinding.FragmentEatEasyAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EatEasyALFragment : BaseFragment<FragmentEatEasyAlBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key the activity uses for its intent extra. A null
         * bundle is stored as-is, and toBundle later throws when it reads it.
         */
        fun create(bundle: MyEatEasyALBundle?): EatEasyALFragment {
            return EatEasyALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EatEasyALActivity.BUNDLE_EAT_EASY_AL, bundle)
                }
            }
        }

        /**
         * Extract the [MyEatEasyALBundle] from the argument
         */
        fun Bundle?.toBundle(): MyEatEasyALBundle {
            // This is an extension on a nullable Bundle, so a fragment with no arguments reaches
            // the throw instead of failing on the receiver.
            val bundle = this?.getParcelable<MyEatEasyALBundle>(EatEasyALActivity.BUNDLE_EAT_EASY_AL)
            return bundle ?: throw Exception("Argument is missing")
        }
    }

    override val screenName: String get() {
        return "al-nework-eateasy"
    }

    override val screenCategoryPageId get() = "al-nework"

    override val screenLocation get() = AppStyle.AL.getScreenLocation()

    override fun layout(): Int = R.layout.fragment_eat_easy_al

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            actionbarTitleFont = Style2.heading3,
            actionBarIcon = AssetFile.Image("K11oneapp_al_back"),
            actionbarItemsColor = R.color.common_white_100,
            actionbarBgColor = R.color.common_neutral_6,
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBackBtnClicked = ::onBackClick,
            actionbarTitle = getAppString("v4_al_nework_eatEasy_header")
        )
    }

    /**
     * Initialize route bundle
     */
    private val bundle by lazy { arguments.toBundle() }


    /**
     * Koin creates the view model with the lazy bundle as a parameter. The first access to the
     * view model therefore reads the arguments and throws if they are missing.
     */
    val eatEasyViewModel: EatEasyALViewModel by viewModel { parametersOf(bundle) }
    val adapter by lazy { EatEasyListAdapter() }

    private fun onBackClick() {
        val activity = requireActivity()
        // The screen closes only when the host is EatEasyALActivity. Under any other host a back
        // press does nothing, yet onFragmentBackPressed still reports it as handled.
        if (activity is EatEasyALActivity) {
            with(EatEasyALRoutine) { activity.goToClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    override fun afterView() {
        super.afterView()

        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener {
            // The item is looked up by the clicked position. Only EatEasyItem.Item opens a page;
            // any other item type is ignored.
            when(val item = adapter.getItem(it.position)) {
                is EatEasyItem.Item -> {
                    // The mall code comes from GlobalOneAppData's current location, not from this
                    // fragment's bundle. The item's ssoPath becomes the web view URL and its name
                    // becomes the title.
                    routeToPage(WebViewBundle(
                        appStyle = AppStyle.AL,
                        GlobalOneAppData.curLocationMallCode,
                        pageCode = PageCode.WEBVIEW,
                        fragmentArg = WebViewFragmentArgument(
                            theme = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = item.ssoPath,
                            type = WebViewType.WITH_CONTROLLER_AND_HEADER,
                            firebaseScreenName = "al-nework-eateasy-merchant",
                            firebaseCategoryName = "al-nework",
                            title = item.name
                        ),
                    ))
                }

                else -> {

                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding properties are set inside apply on the result of super, so the layout has
        // already been inflated when they are assigned.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = eatEasyViewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                AppStyle.AL
            )
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the back press as handled here in every case.
        return true
    }

    override fun observe() {
        super.observe()

        // Observing with viewLifecycleOwner ties both observers to the view's lifetime, so updates
        // stop once the view is destroyed.
        eatEasyViewModel.getEatEasyList.observe(this.viewLifecycleOwner) {
            adapter.submitList(it)
        }

        eatEasyViewModel.loadingLiveData.observe(this.viewLifecycleOwner) {
            // True shows the loading view and false dismisses it.
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
    }

}
