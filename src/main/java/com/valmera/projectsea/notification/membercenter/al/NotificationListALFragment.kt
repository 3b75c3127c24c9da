/*
 * Shows the AL notification list as a vertical content list with a horizontal subtab filter bar
 * above it, both fed by the fragment's view model through live data. setupView wires the two
 * adapters. observe pushes the view model's lists into them, and onResume asks the view model to
 * reload content each time the screen returns. A tap on a content item first logs an analytics
 * event for the four item kinds that carry a category. It is then routed by item kind and category
 * to a detail page, a file viewer, a web view, or a coupon or redeem flow.
 */
package com.valmera.projectsea.notification.membercenter.al

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlContentListBinding
import com.valmera.projectsea.notification.membercenter.NotificationActivity
import com.valmera.projectsea.notification.membercenter.NotificationRoutine
import com.valmera.projectsea.notification.membercenter.al.newsdetail.NotificationALNewsDetailBundle
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationDetailBundle
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel
import com.valmera.projectsea.notification.membercenter.ui.content.al.ALCategories
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListAdapter
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabListAdapter
import com.valmera.projectsea.notification.membercenter.ui.subtabs.NotificationSubtabThemeModel

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Gets the inflated view binding and lifecycle hooks from BaseNotificationFragment, typed to this
 * screen's generated binding class.
 */
class NotificationListALFragment : BaseNotificationFragment<FragmentNotificationAlContentListBinding>() {

    companion object {

        /**
         * Takes no arguments, so every instance starts with the same state and gets its data only
         * from the view model.
         */
        fun create() = NotificationListALFragment()
    }

    /**
     * Resolved through Koin and scoped to this fragment, so it survives view recreation but not
     * removal of the fragment.
     */
    private val viewModel: NotificationListALViewModel by viewModel()

    /**
     * Built on first access and then kept for the fragment's whole life, shared by the subtab
     * adapter.
     */
    private val subtabThemeModel by lazy {
        NotificationSubtabThemeModel.getThemeModel(AppStyle.AL)
    }
    /**
     * Kept on the fragment rather than the view, so the same adapter instance is reattached
     * whenever the view is rebuilt; onDestroyView detaches it.
     */
    private val subtabAdapter by lazy {
        NotificationSubtabListAdapter(subtabThemeModel)
    }

    /**
     * Fixed screen identifiers reported to the base class; screenLocation matches the "General"
     * literal sent with the open event below.
     */
    override val screenName: String
        get() = "Gen-Notification-NWC"
    override val screenCategoryPageId: String
        get() = "Gen-Notification"
    override val screenLocation: String
        get() = "General"

    /**
     * Layout resource id handed to the base class for inflation into the binding.
     */
    override fun layout(): Int = R.layout.fragment_notification_al_content_list

