/*
 * Hosts a multi-step point-conversion flow. It reads a CitiPointStepBundle from its arguments,
 * hands it to a Koin-built view model, and binds an action bar, a four-image bubble progress bar
 * and a loading indicator through data binding. Child navigation starts in afterView through
 * CitiPointStepRoutine. After that, each CitiPointStepRoute emitted on the view model's
 * updateProgressBarLiveData goes to bindRoute, which retitles the bar, swaps the section title and
 * moves the progress step. The same LiveData value picks which help popup the nav button shows,
 * and back presses go to child fragments first.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageDisplayModel
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarWithImageThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdp_pointconversion_citi.R
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointStepMainKdpBinding
import com.valmera.projectsea.kdp_pointconversion_citi.step.viewmodel.CitiPointStepMainKDPViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CitiPointStepMainKDPFragment : BaseFragment<FragmentCitiPointStepMainKdpBinding>() {

    /**
     * Read lazily on first access, so arguments must already be set. create() stores the bundle
     * under the same "EXTRA_BUNDLE" key, and a fragment built without it throws
     * IllegalArgumentException here.
     */
    private val argsBundle: CitiPointStepBundle by lazy {
        arguments?.getParcelable<CitiPointStepBundle>("EXTRA_BUNDLE") ?: throw IllegalArgumentException("")
    }

    private fun getBundle(): CitiPointStepBundle {
        return argsBundle
    }

    /**
     * Koin passes the bundle as the view model's parameter, so the first viewModel access also
     * forces argsBundle.
     */
    private val viewModel: CitiPointStepMainKDPViewModel by viewModel {
        parametersOf(getBundle())
    }

    /**
     * Base model only; bindRoute binds copies of it with a per-route title.
     */
    private val actionBarDisplayModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_kdp_conversion_citi_enrollment_header"),
            onBackButtonClicked = {
                onFragmentBackPressed()
            },
            onNavButtonClicked = {
                showNavPopup()
            },
            descriptionKeyNavButton = "button_pointsConversion_faq",
            descriptionKeyBackButton = "button_general_back"
        )
    }

    private val actionBarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            backButtonIcon = AssetFile.Image("K11oneapp_gen_back"),
            navIcon = AssetFile.Image("K11oneapp_gen_question_darkgrey"),
            textStyle = Style1.heading3,
            backgroundColor = R.color.common_white_100,
            textColor = R.color.common_neutral_6
        )
    }

    /**
     * Starts at step 1. Both lists hold four images in the same order, and the second list uses
     * style2 variants for steps two to four. bindRoute re-inits the bar with a copy whose
     * currentStep comes from the route.
     */
    private val progressBarModel: BubbleProgressBarWithImageDisplayModel by lazy {
        BubbleProgressBarWithImageDisplayModel(
            themModel = BubbleProgressBarWithImageThemeModel.getThemeModel(AppStyle.KDP),
            currentStep = 1,
            normalImageList = listOf(
                AssetFile.Image("K11oneapp_kdp_citi_process_enroll_card"),
                AssetFile.Image("K11oneapp_kdp_citi_process_verify_identity"),
                AssetFile.Image("K11oneapp_kdp_citi_process_conversion"),
                AssetFile.Image("K11oneapp_kdp_citi_process_success")
            ),
            comingImageList = listOf(
                AssetFile.Image("K11oneapp_kdp_citi_process_enroll_card"),
                AssetFile.Image("K11oneapp_kdp_citi_process_verify_identity_style2"),
                AssetFile.Image("K11oneapp_kdp_citi_process_conversion_style2"),
                AssetFile.Image("K11oneapp_kdp_citi_process_success_style2")
            )
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_citi_point_step_main_kdp
    }

    override fun observe() {
        super.observe()
        // route!! throws if the LiveData ever emits null. A non-null route rebinds the header,
        // section title and progress bar.
        viewModel.updateProgressBarLiveData.observe(viewLifecycleOwner) { route ->
            bindRoute(route!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding is used only after super.onCreateView returns. The action-bar models set here
        // are replaced by copies once bindRoute runs.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.bubbleModel = progressBarModel
        binding.actionbarModel = actionBarDisplayModel
        binding.actionbarThemeModel = actionBarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size40x40,
            loadingType = OneAppLoadingType.Light
        )
        binding.vm = viewModel

        return view
    }

    override fun afterView() {
        super.afterView()
        with(binding) {
            // Calls CitiPointStepRoutine's goToEnroll extension with this fragment as receiver,
            // once the view and binding exist. The outer with(binding) only adds binding as an
            // extra implicit receiver.
            with(CitiPointStepRoutine) { this@CitiPointStepMainKDPFragment.goToEnroll() }
        }
    }

    private fun showNavPopup() {
        var title: String
        var message: String
        var confirmButtonText: String

        // Only ENROLL gets the enrollment texts. Every other route, and a null value before any
        // emission, falls through to the OTP texts.
        when (viewModel.updateProgressBarLiveData.value) {
            CitiPointStepRoute.ENROLL -> {
                title = getAppString("v4_kdp_conversion_citi_enrollment_nav_popup_header")
                message = getAppString("v4_kdp_conversion_citi_enrollment_nav_popup_content_label")
                confirmButtonText = getAppString("v4_kdp_conversion_citi_enrollment_nav_popup_ok_button")
            }
            else -> {
                title = getAppString("v4_kdp_conversion_citi_otp_nav_popup_header")
                message = getAppString("v4_kdp_conversion_citi_otp_nav_popup_content")
                confirmButtonText = getAppString("v4_kdp_conversion_citi_otp_nav_popup_ok_button")
            }
        }

        // No popup appears when dialogManager is null, and the confirm callback does nothing.
        dialogManager?.showSingleButtonDialog(
            titleString = title,
            appStyle = AppStyle.KDP,
            confirmButtonText = confirmButtonText,
            descriptionString = message,
        ) {
            // NOP
        }
    }

    private fun bindRoute(route: CitiPointStepRoute) {
        binding.actionbarModel = actionBarDisplayModel.copy(
            title = getAppString(route.titleKey)
        )

        // The back icon is dropped only on SUCCESS. For example, route SUCCESS gives iconLeft =
        // null, while any other route keeps the back image.
        binding.actionbarThemeModel = actionBarThemeModel.copy(
            iconLeft = if (route == CitiPointStepRoute.SUCCESS) null else AssetFile.Image("K11oneapp_gen_back")
        )

        binding.tvSectionTitle.text = getAppString(route.sectionKey)
        // Re-initialised from the base model each time, so only currentStep differs between
        // routes.
        binding.bubbleProgressBar.init(
            progressBarModel.copy(
                currentStep = route.step
            )
        )
    }

    /**
     * Always returns true, so a back press never passes beyond this fragment. Children are asked
     * newest-first, and the first BaseFragment child that handles it ends the search. Otherwise
     * the child back stack is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        /* direct to childFragment's business logic if child fragment extends base fragment. */
        childFragmentManager.fragments.reversed().forEach { fragment ->
            if (fragment is BaseFragment<*> && fragment.onFragmentBackPressed()) return true
        }
        childFragmentManager.popBackStack()
        return true
    }

    companion object {
        fun create(bundle: CitiPointStepBundle): CitiPointStepMainKDPFragment {
            return CitiPointStepMainKDPFragment().apply {
                // The key must match the one argsBundle reads.
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }
    }
}
