/*
 * Shows the detail screen for one laundry order: the bundle stored in the arguments is passed to a
 * Koin view model, whose order detail fills a status-progress list, an item list and the
 * action-bar title. create() must supply the bundle, onCreateView binds display and theme models,
 * afterView starts the API load and wires the listeners, and observe reacts to loading, error and
 * detail LiveData. Item lists with more than five ITEM entries start collapsed, and read more /
 * read less toggles them. When the screen was reached from checkout, each detail emission also
 * logs an order analytics event, and back navigation depends on both the activity endpoint and the
 * originating page.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.laundry.LaundryEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.laundry.LaundryRoutine
import com.valmera.projectsea.laundry.R
import com.valmera.projectsea.laundry.al.landing.ALLaundryLandingFragment
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemsAdapter
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderProgressStatusAdapter
import com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel.ALLaundryOrderHistoryDetailViewModel
import com.valmera.projectsea.laundry.base.BaseLaundryFragment
import com.valmera.projectsea.laundry.databinding.FragmentAlLaundryOrderHistoryDetailBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ALLaundryOrderHistoryDetailFragment :
    BaseLaundryFragment<FragmentAlLaundryOrderHistoryDetailBinding>() {
    companion object {
        /**
         * A null bundle is accepted here, but the first read through toBundle will then throw.
         */
        fun create(bundle: ALLaundryOrderHistoryDetailBundle?): ALLaundryOrderHistoryDetailFragment {
            return ALLaundryOrderHistoryDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_LAUNDRY_HISTORY", bundle)
                }
            }
        }

        /**
         * Throws a plain Exception when the arguments or the stored parcelable are absent, so a
         * fragment built without create() fails on first access to the bundle.
         */
        fun Bundle?.toBundle(): ALLaundryOrderHistoryDetailBundle {
            return this?.getParcelable("BUNDLE_LAUNDRY_HISTORY")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * The history icon appears only when the screen was opened from checkout; lazy defers reading
     * the arguments until the theme is first bound.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            when (bundle.fromPage) {
                ALLaundryOrderHistoryDetailFromPage.CHECKOUT -> AssetFile.Image(
                    "K11oneapp_al_History"
                )

                else -> null
            },
            null,
            textColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6
        )
    }

    /**
     * The start icon acts only for CHECKOUT, matching the icon chosen in the theme model; the
     * empty title is replaced once the detail arrives.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            onBackClicked = { onBackClick() },
            onStartIconClicked = {
                when (bundle.fromPage) {
                    ALLaundryOrderHistoryDetailFromPage.CHECKOUT -> {
                        (requireActivity() as? LaundryActivity)?.let { activity ->
                            with(LaundryRoutine) { activity.goToOrderHistoryListing() }
                        }
                    }

                    else -> {}
                }
            },
            title = ""
        )
    }

    /**
     * Parsed once on first use, which happens at the latest when the view model is created or the
     * action bar is bound.
     */
    private val bundle: ALLaundryOrderHistoryDetailBundle by lazy {
        arguments.toBundle()
    }

    /**
     * The bundle is passed as a Koin parameter, so creating the view model also forces the
     * arguments to be parsed.
     */
    internal val viewModel: ALLaundryOrderHistoryDetailViewModel by viewModel {
        parametersOf(bundle)
    }

    private val itemsAdapter: ALLaundryOrderItemsAdapter by lazy {
        ALLaundryOrderItemsAdapter()
    }

    internal val progressStatusAdapter: ALLaundryOrderProgressStatusAdapter by lazy {
        ALLaundryOrderProgressStatusAdapter()
    }

    override fun afterView() {
        super.afterView()
        // The estate id comes from the activity's bundle, not from this fragment's bundle.
        viewModel.getApiOrderHistoryDetail(activityViewModel.bundle.endPoint.estateId)

        binding.rvOrderStatusList.adapter = progressStatusAdapter
        binding.rvOrderItemList.adapter = itemsAdapter
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Without a laundry phone number the button does nothing rather than opening an
                // empty dialer.
                if (activityViewModel.laundryPhone.isNullOrEmpty()) return

                (requireActivity() as? LaundryActivity)?.let { activity ->
                    activity.gotoCallPhone(activityViewModel.laundryPhone.orEmpty())
                }
            }
        })

        // Expanding shows the full item list and swaps the read more control for read less.
        binding.tvReadMore.onSingleClick {
            updateReadMoreState(true)
        }

        binding.tvReadLess.onSingleClick {
            updateReadMoreState(false)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_laundry_order_history_detail
    }

    override fun observe() {
        super.observe()
        // The overlay follows the loading flag in both directions.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        // The error view is only ever shown here; a later false value does not hide it.
        viewModel.isErrorLiveData.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                binding.vError.show()
            }
        }
        viewModel.orderHistoryDetailLiveData.observe(viewLifecycleOwner) {
            if (bundle.fromPage == ALLaundryOrderHistoryDetailFromPage.CHECKOUT) {
                // Keeps only SESSION item names and strips the brackets that List.toString adds,
                // e.g. [Wash, Dry] becomes "Wash, Dry", and an empty list gives an empty string.
                val serviceCategory =
                    it.itemList.filter { i -> i.orderItemType == ALLaundryOrderItemType.SESSION }
                        .map { i -> i.name }.toString().drop(1).dropLast(1)
                val estateId = activityViewModel.bundle.endPoint.estateId
                // The property name may be null when the user has no matching property for this
                // estate.
                val propertyName = ALUserManager.getIsUserProperty(estateId)?.displayName

                analyticsTracker.logEvent(
                    eventName = "resident_laundry_order",
                    params = {
                        putString(
                            "property_code",
                            estateId
                        )
                        putString(
                            "property_name",
                            propertyName
                        )
                        putString(
                            "laundry_service_category",
                            serviceCategory
                        )
                        putString(
                            "laundry_total_quantity",
                            it.totalQuantity
                        )
                        putString(
                            "laundry_total_amount",
                            it.totalAmount.toString()
                        )
                        putString(
                            "screen_location",
                            activityViewModel.bundle.mallCode.appStyleByMallCode.screenLocation
                        )
                        putString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.appLocation
                        )
                    }
                )
            }
            // copy keeps the back and start-icon callbacks while setting the order number as the
            // title.
            updateActionBar(actionbarModel.copy(title = it.displayOrderNo))
            progressStatusAdapter.submitList(it.statusList)
            // Progress statuses are always submitted in full; only the item list may collapse.
            submitItemsOrCollapse(it.itemList)
        }
    }

    /**
     * Only ITEM entries are counted, so 6 ITEM rows plus any SESSION rows collapse, while exactly
     * 5 submit the whole list and leave the read-more views as they are.
     */
    private fun submitItemsOrCollapse(itemList: List<ALLaundryOrderItem>) {
        val totalItem = itemList.filter { i -> i.orderItemType == ALLaundryOrderItemType.ITEM }
        if (totalItem.size > 5) {
            updateReadMoreState(false)
        } else {
            itemsAdapter.submitList(itemList)
        }
    }

    private fun updateReadMoreState(isExpand: Boolean) {
        // Reads the current LiveData value rather than a parameter, so the toggle works from the
        // click listeners; it gives an empty list before any detail has loaded.
        val itemList = viewModel.orderHistoryDetailLiveData.value?.itemList ?: listOf()
        if (!isExpand) {
            binding.tvReadMore.visibility = View.VISIBLE
            binding.vReadMoreGradient.visibility = View.VISIBLE
            binding.tvReadLess.visibility = View.GONE
            // takeWhile stops at the first item whose indexId is 5 or more or is -1. For indexIds
            // 0,1,2,3,4,5,6 it keeps the first five; for 0,1,-1,2 it keeps only two.
            itemsAdapter.submitList(
                itemList.takeWhile { item ->
                    item.indexId < 5 && item.indexId != -1
                }
            )
        } else {
            // Expanded state hides the gradient and the read more control and shows every item.
            binding.tvReadMore.visibility = View.GONE
            binding.vReadMoreGradient.visibility = View.GONE
            binding.tvReadLess.visibility = View.VISIBLE
            itemsAdapter.submitList(itemList)
        }
    }

    /**
     * These identifiers feed the base fragment's screen tracking.
     */
    override val screenCategoryPageId get() = "al-resi"

    override val screenLocation get() = AppStyle.AL.screenLocation

    override val screenName get() = "al-resi-laundry-order-history-details"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The models below are bound through the binding, which the code uses only after
        // super.onCreateView has returned.
        val v = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        // loading model
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.AL
        )

        // The edit text and button themes both use the AL app style, like the loading model.
        binding.edittextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        // Exposes both view models to the layout's data-binding expressions.
        binding.vm = viewModel
        binding.activityVm = activityViewModel

        return v
    }

    /**
     * Always consumes the back press and routes it through onBackClick, so the system back key and
     * the toolbar back button behave the same.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * A null argument leaves the corresponding bound model unchanged; this fragment passes only
     * the display model.
     */
    private fun updateActionBar(
        model: OneAppActionBarDisplayModel? = null, themeModel: OneAppActionBarThemeModel? = null
    ) {
        themeModel?.let {
            binding.actionbarThemeModel = themeModel
        }

        model?.let {
            binding.actionbarModel = it
        }
    }

    /**
     * If the activity was opened directly on HistoryDetail, the whole activity closes. Otherwise,
     * coming from checkout pops back to the landing fragment and skips the screens in between, and
     * any other origin pops a single entry.
     */
    internal fun onBackClick() {
        if (activityViewModel.bundle.endPoint is LaundryEndPoint.HistoryDetail) {
            (requireActivity() as? LaundryActivity)?.let { activity ->
                with(LaundryRoutine) { activity.close(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else {
            when (bundle.fromPage) {
                ALLaundryOrderHistoryDetailFromPage.CHECKOUT -> {
                    // This pop finds its entry only if the landing fragment was added to the back
                    // stack under its simple class name.
                    val entryName = ALLaundryLandingFragment::class.java.simpleName
                    (requireActivity() as? LaundryActivity)?.let { activity ->
                        activity.popFragment(entryName)
                    }
                }

                else -> {
                    (requireActivity() as? LaundryActivity)?.let { activity ->
                        activity.popFragment()
                    }
                }
            }
        }
    }
}
