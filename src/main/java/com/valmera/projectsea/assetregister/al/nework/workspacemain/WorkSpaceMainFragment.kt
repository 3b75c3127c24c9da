/*
 * Hosts a multi-step flow made of an action bar, a bubble progress bar and child fragments,
 * opening the first step once the view is ready. The activity-scoped view model drives progress:
 * each of its two live data streams delivers a step route that updates the section title and the
 * current bubble, and the back-to-step stream also pops child fragments by the route's class-name
 * tag. Tapping a completed bubble makes the same jump locally. Back presses go to child fragments
 * first and otherwise end in a quit confirmation.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.AssetRegisterRoutine
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceMainBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.progressbar.BubbleProgressBarDisplayModel
import com.valmera.projectsea.base.ui.progressbar.BubbleStatus
import com.valmera.projectsea.base.utils.getAppString

class WorkSpaceMainFragment : BaseFragment<FragmentWorkspaceMainBinding>() {

    companion object {
        fun create(): WorkSpaceMainFragment {
            return WorkSpaceMainFragment()
        }
    }

    /**
     * The back click calls onFragmentBackPressed, so the toolbar arrow follows the same
     * child-first rules as the system back button; the title string is resolved on first access.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            onClickBack = { onFragmentBackPressed() },
            title = "v4_al_nework_addNework_header".getAppString()
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy

    /**
     * Passing the provider directly works because it is itself a () -> OneAppActionBarThemeModel
     * function.
     */
    private val actionbarThemeModelLazy = lazy(ActionBarThemeProvider)
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeModelLazy

    private val bubbleModelLazy = lazy(BubbleModelProvider)
    val bubbleModel: BubbleProgressBarDisplayModel by bubbleModelLazy

    /**
     * Scoped to the activity, so other fragments of the same activity that request this view model
     * get the same instance.
     */
    val viewModelLazy = activityViewModels<WorkSpaceMainViewModel>()
    val viewModel: WorkSpaceMainViewModel by viewModelLazy

    /**
     * Copies the base bubble model with only currentStep replaced, so bubbleModel itself never
     * changes; a route with step 3 yields a copy with currentStep = 3 and position still 1.
     */
    private fun showStep(stepRoute: WorkSpaceStepRoute) {
        binding.tvSectionTitle.setText(stepRoute.titleKey.getAppString())
        binding.bubbleProgressBar.init(bubbleModel.copy(currentStep = stepRoute.step))
    }

    override fun layout(): Int {
        return R.layout.fragment_workspace_main
    }

    override fun observe() {
        super.observe()
        viewModel.updateProgressBarLiveData.observe(viewLifecycleOwner) {
            // The non-null assertion throws if a null value is ever posted.
            showStep(it!!)
        }

        viewModel.updateBackToStepRoute.observe(viewLifecycleOwner) {
            showStep(it!!)
            // The display is updated before the child fragments are popped by the route's
            // class-name tag.
            with(WorkSpaceRoute) { popFragmentByTag(it.className) }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.bubbleProgressBar.onClickBubble = { step, status ->
            if (status == BubbleStatus.COMPLETE) {
                val stepRoute = WorkSpaceStepRoute.getRoute(step)
                showStep(stepRoute)
                with(WorkSpaceRoute) { popFragmentByTag(stepRoute.className) }
            }
        }

        // Runs after the click handler is attached.
        with(WorkSpaceRoute) { goToSelectLocation() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates the binding, so every binding assignment
        // below must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.bubbleModel = bubbleModel

        val loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size40x40,
            type = OneAppLoadingType.Light
        )
        binding.loadingModel = loadingModel

        binding.vm = viewModel

        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // Always returns true, so the press is never passed on. With an empty child back stack the
        // quit dialog is shown at once.
        return if (childFragmentManager.backStackEntryCount == 0) {
            showQuitDialog()
            true
        } else {
            // Let the topmost child fragment handle the back press first
            val handled = childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().reversed()
                .any {
                    // Children are asked topmost first, and any stops at the first one that
                    // reports the press as handled.
                    it.onFragmentBackPressed()
                }
            if (!handled) {
                showQuitDialog()
            }
            true
        }
    }

    fun showQuitDialog() {
        // If dialogManager is null, no dialog appears and the press does nothing visible.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = "v4_general_popup_default_title".getAppString(),
            message = "v4_al_nework_addNework_popup_quit_msg".getAppString(),
            primaryButtonText = "v4_general_popup_default_dismiss_button".getAppString(),
            negativeButtonText = "v4_general_popup_default_cancel_button".getAppString(),
            primaryButtonAction = {
                (requireActivity() as? AssetRegisterActivity)?.let {
                    with(AssetRegisterRoutine) { it.goToClose() }
                }
            }
        )
    }
}
