/*
 * Shows the laundry order history as a list and lets the user open an order's detail or go back to
 * the laundry landing screen. afterView asks the view model to load orders for the current estate
 * and attaches the adapter. observe forwards the view model's loading flag, order list and errors
 * to the loading view and the adapter. onCreateView binds the action bar and loading models to the
 * layout.
 */
package com.valmera.projectsea.laundry.al.orderhistory.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingFragment
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailFromPage
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListAdapter
import com.valmera.projectsea.laundry.al.orderhistory.list.adapter.ALLaundryOrderHistoryListItem
import com.valmera.projectsea.laundry.al.orderhistory.list.viewmodel.ALLaundryOrderHistoryListViewModel
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryOrderHistoryListBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALLaundryOrderHistoryListFragment : BaseLaundryFragment<FragmentAlLaundryOrderHistoryListBinding>() {

    private val viewModel: ALLaundryOrderHistoryListViewModel by viewModel()
    /**
     * One lazily created adapter is shared, so the instance attached to rvList is the same one
     * that receives submitList.
     */
    private val adapter: ALLaundryOrderHistoryListAdapter by lazy { ALLaundryOrderHistoryListAdapter() }

    companion object {
        fun create() = ALLaundryOrderHistoryListFragment()
    }

    /**
     * Built once, on first read through actionbarThemeModel.
     */
    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            backIconTintColorId = R.color.common_white_100,
            backgroundColorId = R.color.al_blue_6,
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image(name = "K11oneapp_al_back")
        )
    }

    /**
     * Lazy so the header string is read and the back listener created only when onCreateView first
     * uses the model.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            titleText = getAppString("v4_al_resi_laundry_order_history_list_header"),
            onBackClickListener = { onBackClick() },
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel
        get() = actionbarModelLazy.value

    private val actionbarThemeModel: OneAppActionBarThemeModel
        get() = actionbarThemeLazy.value

    private fun onBackClick() {
        // The landing fragment's simple class name is the route, so popFragment returns to that
        // screen.
        val route = ALLaundryLandingFragment::class.java.simpleName

        // Back does nothing unless the host activity is a LaundryActivity.
        requireActivity().let { activity ->
            if (activity is LaundryActivity) {
                activity.popFragment(route)
            }
        }
    }

    /**
     * Every back press is routed to the same pop-to-landing logic, and returning true reports it
     * as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun observe() {
        super.observe()

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { show ->
            if (show) binding.vLoading.show() else binding.vLoading.dismiss()
        }

        // Each emitted list replaces the adapter's contents as a whole.
        viewModel.orderHistoryList.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }

        // Errors are handled by resolve with the AL style, and the extra lambda adds no further
        // handling.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(appStyle = AppStyle.AL) {
                // do nothing
            }
        )
    }

    override fun afterView() {
        super.afterView()

        // The load is requested each time afterView runs, for the estate id held in the activity
        // view model's bundle.
        viewModel.getApiOrderHistoryList(
            estateId = activityViewModel.bundle.endPoint.estateId
        )

        binding.rvList.adapter = adapter

        // The clicked position is looked up in the adapter's current list.
        adapter.setOnItemClickListener { itemClick ->
            when (val item = adapter.getItem(itemClick.position)) {
                is ALLaundryOrderHistoryListItem.Item -> {
                    requireActivity().let { activity ->
                        if (activity is LaundryActivity) {
                            // with(LaundryRoutine) brings goToOrderHistoryDetail into scope on the
                            // activity; fromPage tells the detail screen it was opened from this
                            // history list.
                            with(LaundryRoutine) { activity.goToOrderHistoryDetail(
                                orderId = item.id,
                                fromPage = ALLaundryOrderHistoryDetailFromPage.HISTORY_LANDING,
                            ) }
                        }
                    }
                }

                else -> { /* Do Nothing */ }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_laundry_order_history_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates the layout and sets up binding, so binding variables can only be
        // assigned after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // The loading indicator is a 72x72 light spinner in AL style, shown or dismissed by the
        // loading observer.
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            appStyle = AppStyle.AL,
        )

        return view
    }

    /**
     * These identifiers name the screen, its location and its page category as the base fragment
     * reports them.
     */
    override val screenName: String get() = "al-resi-laundry-order-history-list"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String get() = "al-resi"
}
