/*
 * Shows laundry services as rows under expandable, sticky group headers and lets the user pick
 * products, then either opens collection-time selection or returns to checkout, depending on the
 * entry point. This fragment's own view model loads the services for an estate. observe pushes
 * them into the shared activity view model, whose display list feeds the adapter. Expanding groups
 * and selecting products both go through the activity view model, and the affected rows are then
 * refreshed with notifyItemChanged and a payload. The total quantity drives the button state, and
 * leaving from the landing entry clears the selection.
 */
package com.valmera.projectsea.laundry.al.selectservice

import android.os.Bundle
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.decoration.StickyHeaderItemDecoration
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.checkout.ALLaundryCheckoutFragment
import com.valmera.projectsea.laundry.al.selectcollectiontime.ALLaundrySelectCollectionTimeBundle
import com.valmera.projectsea.laundry.al.selectcollectiontime.SelectTimeEndPoint
import com.valmera.projectsea.laundry.al.selectservice.adapter.ALLaundryServiceAdapter
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem
import com.valmera.projectsea.laundry.al.selectservice.viewmodel.ALLaundrySelectServiceViewModel
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundrySelectServiceBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALLaundrySelectServiceFragment : BaseLaundryFragment<FragmentAlLaundrySelectServiceBinding>() {
    companion object {
        /**
         * The argument key written here must match the key toBundle reads back.
         */
        fun create(bundle: ALLaundrySelectServiceBundle) = ALLaundrySelectServiceFragment().apply {
            arguments = bundleOf(
                "bundle_select_service" to bundle
            )
        }

        /**
         * Throws when the arguments are null and also when the key is absent, so a fragment built
         * without create fails on first use of bundle.
         */
        fun Bundle?.toBundle() = this?.let {
            it.getParcelable<ALLaundrySelectServiceBundle>("bundle_select_service")
                ?: throw Exception("Missing Argument")
        } ?: throw Exception("Missing Argument")
    }

    /**
     * Lazy, so the arguments are read only on first use, after the fragment has them.
     */
    private val bundle by lazy { arguments.toBundle() }
    /**
     * The estate id comes from the activity-level bundle, so activityViewModel must hold that
     * bundle before this view model is first touched.
     */
    private val viewModel: ALLaundrySelectServiceViewModel by viewModel {
        parametersOf(activityViewModel.bundle.endPoint.estateId)
    }
    private val adapter by lazy { ALLaundryServiceAdapter() }

    /**
     * Tells the activity model which group was tapped and which was open before, then rebinds the
     * previously open header and the tapped row.
     */
    private fun toggleGroup(groupId: Int, groupPosition: Int) {
        activityViewModel.updateGroupExpand(
            groupId,
            adapter.lastGroupId
        )

        // Yields -1 when no group row carries lastGroupId, and in that case no previous row is
        // refreshed.
        val previousGroup = adapter.currentList
            .filterIsInstance<LaundryServiceItem.LaundryServiceGroup>()
            .indexOfFirst { it.id == adapter.lastGroupId }

        if (previousGroup != -1) {
            // A non-null payload makes RecyclerView deliver a partial bind instead of a full
            // rebind with change animation.
            adapter.notifyItemChanged(previousGroup, 0)
        }

        // Storing the tapped id makes it the "previous" group on the next toggle.
        if (adapter.lastGroupId != groupId) {
            adapter.lastGroupId = groupId
        }

        adapter.notifyItemChanged(groupPosition, 0)
    }

    override fun layout(): Int = R.layout.fragment_al_laundry_select_service

    override fun afterView() {
        super.afterView()
        binding.apply {
            vm = viewModel
            activityModel = activityViewModel
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            actionbarThemeModel = OneAppActionBarThemeModel(
                textStyle = Style2.heading3,
                entryIcon = AssetFile.Image("K11oneapp_al_back"),
                backgroundColor = R.color.common_white_100,
                textColor = R.color.al_blue_6
            )

            actionbarModel = OneAppActionBarDisplayModel(
                onEntryIconClick = {
                    onFragmentBackPressed()
                },
                primaryText = "v4_al_resi_laundry_order_select_header".getAppString()
            )

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                style = AppStyle.AL
            )

            btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Other entry points leave the button without effect.
                    when (bundle.entryPoint) {
                        ALLaundrySelectServiceEntryPoint.LANDING -> {
                            // The comparison is strict and a missing total counts as 0.0, e.g.
                            // with minAmount 100 a total of 100 still shows the dialog.
                            if ((activityViewModel.totalAmount.value
                                    ?: 0.0) > bundle.minAmount
                            ) {
                                (requireActivity() as? LaundryActivity)?.let {
                                    // goToSelectCollectionTime is scoped inside LaundryRoutine, so
                                    // it needs the with block to be callable on the activity.
                                    with(LaundryRoutine) { it.goToSelectCollectionTime(
                                        bundle = ALLaundrySelectCollectionTimeBundle(
                                            endPoint = SelectTimeEndPoint.SELECT_SERVICE
                                        )
                                    ) }
                                }
                            } else {
                                // Fills the minimum amount into the translated message template
                                // through String.format.
                                dialogManager?.showSingleButtonDialog(
                                    style = AppStyle.AL,
                                    title = "v4_general_popup_default_title".getAppString(),
                                    message = String.format(
                                        "v4_al_resi_laundry_order_details_minAmount_popup_msg".getAppString(),
                                        bundle.minAmount
                                    ),
                                    dismiss = "v4_general_popup_default_dismiss_button".getAppString(),
                                    onDismiss = {}
                                )
                            }
                        }

                        // Going back here also posts the service result, because
                        // onFragmentBackPressed does that for this entry point.
                        ALLaundrySelectServiceEntryPoint.ORDER_HISTORY_DETAIL -> {
                            onFragmentBackPressed()
                        }

                        else -> {}
                    }
                }
            })

            with(rvService) {
                adapter = this@ALLaundrySelectServiceFragment.adapter
                // The decoration draws the current group header pinned at the top and forwards
                // taps on it, and isHeader rejects -1 positions before asking the adapter for a
                // view type.
                addItemDecoration(
                    StickyHeaderItemDecoration(
                        rvService,
                        shouldFadeOutHeader = false,
                        isHeader = {
                            // group header rows use view type 1
                            it > -1 && this@ALLaundrySelectServiceFragment.adapter.getItemViewType(it) == 1
                        },
                        onHeaderItemClickListener = { groupId ->
                            if (!binding.rvService.isAnimating && !binding.rvService.isComputingLayout) {
                                // Skipped while the list is animating or computing layout, since
                                // RecyclerView throws if notifyItemChanged is called during layout
                                // computation.
                                toggleGroup(groupId, groupId)
                            }
                        },
                        mListener = this@ALLaundrySelectServiceFragment.adapter
                    )
                )
            }
            // Each click arrives with a row position and an action code, and the row item is
            // looked up from the adapter's current list.
            adapter.setOnItemClickListener { click ->
                val item = adapter.getItem(click.position)
                // 1001: group header tapped; 1002 / 1003: sub item tapped
                when (click.id) {
                    1001 -> {
                        // A non-group row at this position falls back to group id 0.
                        val groupId = (item as? LaundryServiceItem.LaundryServiceGroup)?.id
                            ?: 0
                        toggleGroup(groupId, groupPosition = click.position)
                    }

                    1002,
                    1003 -> {
                        (item as? LaundryServiceItem.LaundryServiceSubItem)?.let {
                            // The action code is passed through so the activity model can tell the
                            // two sub-item actions apart.
                            activityViewModel.updateSelectedProduct(
                                it.groupIndex,
                                it.id,
                                click.id
                            )
                            // groupIndex is used as the adapter position of the owning header, so
                            // its row is rebound together with the tapped sub item.
                            adapter.notifyItemChanged(
                                /* position = */ it.groupIndex,
                                /* payload = */ 0
                            )
                            adapter.notifyItemChanged(
                                /* position = */ click.position,
                                /* payload = */ 0
                            )
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Takes a copy of the current filtered list and clears it, then restores the copy just
        // before each new service list is filtered, so setFilteredLaundryService starts from the
        // earlier filter rather than null.
        val lastFilteredService = activityViewModel.getFilteredLaundryServiceLiveData.value?.toMutableList()
        activityViewModel.getFilteredLaundryServiceLiveData.value = null
        viewModel.getLaundryServiceLiveData.observe(viewLifecycleOwner) {
            activityViewModel.getFilteredLaundryServiceLiveData.value = lastFilteredService
            activityViewModel.setFilteredLaundryService(it)
        }
        activityViewModel.displayLaundryServiceLiveData.observe(viewLifecycleOwner) {
            // submitList diffs against the previous list on a background thread before updating
            // rows.
            adapter.submitList(it)
        }

        activityViewModel.totalQuantity.observe(viewLifecycleOwner) {
            // The next button's enabled state follows the selected quantity.
            viewModel.updateButtonState(it)
        }
    }

    override fun onDestroyView() {
        // Only the landing flow discards the selection. Coming from order history keeps it so
        // checkout can still read it.
        if (bundle.entryPoint == ALLaundrySelectServiceEntryPoint.LANDING) {
            activityViewModel.clearSelectedService()
        }

        super.onDestroyView()
    }

    override val screenName: String get() = "al-resi-laundry-order-select"

    override val screenCategoryPageId: String get() = "al-resi"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    /**
     * For the order-history entry point, posts a result keyed by the checkout fragment's simple
     * name with RESULT_SERVICE set to true before popping. Returning true marks the back press as
     * handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (bundle.entryPoint == ALLaundrySelectServiceEntryPoint.ORDER_HISTORY_DETAIL) {
            setFragmentResult(
                ALLaundryCheckoutFragment::class.java.simpleName,
                bundleOf("RESULT_SERVICE" to true)
            )
        }
        (requireActivity() as? LaundryActivity)?.popFragment()
        return true
    }
}