    /**
     * Sets up both recycler views; it runs from afterView, so the binding already exists when it
     * is called.
     */
    private fun setupView() {
        binding.rvContentList.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            // The content theme is fetched once per view build and passed into the new adapter.
            val themeModel = NotificationContentListThemeModel.getThemeModel(AppStyle.AL)
            adapter = NotificationALContentListAdapter(themeModel, object : NotificationALContentListAdapter.ItemOnClickListener {
                override fun onClick(item: NotificationALContentListItem) {
                    // Only these four kinds send the open event; any other kind skips analytics
                    // and matches none of the routing checks below, so its tap does nothing.
                    if (item is NotificationALContentListItem.WithTitleItem || item is NotificationALContentListItem.CommonItem || item is NotificationALContentListItem.NoDateItem || item is NotificationALContentListItem.OrderItem) {
                        // Each of the four kinds exposes its category on its own type, so the
                        // smart cast in every branch is needed to reach catName.
                        val notificationType = when (item) {
                            is NotificationALContentListItem.WithTitleItem -> {
                                item.category.catName
                            }
                            is NotificationALContentListItem.CommonItem -> {
                                item.category.catName
                            }
                            is NotificationALContentListItem.NoDateItem -> {
                                item.category.catName
                            }
                            is NotificationALContentListItem.OrderItem -> {
                                item.category.catName
                            }
                            else -> {
                                ""
                            }
                        }
                        // NoDateItem reports its itemId, which may be null, while the other kinds
                        // turn a numeric id into text, e.g. 42 becomes "42".
                        val id: String? = when (item) {
                            is NotificationALContentListItem.NoDateItem -> {
                                item.itemId
                            }
                            else -> {
                                item.id.toString()
                            }
                        }
                        val title = item.title
                        analyticsTracker.logEvent("notification_open_custom") {
                            this.putParamString("notification_id", id)
                            this.putParamString("notification_bu", "al")
                            this.putParamString("notification_type", notificationType)
                            // A null title is sent as an empty string and then passed through
                            // truncateValue.
                            this.putParamString("notification_title", AnalyticsTracker.truncateValue(title ?: ""))
                            this.putParamString("screen_location", "General")
                            // Records which mall location the app is currently set to, read from
                            // the global app data when the tap happens.
                            this.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                        }
                    }
                    // Of the order categories, only AL_ESHOP_ORDER navigates; its page code is
                    // looked up from destinationId, and if that lookup returns null the tap is
                    // ignored.
                    if (item is NotificationALContentListItem.OrderItem) {
                        when (val category = item.category) {
                            ALCategories.AL_ESHOP_ORDER -> {
                                PageCode.getPageCodeByJsonKey(item.destinationId)?.let { pageCode ->
                                    routeToPage(
                                        AnyPageAppBundle(
                                            pageCode = pageCode,
                                            dataId = item.dataId
                                        )
                                    )
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    // With no files, the item opens its destination page or the in-app notice
                    // detail. With files, only the first file's type decides which viewer opens.
                    if (item is NotificationALContentListItem.WithTitleItem) {
                        val files = item.noticeFiles
                        if (files.isNullOrEmpty()) {
                            // A destination id takes priority over the local notice detail page.
                            if (item.destinationId != null) {
                                // Show detail page content
                                routeToPage(
                                    AnyPageAppBundle(
                                        destinationId = item.destinationId,
                                        dataId = item.dataId
                                    )
                                )
                            } else {
                                // Requires the host activity to be NotificationActivity, because
                                // the cast throws otherwise; the NotificationRoutine scope
                                // supplies goToNoticeDetail.
                                with(NotificationRoutine) { (requireActivity() as NotificationActivity).goToNoticeDetail(
                                    NotificationDetailBundle(item),
                                    NavigationEnterStyle.LeftInLeftOut
                                ) }
                            }
                        } else {
                            // The whole file list goes to the photo viewer even though only the
                            // first entry was checked, e.g. [a.jpg, b.pdf] opens the photo viewer
                            // with both.
                            if (isImageExtension(files[0])) {

                                routeToPage(
                                    BasicPhotoViewBundle(
                                        appStyle = AppStyle.AL,
                                        mallCode = MallCode.getMallCodeByAppApplication(),
                                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                        args = files,
                                        fontTitleRefCode = "Gen-Notification-NWC-Notice-Photo",
                                        alwaysShowHeaderBg = "gen-notification"
                                    )
                                )
                            } else if (files.first().isPdfExtension) {
                                // Only the first file's URL is handed to the PDF viewer; any
                                // further files are not passed on.
                                routeToPage(
                                    BasicPDFViewerBundle(
                                        appStyle = AppStyle.AL,
                                        mallCode = MallCode.getMallCodeByAppApplication(),
                                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                        pdfUrl = files.first(),
                                        alwaysShowHeaderBg = "gen-notification",
                                        fontTitleRefCode = "Gen-Notification-NWC-Notice-Pdf"
                                    )
                                )
                            } else {
                                // Any first file that is neither an image nor a PDF opens in a
                                // header web view titled with item.name; this branch enters
                                // DownInDownOut, unlike the left-in transitions used elsewhere.
                                routeToPage(
                                    WebViewBundle(
                                        appStyle = AppStyle.AL,
                                        mallCode = MallCode.getMallCodeByAppApplication(),
                                        pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                                        args = WebViewFragmentArgument(
                                            themeModel = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                                            navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                                            url = files.first(),
                                            title = item.name,
                                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                                            pageName = "Gen-Notification-NWC-Notice-Web",
                                            pageId = "gen-notification",
                                        )
                                    )
                                )
                            }
                        }
                    }
                    // NEWS, OFFER and GIFT each have a route; any other category of NoDateItem
                    // does nothing.
                    if (item is NotificationALContentListItem.NoDateItem) {
                        when (val category = item.category) {
                            ALCategories.NEWS -> {
                                // As with the notice detail, this needs NotificationActivity as
                                // the host and passes the whole item into the detail bundle.
                                with(NotificationRoutine) { (requireActivity() as NotificationActivity).goToALNewsDetail(
                                    NotificationALNewsDetailBundle(item),
                                    NavigationEnterStyle.LeftInLeftOut
                                ) }
                            }

                            ALCategories.OFFER -> {
                                // The loyaltyPlusCrmEnable flag picks between the coupon flow and
                                // the redeem flow, checked at tap time.
                                if (GlobalOneAppData.loyaltyPlusCrmEnable) {
                                    // A null title or itemId is passed as an empty string, and
                                    // type is passed through as it is.
                                    routeToPage(
                                        AlCouponActivityBundle(
                                            appStyle = AppStyle.AL,
                                            mallCode = GlobalOneAppData.curLocationMallCode,
                                            pageCode = PageCode.NWC_MY_COUPON,
                                            endPoint = AlCouponEndPoint.GiftList(title = item.title ?: "", promotionId = item.itemId ?: "", type = item.type)
                                        )
                                    )
                                } else {
                                    // Unlike the coupon branch, a null type is passed to the
                                    // redeem landing as -1.
                                    routeToPage(
                                        RedeemBundle(
                                            appStyle = AppStyle.AL,
                                            mallCode = GlobalOneAppData.curLocationMallCode,
                                            pageCode = PageCode.AL_REDEEMABLE_LANDING,
                                            endPoint = RedeemEndPoint.RedeemLanding(
                                                id = item.itemId ?: "",
                                                title = item.title ?: "",
                                                type = item.type ?: -1
                                            ),
                                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                        )
                                    )
                                }
                            }
                            ALCategories.GIFT -> {
                                // Gifts use the same flag switch as offers; the coupon detail also
                                // receives isSet and enters with a fade.
                                if (GlobalOneAppData.loyaltyPlusCrmEnable) {
                                    routeToPage(
                                        AlCouponActivityBundle(
                                            appStyle = AppStyle.AL,
                                            mallCode = GlobalOneAppData.curLocationMallCode,
                                            pageCode = PageCode.NWC_MY_COUPON,
                                            endPoint = AlCouponEndPoint.CouponDetail(id = item.itemId ?: "", isSet = item.isSet),
                                            enterStyle = NavigationEnterStyle.FadeInFadeOut
                                        )
                                    )
                                } else {
                                    // A null itemId or base64 becomes an empty string before it
                                    // reaches the gift detail endpoint.
                                    routeToPage(
                                        RedeemBundle(
                                            appStyle = AppStyle.AL,
                                            mallCode = GlobalOneAppData.curLocationMallCode,
                                            pageCode = PageCode.AL_MY_GIFT_DETAIL,
                                            endPoint = RedeemEndPoint.Detail(rewardId = item.itemId ?: "", base64 = item.base64 ?: ""),
                                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                        )
                                    )
                                }
                            }
                            else -> {

                            }
                        }

                    }
                }
            })
        }
        // The subtab filter bar scrolls horizontally.
        binding.rvFilter.apply {
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = subtabAdapter.apply {
                // Only clicks whose id is 1 change the filter. The adapter's selected position
                // updates first, then the view model filters by that position, then every row is
                // rebound with payload 0. Because the payload is not null, the binding can take
                // RecyclerView's partial-update path to redraw the selection.
                setOnItemClickListener { itemClick ->
                    if (itemClick.id == 1) {
                        subtabAdapter.selectedPosition = itemClick.position
                        viewModel.updateFilterList(itemClick.position)
                        subtabAdapter.notifyItemRangeChanged(0, subtabAdapter.itemCount, 0)
                    }
                }
            }
        }
    }

    /**
     * Calls the base setup first, then builds both adapters on the ready view.
     */
    override fun afterView() {
        super.afterView()
        setupView()
    }

    override fun observe() {
        super.observe()
        // Content and filtered results both go through setList, so whichever live data emits last
        // decides what the list shows.
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            setList(it)
        }
        viewModel.filterItemsLiveData.observe(viewLifecycleOwner) {
            setList(it)
        }
        // Subtab entries go to the shared subtab adapter through submitList.
        viewModel.subtabItemsLiveData.observe(viewLifecycleOwner) {
            subtabAdapter.submitList(it)
        }

        // True shows the loading view, and false dismisses it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        // Errors go through resolve using the app style from the host activity's view model
        // bundle; the extra handler passed here is empty.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(activityViewModel.bundle.appStyle) {
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after the base inflates the view, so the data variables are set
        // after this call.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // The layout's binding expressions read from the view model and the screen theme set
            // here.
            model = viewModel
            themeModel = NotificationListALThemeModel.themeModel
        }
        return v
    }

    override fun onDestroyView() {
        // The subtab adapter outlives the view, so it is detached here to stop it holding the old
        // RecyclerView.
        binding.rvFilter.adapter = null
        super.onDestroyView()
    }

    /**
     * On every resume the list's loading animation restarts and content is reloaded, both before
     * the base onResume runs.
     */
    override fun onResume() {
        (binding.rvContentList.adapter as? NotificationALContentListAdapter)?.restartLoadingAnimation()
        viewModel.getALContentItem()
        super.onResume()
    }

    /**
     * Forwards to the content adapter; if the adapter is unset or of another type, the safe cast
     * makes this a no-op.
     */
    fun setList(list: List<NotificationALContentListItem>) {
        (binding.rvContentList.adapter as? NotificationALContentListAdapter)?.setList(list)
    }
}
