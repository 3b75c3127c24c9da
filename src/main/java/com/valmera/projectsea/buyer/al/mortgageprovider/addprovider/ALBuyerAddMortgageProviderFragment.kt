/*
 * Shows the buyer's mortgage provider plans in a list, lets the user open a plan's detail or
 * toggle its selection, and on confirmation swaps itself for the edit-provider screen. The
 * arguments bundle from create is read lazily and passed to the Koin view model, whose filtered
 * plan LiveData feeds the adapter. Selection changes mutate adapter items in place, whether from a
 * tap or from a result sent back by the detail screen. Each such change is followed by a row
 * refresh and a call to updateBottomLayout.
 */
package com.valmera.projectsea.buyer.al.mortgageprovider.addprovider

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerMortgageProviderAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageprovider.MortgageProviderRoutine
import com.valmera.projectsea.buyer.al.mortgageprovider.addprovider.viewmodel.ALBuyerAddMortgageProviderViewModel
import com.valmera.projectsea.buyer.al.mortgageprovider.editprovider.ALBuyerEditMortgageProviderBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerAddMortgageProviderBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerAddMortgageProviderFragment :
    BaseFragment<FragmentAlBuyerAddMortgageProviderBinding>() {

    companion object {
        private const val BUNDLE_ADD_MORTGAGE = "BUNDLE_ADD_MORTGAGE"

        /**
         * Stores the parcelable bundle under BUNDLE_ADD_MORTGAGE, which toBundle reads back, so
         * instances must be built here for the lazy bundle to resolve.
         */
        fun create(bundle: ALBuyerAddMortgageProviderBundle) =
            ALBuyerAddMortgageProviderFragment().apply {
                arguments = bundleOf(BUNDLE_ADD_MORTGAGE to bundle)
            }

        const val RESULT_UPDATE_SELECTED_PLAN_ID = "RESULT_UPDATE_SELECTED_PLAN_ID"
        const val RESULT_UPDATE_SELECTED_PLAN_SELECTED = "RESULT_UPDATE_SELECTED_PLAN_SELECTED"

        /**
         * Works on a nullable Bundle and throws when the arguments are null or lack the key, so a
         * missing argument fails on first access rather than later.
         */
        fun Bundle?.toBundle(): ALBuyerAddMortgageProviderBundle {
            return this?.getParcelable<ALBuyerAddMortgageProviderBundle>(BUNDLE_ADD_MORTGAGE)
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Lazy, so arguments are read only when first needed, which at the latest is when the view
     * model is created.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }

    /**
     * The arguments bundle is handed to the view model as a Koin parameter.
     */
    private val viewModel by viewModel<ALBuyerAddMortgageProviderViewModel> {
        parametersOf(bundle)
    }

    private val adapter: ALBuyerMortgageProviderAdapter by lazy {
        ALBuyerMortgageProviderAdapter()
    }

    override fun layout(): Int = R.layout.fragment_al_buyer_add_mortgage_provider

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            themeTextAppearance = Style2.heading3,
            startIconAsset = AssetFile.Image("K11oneapp_gen_back"),
            commonWhite100 = R.color.common_white_100,
            alBlue6 = R.color.al_blue_6
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            startIconOnClick = ::onFragmentBackPressed,
            title = getAppString("v4_al_buyer_mortgage_review_editPlan_header")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after the base class inflates the layout, so the models are
        // assigned inside also on the returned view.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.actionbarThemeModel = actionbarThemeModel
            binding.actionbarModel = actionbarModel
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            binding.loadingModel = OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light
            )
            binding.vm = viewModel
        }
    }

    override fun afterView() {
        super.afterView()

        binding.rvProvider.adapter = adapter
        binding.rvProvider.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Can be NO_POSITION (-1) for a view that is being removed, and then neither
                // branch below applies.
                val position = parent.getChildAdapterPosition(view)
                // The first row gets 16dp of top space and the last row 104dp of bottom space.
                // With a single item only the top branch runs, because when takes the first match.
                when (position) {
                    0 -> {
                        outRect.top = 16f.dpToPx(requireContext())
                    }
                    state.itemCount - 1 -> {
                        outRect.bottom = 104f.dpToPx(requireContext())
                    }
                }
            }
        })
        adapter.setOnItemClickListener {
            // 111 opens the plan detail, 112 toggles the plan's selection
            when (it.id) {
                111 -> {
                    // Looks the plan up by the clicked position and passes its id, selection state
                    // and detail-button flag on to the detail screen.
                    val item = adapter.getItem(it.position)
                    val activity = requireActivity() as? BuyerActivity
                    activity?.let { activity ->
                        with(MortgageApplicationRoutine) { activity.goToMortgageApplicationDetail(ALMortgageApplicationDetailBundle(
                                item.id,
                                bundle.serialNo,
                                bundle.propertyCode,
                                bundle.propertyName,
                                ALMortgageApplicationDetailEntryPoint.ADD_MORTGAGE_PROVIDER_PLAN_LIST,
                                item.isSelected,
                                item.isShowDetailButton
                            )
                        ) }
                    }
                }
                112 -> {
                    val item = adapter.getItem(it.position)
                    // The item object in the current list is flipped in place, so no new list is
                    // submitted for diffing. The explicit notifyItemChanged with a non-null
                    // payload is what redraws the row.
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(it.position, 0)
                    // Lets the view model react to the selection change just made.
                    viewModel.updateBottomLayout()
                }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Errors are handled by the shared resolver in the AL style, with an empty callback.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL, callback = {})
        )
        viewModel.filteredMortgageProviderLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // Only an explicit true navigates; false and null emissions are ignored.
            if (it == true) {
                (requireActivity() as? BuyerActivity)?.popFragment()
                (requireActivity() as? BuyerActivity)?.let {
                    // The current fragment is popped before the edit screen is opened with the
                    // same serial number, property code and property name.
                    with(MortgageProviderRoutine) { it.goToEditMortgageProvider(
                        bundle = ALBuyerEditMortgageProviderBundle(
                            serialNo = bundle.serialNo,
                            propertyCode = bundle.propertyCode,
                            propertyName = bundle.propertyName,
                            providerList = if (viewModel.selectedMortgagePlanList.isEmpty()) {
                                // When no plan is selected, every displayed plan is passed
                                // instead; otherwise only the selected ones are.
                                viewModel.displayMortgagePlanList
                            } else {
                                viewModel.selectedMortgagePlanList
                            }
                        )
                    ) }
                }
            }
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.let { activity ->
            with(BuyerRoutine) { activity.popBackOrClose(exitStyle = NavigationEnterStyle.LeftInLeftOut) }
        }
        // Always returns true after asking the activity to pop back or close with the
        // left-in-left-out style.
        return true
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // Results carry a plan id and its new selection state; an empty bundle is skipped.
        if (bundle.isEmpty.not()) {
            val selectedId = bundle.getString(RESULT_UPDATE_SELECTED_PLAN_ID)
            // getBoolean yields false when the key is absent, so a result without it deselects the
            // plan.
            val isSelected = bundle.getBoolean(RESULT_UPDATE_SELECTED_PLAN_SELECTED)
            // indexOfFirst returns -1 when no id matches, which equals NO_POSITION. For example,
            // an id not in a three-item list gives -1, and nothing is updated.
            val index = adapter.currentList.indexOfFirst { it.id == selectedId }
            if (index != RecyclerView.NO_POSITION) {
                // Mirrors the tap handler: the item is updated in place, its row redrawn, and the
                // bottom layout refreshed.
                adapter.currentList.getOrNull(index)?.isSelected = isSelected
                adapter.notifyItemChanged(index, 0)
                viewModel.updateBottomLayout()
            }
        }
    }
}
