/*
 * Shows a buyer's mortgage provider plans in a list where each plan can be ticked or unticked,
 * opened for detail, or supplemented with new providers, and then saved. The fragment reads its
 * arguments once, passes them to the view model, and renders the view model's provider list
 * through the adapter. Tapping a row's selection control flips the item's flag in place, redraws
 * that row and asks the view model to refresh the bottom layout. Results from the add-provider and
 * detail screens return through onFragmentResult, and a successful save hands a refresh result to
 * the review landing screen before popping back to it.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.editprovider

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerMortgageProviderAdapter
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderStatus
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageprovider.MortgageProviderRoutine
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.ALBuyerAddMortgageProviderBundle
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.viewmodel.ALBuyerEditMortgageProviderViewModel
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingFragment
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerEditMortgageProviderBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerEditMortgageProviderFragment : BaseFragment<FragmentAlBuyerEditMortgageProviderBinding>() {

    companion object {
        const val RESULT_ADD_MORTGAGE_PROVIDER = "RESULT_ADD_MORTGAGE_PROVIDER"
        const val RESULT_UPDATE_SELECTED_PLAN_ID = "RESULT_UPDATE_SELECTED_PLAN_ID"
        const val RESULT_UPDATE_SELECTED_PLAN_SELECTED = "RESULT_UPDATE_SELECTED_PLAN_SELECTED"

        private const val BUNDLE_EDIT_MORTGAGE = "BUNDLE_EDIT_MORTGAGE"

        /**
         * Wraps the parcelable bundle under a private key, so toBundle can read it back later when
         * the fragment is created or recreated.
         */
        fun create(bundle: ALBuyerEditMortgageProviderBundle): ALBuyerEditMortgageProviderFragment {
            return ALBuyerEditMortgageProviderFragment().apply {
                arguments = bundleOf(BUNDLE_EDIT_MORTGAGE to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): ALBuyerEditMortgageProviderBundle {
            // Throws when arguments are null or the key is absent, so this fragment can only be
            // opened through create.
            return bundle?.getParcelable(BUNDLE_EDIT_MORTGAGE) ?: throw Exception("Missing Argument")
        }
    }

    private val bundle by lazy { toBundle(arguments) }
    /**
     * The view model receives the same parsed bundle, so the fragment and the view model work from
     * one set of arguments.
     */
    private val viewModel by viewModel<ALBuyerEditMortgageProviderViewModel> { parametersOf(bundle) }
    private val adapter by lazy {
        ALBuyerMortgageProviderAdapter()
    }

    override val screenLocation: String get() = AppStyle.AL.screenLocation
    override val screenName: String get() = "al-buyer-mortgage-review-editplan"
    override val screenCategoryPageId: String get() = "al-buyer"

    override fun layout(): Int = R.layout.fragment_al_buyer_edit_mortgage_provider

    override fun afterView() {
        super.afterView()

        binding.rvProvider.adapter = adapter
        // Adds a 16dp top gap above the first row only, leaving every other row with the default
        // offsets.
        binding.rvProvider.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 16f.dpToPx(requireContext())
                }
            }
        })

        // Click ids separate the two tap targets of a row: 111 opens the detail and 112 toggles
        // the selection.
        adapter.setOnItemClickListener { click ->
            when (click.id) {
                // open the plan detail
                111 -> {
                    val item = adapter.getItem(click.position)
                    (requireActivity() as? BuyerActivity)?.let {
                        // Passes the item's selected and detail-button flags along, and the detail
                        // screen's answer comes back through onFragmentResult under the
                        // RESULT_UPDATE keys.
                        with(MortgageApplicationRoutine) { it.goToMortgageApplicationDetail(
                            ALMortgageApplicationDetailBundle(
                                item.id,
                                bundle.serialNo,
                                bundle.propertyCode,
                                bundle.propertyName,
                                ALMortgageApplicationDetailEntryPoint.EDIT_MORTGAGE_PROVIDER_PLAN_LIST,
                                item.isSelected,
                                item.isShowDetailButton
                            )
                        ) }
                    }
                }

                // toggle the plan selection
                112 -> {
                    val item = adapter.getItem(click.position)
                    // Added plans toggle freely, while unticking a submitted plan first asks for
                    // confirmation; items with any other status ignore the tap.
                    if (item.status == MortgageProviderStatus.ADD) {
                        // The item is changed in place inside the adapter's current list, so a
                        // diff would see no change; notifyItemChanged redraws the row, and its
                        // payload lets the adapter rebind it partially.
                        item.isSelected = !item.isSelected
                        adapter.notifyItemChanged(click.position, 0)
                        // Refreshes the bottom layout after each flip, so that area always matches
                        // the selections.
                        viewModel.updateBottomLayout()
                    } else if (item.status == MortgageProviderStatus.SUBMITTED) {
                        if (item.isSelected) {
                            showUnselectDialog(item, click.position)
                        } else {
                            item.isSelected = !item.isSelected
                            adapter.notifyItemChanged(click.position, 0)
                            viewModel.updateBottomLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Flips the item only when the user confirms, which for the submitted plans that reach this
     * dialog means unticking it; cancelling leaves the list unchanged.
     */
    private fun showUnselectDialog(item: MortgageProviderItem, position: Int) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_al_buyer_mortgage_review_editPlan_confirmation_popup_msg"),
            btnYesText = getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_done_btn"),
            btnNoText = getAppString("v4_general_popup_default_cancel_button"),
            onYesClick = {
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position, 0)
                viewModel.updateBottomLayout()
            },
            onNoClick = {})
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        viewModel.getMortgageProviderLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // The callback runs once the new list is committed, so the scroll to the top lands
                // on the updated content.
                adapter.submitList(it) {
                    binding.rvProvider.scrollToPosition(0)
                }
            }
        )

        viewModel.buttonClickLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Only a true value starts the save; false emissions are ignored.
                if (it) {
                   viewModel.updateMortgagePlan()
                }
            }
        )


        viewModel.updateMortgagePlanSuccessLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    // The result key is the landing fragment's simple class name, and the pop
                    // targets that same name, so the landing screen is on top when it receives
                    // RESULT_REFRESH.
                    setFragmentResult(
                        ALBuyerMortgageReviewLandingFragment::class.java.simpleName,
                        bundleOf("RESULT_REFRESH" to true)
                    )
                    (requireActivity() as? BuyerActivity)
                        ?.popFragment(ALBuyerMortgageReviewLandingFragment::class.java.simpleName)
                }
            }
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            buttonLeft = AssetFile.Image("K11oneapp_gen_back"),
            buttonRight = AssetFile.Image("K11oneapp_al_Add"),
            backgroundColorRes = R.color.common_white_100,
            iconColorResId = R.color.al_blue_6
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_header"),
            onClickBtnLeft = {
                onFragmentBackPressed()
            },
            onClickBtnRight = {
                (requireActivity() as? BuyerActivity)?.let {
                    // Sends the current list, or an empty one if the view model has not published
                    // yet, so the add screen has the plans already shown.
                    with(MortgageProviderRoutine) { it.goToAddMortgageProvider(
                        ALBuyerAddMortgageProviderBundle(
                            bundle.serialNo,
                            bundle.propertyCode,
                            bundle.propertyName,
                            viewModel.getMortgageProviderLiveData.value ?: emptyList()
                        )
                    ) }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Models are bound to the binding only after super.onCreateView has returned the view, and
        // actionbarModel is created on first use here.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.actionbarThemeModel = actionbarThemeModel
            binding.actionbarModel = actionbarModel
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            binding.vm = viewModel
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // An empty result bundle carries nothing to apply, so it is skipped before any key is
        // read.
        if (bundle.isEmpty) return

        // A returned list of new providers goes to the view model, whose next list emission is
        // shown in the adapter.
        val res = bundle.getParcelableArrayList<MortgageProviderItem>(
            RESULT_ADD_MORTGAGE_PROVIDER
        )?.toList()
        res?.let {
            viewModel.addNewMortgageProvider(it)
        }

        val itemId = bundle.getString(RESULT_UPDATE_SELECTED_PLAN_ID)
        // Defaults to false when the key is absent from the bundle.
        val isSelected = bundle.getBoolean(RESULT_UPDATE_SELECTED_PLAN_SELECTED)
        // Looks the plan up by id in the list currently shown; with no match the index is -1 and
        // the selection update below is skipped.
        val index = adapter.currentList.indexOfFirst {
            it.id == itemId
        }

        if (index != -1) {
            val currentItem = adapter.currentList.getOrNull(index) ?: return
            // Same rule as a tap: unticking a submitted, selected plan needs confirmation. For
            // example, selected true and returned false on a submitted plan opens the dialog,
            // while returned true just sets the flag.
            if (
                currentItem.status == MortgageProviderStatus.SUBMITTED
                && currentItem.isSelected
                && !isSelected
            ) {
                showUnselectDialog(currentItem, index)
                return
            } else {
                currentItem.isSelected = isSelected
                adapter.notifyItemChanged(index, 0)
                viewModel.updateBottomLayout()
            }
        }
    }

    /**
     * Pops with a left-in, left-out transition and reports the back press as handled even when the
     * activity is not a BuyerActivity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.let {
            with(BuyerRoutine) { it.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }
}
