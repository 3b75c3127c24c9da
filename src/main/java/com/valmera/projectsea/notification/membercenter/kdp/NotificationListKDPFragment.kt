/*
 * Shows a KDP-styled notification screen with a row of filter subtabs above a vertical list of
 * notification items. The view model supplies content, filter and subtab items through LiveData,
 * which observe() passes to the two adapters. Tapping a subtab sends its position to the view
 * model. Tapping a notification logs an analytics event and then routes either to an in-app page
 * or through the KDP destination handler, depending on its destination type. Each onResume asks
 * the view model for the items again.
 */
package com.valmera.projectsea.notification.membercenter.kdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.deeplink.outbound.KDPDestinationHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationKdpContentListBinding
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListAdapter
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabListAdapter
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel

class NotificationListKDPFragment :
    BaseNotificationFragment<FragmentNotificationKdpContentListBinding>() {
    /**
     * Is bound to the layout in onCreateView and is the source of every list shown here.
     */
    val viewModel: NotificationListKDPViewModel by viewModel()

    /**
     * Is taken from Koin's root scope on first use, which happens only when a KDP-type item is
     * tapped.
     */
    private val kdpDestinationHandler: KDPDestinationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get()
    }

    private val subtabThemeModel by lazy {
        NotificationSubtabThemeModel.getThemeModel(AppStyle.KDP)
    }
    /**
     * Is a single lazy instance kept as a fragment field, so it outlives any one view;
     * onDestroyView detaches it from rvFilter.
     */
    private val subtabAdapter by lazy {
        NotificationSubtabListAdapter(
            subtabThemeModel
        )
    }

    /**
     * The filter row is set up before the content list.
     */
    override fun afterView() {
        super.afterView()
        binding.setupFilter()
        setupContentList()
    }

    /**
     * Only clicks whose id is 1 do anything. For a tap on position 2, selectedPosition becomes 2,
     * the view model filters by 2, and every row is rebound with payload 0 so that both the old
     * and the new selection redraw.
     */
    fun FragmentNotificationKdpContentListBinding.setupFilter() {
        rvFilter.adapter = subtabAdapter
        subtabAdapter.setOnItemClickListener {
            if (it.id == 1) {
                subtabAdapter.selectedPosition = it.position
                viewModel.updateFilterList(subtabAdapter.selectedPosition)
                subtabAdapter.notifyItemRangeChanged(0, subtabAdapter.itemCount, 0)
            }
        }
    }

    /**
     * Creates a new content adapter each time it runs and passes in the click handling for every
     * item.
     */
    private fun setupContentList() {
        with(binding.rvContentList) {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            adapter =
                NotificationContentListAdapter(
                    NotificationContentListThemeModel.getThemeModel(AppStyle.KDP),
                    object : NotificationContentListAdapter.ItemOnClickListener {
                        override fun onClick(
                            id: Int?,
                            destinationId: String?,
                            dataId: String?,
                            title: String,
                            mallCode: String?,
                            category: String,
                            destinationType: NotificationContentListItem.CommonItem.DestinationType?
                        ) {
                            // A null id is logged as an empty string, and the title is shortened
                            // by truncateValue before logging.
                            analyticsTracker.logEvent("notification_open_custom") {
                                putParamString("notification_id", id?.toString() ?: "")
                                putParamString("notification_bu", "kdp")
                                putParamString("notification_type", category)
                                putParamString("notification_title", AnalyticsTracker.truncateValue(title))
                                putParamString("destination_id", destinationId)
                                putParamString("data_id", dataId)
                                putParamString("mall_code", mallCode)
                                putParamString("screen_location", "General")
                                putParamString(
                                    "current_app_location",
                                    GlobalOneAppData.curLocationMallCode.appLocation
                                )
                            }

                            // Items without a destination type are routed as in-app pages
                            when (destinationType) {
                                // OneApp items open an in-app page through routeToPage, with the
                                // mall code, destination id and data id packed into an
                                // AnyPageAppBundle.
                                NotificationContentListItem.CommonItem.DestinationType.OneApp,
                                null,
                                -> {
                                    routeToPage(
                                        AnyPageAppBundle(
                                            toMallCode = mallCode,
                                            destinationId = destinationId,
                                            dataId = dataId
                                        )
                                    )
                                }

                                NotificationContentListItem.CommonItem.DestinationType.KDP -> {
                                    // A KDP item with a null destinationId is logged but not
                                    // routed.
                                    destinationId?.also { destinationDetailId ->
                                        kdpDestinationHandler.routeToKDPDestination(
                                            requireContext(),
                                            destinationDetailId,
                                            dataId
                                        )
                                    }
                                }

                                else -> {}
                            }
                        }
                    }
                )
        }
    }

    /**
     * Matches the screen_location value sent with the click event.
     */
    override val screenLocation: String get() = "General"

    override val screenName: String get() = "Gen-Notification-kdp"

    override val screenCategoryPageId: String get() = "Gen-Notification"

    override fun layout(): Int = R.layout.fragment_notification_kdp_content_list

    /**
     * Content and filter emissions both go to setList, so the latest one replaces what is shown; a
     * null emission throws because of the !!.
     */
    override fun observe() {
        super.observe()
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            setList(it!!)
        }
        viewModel.filterItemsLiveData.observe(viewLifecycleOwner) {
            setList(it!!)
        }
        viewModel.subtabItemsLiveData.observe(viewLifecycleOwner) {
            subtabAdapter.submitList(it)
        }

        // The error observer comes from resolve with the bundle's app style and an empty block.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(activityViewModel.bundle.appStyle) {
            }
        )
    }

    /**
     * Does nothing if rvContentList has no NotificationContentListAdapter, for example before
     * setupContentList has run.
     */
    fun setList(list: List<NotificationContentListItem>) {
        (binding.rvContentList.adapter as? NotificationContentListAdapter)?.setList(list)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after super.onCreateView has returned, and the view model and
        // theme are then set on it for data binding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            model = viewModel
            themeModel = NotificationListKDPThemeModel.getThemeModel()
        }
        return view
    }

    override fun onDestroyView() {
        // Clears the long-lived subtab adapter from the old RecyclerView before the view is torn
        // down.
        binding.rvFilter.adapter = null
        super.onDestroyView()
    }

    /**
     * Restarts the list's loading animation and then requests fresh KDP items every time the
     * fragment resumes.
     */
    override fun onResume() {
        (binding.rvContentList.adapter as? NotificationContentListAdapter)?.restartLoadingAnimation()
        viewModel.getKDPContentItem()
        super.onResume()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads nothing from a Bundle.
         */
        fun create() = NotificationListKDPFragment()
    }
}
