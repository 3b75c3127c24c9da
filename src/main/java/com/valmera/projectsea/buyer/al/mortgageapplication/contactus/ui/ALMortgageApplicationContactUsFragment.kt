/*
 * Shows the mortgage application contact-us screen, with layout values bound through data binding
 * to a view model that Koin builds. The screen's input is a parcel stored in the fragment
 * arguments by the companion's create() and read back lazily by toBundle(). That parcel is handed
 * to the view model as a Koin parameter. afterView() sets the action bar, theme and loading
 * models, and observe() feeds errors and the contact item into the binding. create() has to run
 * before the view model is first touched, or reading the arguments throws.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui

import android.os.Bundle

import androidx.core.os.bundleOf

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.viewmodel.ALMortgageApplicationContactUsViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationContactUsBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALMortgageApplicationContactUsFragment : BaseFragment<FragmentAlMortgageApplicationContactUsBinding>() {

    override val screenName = "al-buyer-mortgage-contact"
    override val screenCategoryPageId = "al-buyer"
    override fun layout() = R.layout.fragment_al_mortgage_application_contact_us

    /**
     * Lazy, so the arguments are read only on first use, after create() has attached them.
     */
    private val bundle by lazy { toBundle(arguments) }
    /**
     * The bundle is passed as a Koin parameter, so the first access here also unpacks the
     * arguments.
     */
    private val viewModel: ALMortgageApplicationContactUsViewModel by viewModel { parametersOf(bundle) }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { requireActivity().onBackPressed() },
            title = getAppString("v4_al_buyer_mortgage_contact_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            iconRight = null,
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL
        )
    }

    override fun observe() {
        // The trailing lambda is empty, so errors get only the shared AL-styled handling that
        // resolve provides.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.AL) {})
        viewModel.contactUsItemFlow.launchCollect(lifecycleOwner = viewLifecycleOwner) {
            // An emission whose data is null is skipped, so the item already bound stays on screen
            // rather than being cleared.
            it.data?.let {
                binding.item = it
            }
        }
    }

    companion object {
        fun create(bundle: ALMortgageApplicationContactUsBundle) = ALMortgageApplicationContactUsFragment().apply {
            arguments = bundleOf(key to bundle)
        }

        /**
         * create() and toBundle() must use this same key, or the arguments written by one cannot
         * be found by the other.
         */
        private const val key = "BUNDLE_AL_MORTGAGE_APPLICATION_CONTACT_US"
        /**
         * A null Bundle or a missing key both end in a generic exception rather than a null
         * result.
         */
        fun toBundle(bundle: Bundle?): ALMortgageApplicationContactUsBundle =
            bundle?.getParcelable(key) ?: throw Exception("Missing argument")
    }
}
