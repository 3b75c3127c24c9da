/*
 * Shows the laundry FAQ as an in-app web page under an action bar, with a loading overlay.
 * onCreateView binds the loading model, view model and action bar models into the data binding.
 * afterView then builds the web page model from the estate id in the activity view model's bundle.
 * The page's listener routes page events and forwards its start and stop loading calls to the view
 * model. observe shows or dismisses the overlay to match the view model's flag. Both the action
 * bar back button and system back pop this fragment through LaundryActivity.
 */
package com.valmera.projectsea.laundry.al.landingfaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebDataALLaundryFAQ
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryLandingFaqBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALLaundryLandingFAQALFragment :
    BaseLaundryFragment<FragmentAlLaundryLandingFaqBinding>() {

    companion object {

        /**
         * Takes no arguments, because the estate id is read from the activity view model instead.
         */
        fun create(): ALLaundryLandingFAQALFragment {
            return ALLaundryLandingFAQALFragment()
        }
    }

    /**
     * Built on first read through the delegate below. The left icon is given by asset name, and
     * the colours are resource ids.
     */
    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            style = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_al_back"),
            titleColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    private val actionbarThemeModel by actionbarThemeLazy

    /**
     * Lazy, so the title string and the back callback are created only when onCreateView first
     * reads actionbarModel. onBack calls the same handler as system back.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_resi_laundry_faq_header"),
            onBack = {
                onFragmentBackPressed()
            }
        )
    }

    private val actionbarModel by actionbarModelLazy

    /**
     * Koin's viewModel delegate, scoped to this fragment.
     */
    private val viewModelLazy = viewModel<ALLaundryLandingFAQViewModel>()

    private val faqViewModel by viewModelLazy

    /**
     * The screen identifiers are fixed strings returned to the base fragment.
     */
    override val screenName: String get() {
        return "al-resi-laundry-faq"
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override fun layout(): Int {
        return R.layout.fragment_al_laundry_landing_faq
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // binding is used only after super.onCreateView returns. The loading overlay is 72x72 in
        // the light style; its visibility is driven from observe.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        binding.vm = faqViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return v
    }

    override fun afterView() {
        super.afterView()
        with(binding) {
            // estateId is read from the activity view model's bundle endpoint when the view is set
            // up, so the page uses the estate current at that moment.
            webPageModelFAQ = OneAppInAppWebPageModel(
                page = OneAppInAppWebPage.ALLaundryFAQ(
                    data = InAppWebDataALLaundryFAQ(
                        estateId = activityViewModel.bundle.endPoint.estateId
                    )
                ),
                listener = object : OneAppInAppWebView.OneAppInAppWebListener {

                    // Route requests coming from the web content go to the base fragment's
                    // routeToPage.
                    override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                        routeToPage(anyPageAppBundle)
                    }

                    // Web loading goes through the view model rather than vLoading, so the
                    // observer in observe is the only place that shows or dismisses the overlay.
                    override fun startLoading() {
                        faqViewModel.startLoading()
                    }

                    override fun stopLoading() {
                        faqViewModel.stopLoading()
                    }
                },
                dialogManager = dialogManager()
            )
        }
    }


    override fun observe() {
        super.observe()

        faqViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) {
            }
        )

        // The flag starts false, so the first value delivered dismisses the overlay.
        faqViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        })
    }


    /**
     * Returns true in every case, including when the host is not a LaundryActivity and nothing is
     * popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        val context = requireActivity()
        if (context is LaundryActivity) {
            context.popFragment()
        }
        return true
    }
}
