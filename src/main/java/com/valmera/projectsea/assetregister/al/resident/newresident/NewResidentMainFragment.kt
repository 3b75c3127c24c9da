/*
 * Hosts the new-resident flow: an action bar, a six-step bubble progress bar, and a container that
 * NewResidentRoute pushes step fragments into. Once the view exists, afterView pushes the
 * select-location step and wires up bubble taps. The activity-scoped view model then drives the
 * header through two LiveData streams: one only moves the progress and title, and the other also
 * pops the child back stack to an earlier step. Back presses go to the top-most child first and
 * otherwise end in a quit confirmation.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentNewResidentMainBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarThemeModel
import com.valmera.projectsea.base.ui.progressbar.BubbleStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2

class NewResidentMainFragment : BaseFragment<FragmentNewResidentMainBinding>() {

    /**
     * Built once, on first use in onCreateView. The left icon reuses onFragmentBackPressed, so
     * tapping it asks the top child first and may end in the quit dialog.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onClickIconLeft = { onFragmentBackPressed() },
            title = getAppString("v4_al_resi_addResi_header"),
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleFontStyle = Style2.heading3,
            left1ImageStyle = AssetFile.Image("K11oneapp_al_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6,
        )
    }

    /**
     * Base progress model, fixed at step 1 of 6. applyStepRoute re-initialises the bar from a copy
     * of it that carries the route's step.
     */
    private val bubbleModel by lazy {
        val themeModel = BubbleProgressBarThemeModel.themeModel
        BubbleProgressBarDisplayModel(
            themeModel,
            totalSteps = 6,
            step = 1
        )
    }

    /**
     * Scoped to the activity, so other fragments in it that request NewResidentMainViewModel the
     * same way get this instance and can post to its LiveData.
     */
    val viewModel by activityViewModels<NewResidentMainViewModel>()

    override fun layout(): Int = R.layout.fragment_new_resident_main

    private fun showQuitDialog() {
        // If dialogManager is null, no dialog appears, yet onFragmentBackPressed still reports the
        // press as handled. The primary button closes the flow through AssetRegisterRoutine only
        // when the host is an AssetRegisterActivity. No action is given for the negative button.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_al_resi_addResi_popup_quit_msg"),
            primaryButtonText = getAppString("v4_general_popup_default_dismiss_button"),
            negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
            primaryButtonAction = {
                (requireActivity() as? AssetRegisterActivity)?.let { activity ->
                    with(AssetRegisterRoutine) { activity.goToClose() }
                }
            },
        )
    }

    /**
     * Keeps the section title and bubble bar in step with a route; for example, a route with step
     * 3 marks bubble 3 as current. It does not navigate by itself.
     */
    private fun applyStepRoute(stepRoute: NewResidentStepRoute) {
        binding.tvSectionTitle.setText(getAppString(stepRoute.titleKey))
        binding.bubbleProgressBar.init(bubbleModel.copy(currentStep = stepRoute.step))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after this base call, and the view it returns is the one handed
        // back below.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        with(binding) {
            this.actionbarModel = this@NewResidentMainFragment.actionbarModel
            this.actionbarThemeModel = this@NewResidentMainFragment.actionbarThemeModel
            this.bubbleModel = this@NewResidentMainFragment.bubbleModel
            this.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size40x40, type = OneAppLoadingType.Light
            )
            this.vm = this@NewResidentMainFragment.viewModel
        }
        return v
    }

    override fun afterView() {
        super.afterView()
        // Only COMPLETE bubbles react. The tapped step is mapped to its route, the header is
        // rewound, and the child back stack is popped down to that step's fragment, which stays on
        // top because popFragmentByTag uses flag 0.
        binding.bubbleProgressBar.onClickBubble = { step, status ->
            when (status) {
                BubbleStatus.COMPLETE -> {
                    val stepRoute = NewResidentStepRoute.getRoute(step)
                    applyStepRoute(stepRoute)
                    with(NewResidentRoute) { popFragmentByTag(stepRoute.className) }
                }

                else -> Unit
            }
        }
        // Pushes the first step into the child container. It is also added to the back stack, so
        // once this commit runs, the count checked in onFragmentBackPressed is no longer zero.
        with(NewResidentRoute) { goToSelectLocation() }
    }

    override fun observe() {
        super.observe()

        // Forward moves update only the header; no child fragments are popped here.
        viewModel.updateProgressBarLiveData.observe(viewLifecycleOwner) {
            applyStepRoute(it)
        }

        // Backward jumps update the header, then pop every child entry above the route's fragment.
        // Nothing is popped if no entry is named after the route's className.
        viewModel.updateBackToStepRoute.observe(viewLifecycleOwner) {
            applyStepRoute(it)
            with(NewResidentRoute) { popFragmentByTag(it.className) }
        }

    }

    /**
     * Always returns true, so the press never falls through to default handling. With an empty
     * child back stack, it goes straight to the quit dialog.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) {
            showQuitDialog()
            return true
        }

        // Let the top-most child fragment handle the back press first
        val fragments = childFragmentManager.fragments.reversed()
        // reversed() turns the add order into top-first order. The first BaseFragment child that
        // returns true ends the search, and children that are not BaseFragments are skipped.
        for (fragment in fragments) {
            if (fragment is BaseFragment<*> && fragment.onFragmentBackPressed()) {
                return true
            }
        }
        // No child consumed the press, so leaving the flow needs confirmation.
        showQuitDialog()
        return true
    }

    companion object {
        fun create(): NewResidentMainFragment = NewResidentMainFragment()
    }
}
