/*
 * Shows the screen for choosing a card type to add, with a view model built from the
 * navigation-argument bundle and the shared activity bundle. Tracking identifiers switch between
 * two page names depending on whether the flow follows registration. The fragment subscribes to
 * two view model event flows. Navigation directions go to the nav controller. Skip clicks are
 * logged to analytics and then leave the screen through the same back handling as the back button.
 * The action bar, loading indicator and view model are attached to the binding while the view is
 * created.
 */
package com.valmera.projectsea.kdpinstantearn.addcardtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.addcardtype.viewmodel.KdpInstantEarnAddTypeViewModel
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddTypeBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KdpInstantEarnAddTypeFragment : BaseKdpInstantEarnFragment<FragmentKdpInstantEarnAddTypeBinding>() {
    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation
    /**
     * This and the page id below use the same activity bundle check and return the same strings,
     * so the two tracking values always match.
     */
    override val screenName: String
        get() = if (activityViewModel.bundle.isAddCardTypeAfterRegistration()) {
            "kdp-instantearn-select-card-type-after-registration"
        } else {
            "kdp-instantearn-select-card-type"
        }
    override val screenCategoryPageId: String
        get() =
            if (activityViewModel.bundle.isAddCardTypeAfterRegistration()) {
                "kdp-instantearn-select-card-type-after-registration"
            } else {
                "kdp-instantearn-select-card-type"
            }

    /**
     * Screen-view events carry the entry point's analytic fields as extra parameters.
     */
    override val screenViewedTrackingExtraParam: Map<String, String>
        get() = activityViewModel.bundle.entryPoint.toAnalyticMap()

    private val args: KdpInstantEarnAddTypeFragmentArgs by navArgs()
    /**
     * Read lazily on first access, which happens when the view model factory below runs, so the
     * navigation arguments must already be present by then.
     */
    private val bundle: KdpInstantEarnAddTypeBundle by lazy {
        args.kdpInstantEarnAddTypeBundle
    }

    private val addTypeViewModel: KdpInstantEarnAddTypeViewModel by viewModel {
        parametersOf(bundle, activityViewModel.bundle)
    }

    /**
     * Constant true, so shouldOverrideBackPress never changes during the fragment's life.
     */
    private val overrideBackPress: Boolean = true
    override val shouldOverrideBackPress: Boolean get() = overrideBackPress

    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        // After the base handling, the fragment pops itself off the back stack; the skip flow in
        // observe reuses this same path.
        popBackStack()
    }

    override fun layout(): Int = R.layout.fragment_kdp_instant_earn_add_type

    override fun observe() {
        super.observe()
        // Each emitted direction is passed straight to the nav controller without further checks.
        addTypeViewModel.navDirectionsEventFlow.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
        addTypeViewModel.onSkipClicked.launchCollect(viewLifecycleOwner) {
            // Logging comes before handleOnBackPressed, so the event is sent before the screen is
            // popped.
            analyticsTracker.logEvent("skip_add_card_click") {
                putParamString("screen_location", AppStyle.KDP.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            handleOnBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is used only after the base call returns, so that call must have inflated
        // the layout.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            actionbarThemeModel = OneAppActionBarThemeModel(
                fontTitle = Style1.heading3,
                iconLeft = AssetFile.Image("K11oneapp_gen_back"),
                colorBg = R.color.common_white_100,
                colorText = R.color.common_neutral_6,
            )

            actionbarModel = OneAppActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = {
                    requireActivity().onBackPressed()
                },
                title = getAppString("v5_kdp_instantearn_select_card_type_page_title"),
                leftIconContentDesc = "",
                titleContentDesc = "",
            )

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
            )

            // Setting vm gives the layout's data-binding expressions access to the view model.
            vm = addTypeViewModel
        }

        return view
    }

    override fun afterView() {
        super.afterView()
        binding.apply { }
    }

}
