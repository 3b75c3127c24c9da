/*
 * Shows a list of mortgage provider plans and lets the buyer mark plans as selected or open a
 * plan's detail page. The launch arguments are a parcelable stored by create and read back lazily
 * by toBundle. That bundle is handed to the view model through Koin parameters and also supplies
 * the serial number and property fields sent to the detail page. The view model's provider list
 * feeds the adapter. Selection changes made on this screen, or returned from the detail page
 * through onFragmentResult, change the adapter items in place and then call updateBottomLayout. A
 * button click reported by the view model updates the local cache and closes the screen, while a
 * back press first asks the user to confirm.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerMortgageProviderAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageprovider.selectprovider.viewmodel.ALBuyerSelectMortgageProviderViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSelectMortgageProviderBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerSelectMortgageProviderFragment : BaseFragment<FragmentAlBuyerSelectMortgageProviderBinding>() {

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-buyer"

    override val screenName: String
        get() = "al-buyer-mortgage-apply-mortgageprovider"

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_select_mortgage_provider
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = "v4_al_buyer_mortgage_apply_mortgageProvider_header".getAppString(),
            leftIconClick = { onFragmentBackPressed() }
        )
    }

    /**
     * Resolved on first access, which happens when the view model is created. It throws "Missing
     * Argument" when the arguments lack the parcelable, so the fragment has to be built through
     * create.
     */
    val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The lazily read bundle is passed as a Koin parameter, so the view model cannot be created
     * before the arguments are set.
     */
    val viewModel by viewModel<ALBuyerSelectMortgageProviderViewModel> { parametersOf(bundle) }
    private val adapter by lazy { ALBuyerMortgageProviderAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The display models are assigned after the base class returns the view, when binding is
        // already usable from this fragment.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarThemeModel = actionbarThemeModel
            binding.actionbarModel = actionbarModel
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            binding.loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light
            )
            binding.vm = viewModel
        }
    }

    override fun afterView() {
        super.afterView()
        binding.rvProvider.apply {
            adapter = this@ALBuyerSelectMortgageProviderFragment.adapter
            // Adds 16dp above the first row and 154dp below the last row. With a single item,
            // position 0 matches the first branch and the when stops there, so only the top offset
            // is applied.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    when (val position = parent.getChildAdapterPosition(view)) {
                        0 -> {
                            outRect.top = 16.0f.dpToPx(requireContext())
                        }
                        state.itemCount - 1 -> {
                            outRect.bottom = 154.0f.dpToPx(requireContext())
                        }
                    }
                }
            })
        }
        // Click ids decide the action. Both branches look up the item by the clicked position in
        // the adapter's current list.
        adapter.onItemClickListener = { click ->
            when (click.id) {
                // Toggles the selection of the plan
                112 -> {
                    val item = adapter.getItem(click.position)
                    // The item object is changed in place rather than replaced. The adapter is
                    // then told the row changed, with 0 as a non-null payload, and the view model
                    // is asked to update its bottom layout after the new value is set.
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(click.position, 0)
                    viewModel.updateBottomLayout()
                }
                // Opens the detail page of the plan
                111 -> {
                    // The current selection state is passed to the detail page. Its result comes
                    // back through onFragmentResult under the RESULT_UPDATE keys below.
                    val item = adapter.getItem(click.position)
                    (requireActivity() as? BuyerActivity)?.let { activity ->
                        with(MortgageApplicationRoutine) { activity.goToMortgageApplicationDetail(
                            ALMortgageApplicationDetailBundle(
                                planId = item.id,
                                serialNo = bundle.serialNo,
                                propertyCode = bundle.propertyCode,
                                propertyName = bundle.propertyName,
                                entryPoint = ALMortgageApplicationDetailEntryPoint.CHOOSE_MORTGAGE_PROVIDER_PLAN_LIST,
                                isPlanSelected = item.isSelected,
                                isShowButton = item.isShowDetailButton
                            )
                        ) }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Errors are handled by the shared resolver in the AL style, with an empty callback.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(appStyle = AppStyle.AL, callback = {})
        )
        viewModel.getMortgageProviderLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
        // Only a true value acts. The cache is updated before the screen is popped.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) { isClick ->
            if (isClick) {
                viewModel.updateLocalCache()
                (requireActivity() as? BuyerActivity)?.popFragment()
            }
        }
    }

    /**
     * Returning true consumes the back press. The action bar's back icon calls this same method,
     * so both paths lead to the quit dialog.
     */
    override fun onFragmentBackPressed(): Boolean {
        showQuitDialog()
        return true
    }

    private fun showQuitDialog() {
        // If dialogManager is null, no dialog appears, yet the back press is still consumed.
        // Confirming pops back with the left-in/left-out style, and cancelling does nothing.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = "v4_general_popup_default_title".getAppString(),
            message = "v4_al_buyer_mortgage_apply_mortgageProvider_quit_popup_msg".getAppString(),
            positiveButtonText = "v4_general_popup_default_confirm_button".getAppString(),
            negativeButtonText = "v4_general_popup_default_cancel_button".getAppString(),
            positiveClick = {
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(BuyerRoutine) { activity.popBackOrClose(
                        NavigationEnterStyle.LeftInLeftOut
                    ) }
                }
            },
            negativeClick = {}
        )
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // An empty result bundle is ignored.
        if (bundle.isEmpty.not()) {
            // A missing id key gives null and a missing flag gives false. A null id only matches
            // an item whose id is also null.
            val propertyId = bundle.getString(RESULT_UPDATE_SELECTED_PLAN_ID)
            val isSelected = bundle.getBoolean(RESULT_UPDATE_SELECTED_PLAN_SELECTED)
            // For example, with ids A, B, C and a result of id B with selected true, index is 1.
            // Item 1 is marked selected and only row 1 is refreshed. An id that is not in the list
            // gives -1, and nothing changes.
            val index = adapter.currentList.indexOfFirst { item -> item.id == propertyId }
            if (index != -1) {
                adapter.currentList.getOrNull(index)?.isSelected = isSelected
                adapter.notifyItemChanged(index, 0)
                viewModel.updateBottomLayout()
            }
        }
    }

    companion object {
        /**
         * The arguments key shared by create and toBundle.
         */
        private const val BUNDLE_SELECT_MORTGAGE = "BUNDLE_SELECT_MORTGAGE"
        /**
         * Result keys a returning screen uses to report a plan id and its new selection state.
         */
        const val RESULT_UPDATE_SELECTED_PLAN_ID = "RESULT_UPDATE_SELECTED_PLAN_ID"
        const val RESULT_UPDATE_SELECTED_PLAN_SELECTED = "RESULT_UPDATE_SELECTED_PLAN_SELECTED"

        /**
         * Wraps the parcelable under BUNDLE_SELECT_MORTGAGE so that toBundle can find it later.
         */
        fun create(bundle: ALBuyerSelectMortgageProviderBundle): ALBuyerSelectMortgageProviderFragment {
            return ALBuyerSelectMortgageProviderFragment().apply {
                arguments = bundleOf(BUNDLE_SELECT_MORTGAGE to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): ALBuyerSelectMortgageProviderBundle {
            // Null arguments, or arguments without the key, both end in the same exception.
            return bundle?.getParcelable(BUNDLE_SELECT_MORTGAGE) ?: throw Exception("Missing Argument")
        }
    }
}
