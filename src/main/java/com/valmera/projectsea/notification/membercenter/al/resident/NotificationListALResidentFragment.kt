/*
 * Shows one estate's notification list in a RecyclerView, filled from a Koin-injected view model.
 * The estate id and name are kept in the fragment arguments: the id keys the item request made on
 * every resume, and the name forms the tracking screen name. The view model's live data feeds the
 * adapter list and a loading indicator. Tapping a common item logs an analytics event, then opens
 * a screen chosen by its first attached file: a detail screen, a photo viewer, a PDF viewer or a
 * web view. setList does nothing until setupContentList has installed the adapter.
 */
package com.valmera.projectsea.notification.membercenter.al.resident

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.viewmodel.ext.android.viewModel
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.notification.R
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlResidentContentListBinding
import com.valmera.projectsea.notification.membercenter.NotificationActivity
import com.valmera.projectsea.notification.membercenter.NotificationRoutine
import com.valmera.projectsea.notification.membercenter.al.NotificationListALThemeModel
import com.valmera.projectsea.notification.membercenter.al.noticedetail.NotificationCommonItemDetailBundle
import com.valmera.projectsea.notification.membercenter.base.BaseNotificationFragment
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListAdapter
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem

/**
 * Both values may be null, as create() shows; screenName and the item request must cope with that.
 * They ride in the fragment arguments, so a fragment the system recreates keeps them.
 */
class NotificationListALResidentFragment() : BaseNotificationFragment<FragmentNotificationAlResidentContentListBinding>() {

    /**
     * Writes both values into a fresh arguments bundle, storing nulls as given. The no-argument
     * constructor stays for the system, which rebuilds the fragment and then restores these
     * arguments.
     */
    constructor(estateId: Int?, estateName: String?) : this() {
        arguments = bundleOf(ARG_ESTATE_ID to estateId, ARG_ESTATE_NAME to estateName)
    }

    /**
     * Reads the id with get plus a safe cast, not getInt. A missing key or a stored null then
     * yields null instead of getInt's default of 0.
     */
    val estateId: Int? get() = arguments?.get(ARG_ESTATE_ID) as? Int
    val estateName: String? get() = arguments?.getString(ARG_ESTATE_NAME)

    private val viewModel: NotificationListALResidentViewModel by viewModel()

    override fun layout(): Int = R.layout.fragment_notification_al_resident_content_list
    /**
     * The screen name is computed on each read. For example, estateName "Harbour" gives
     * "Gen-Notification-Harbour", and a null name gives "Gen-Notification-" with nothing after the
     * dash.
     */
    override val screenName: String get() = "Gen-Notification-${estateName.orEmpty()}"
    override val screenLocation = "General"
    override val screenCategoryPageId: String get() = "Gen-Notification"

    override fun afterView() {
        super.afterView()
        setupContentList()
    }

    override fun observe() {
        super.observe()
        // Each emitted list fully replaces the adapter's content through setList. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed, even while the fragment
        // instance lives on.
        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            setList(it)
        }
        // true shows the loading view and false dismisses it, so the indicator always mirrors the
        // latest emitted value.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) binding.vLoading.show()
            else binding.vLoading.dismiss()
        }
        // Errors are resolved with the activity's app style; nothing extra to do once handled
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(activityViewModel.bundle.appStyle) { })
    }

    /**
     * binding is only usable after super has inflated the layout, which is why the view model and
     * theme are assigned inside also. The layout's data-binding expressions can read them from
     * then on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.run {
                model = viewModel
                themeModel = NotificationListALThemeModel.themeModel
            }
        }
    }

    /**
     * Runs on every resume, not only the first. Returning from a detail, photo, PDF or web screen
     * therefore restarts the adapter's loading animation and requests the items again. The id goes
     * through toStringOrEmpty before the request.
     */
    override fun onResume() {
        (binding.rvContentList.adapter as? NotificationALContentListAdapter)?.restartLoadingAnimation()
        viewModel.getALResidentItem(estateId.toStringOrEmpty())
        super.onResume()
    }

    fun setList(list: List<NotificationALContentListItem>) {
        (binding.rvContentList.adapter as? NotificationALContentListAdapter)?.setList(list)
    }

    private fun setupContentList() {
        binding.rvContentList.apply {

            layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
            )

            // The adapter is built with the AL theme. The click listener reacts only to
            // CommonItem, so taps on any other item type do nothing.
            adapter = NotificationALContentListAdapter(
                    NotificationContentListThemeModel.getThemeModel(AppStyle.AL),
                    object : NotificationALContentListAdapter.ItemOnClickListener {
                        override fun onClick(item: NotificationALContentListItem) {
                            if (item is NotificationALContentListItem.CommonItem) {
                                logOpenEvent(item)
                                // isNullOrEmpty sends both a null and an empty file list to the
                                // text detail screen; any attachment takes one of the viewer
                                // branches below.
                                if (item.noticeFiles.isNullOrEmpty()) {
                                    // The host activity must be a NotificationActivity; otherwise
                                    // the cast throws ClassCastException at click time.
                                    // goToResidentNoticeDetail is called inside
                                    // NotificationRoutine's scope.
                                    with(NotificationRoutine) { (requireActivity() as NotificationActivity).goToResidentNoticeDetail(
                                            NotificationCommonItemDetailBundle(item),
                                            NavigationEnterStyle.LeftInLeftOut) }
                                } else {
                                    // Only the first file's extension picks the viewer. The photo
                                    // viewer gets the whole file list, while the PDF and web
                                    // branches use only the first entry. For example, files
                                    // [a.jpg, b.pdf] open the photo viewer showing both.
                                    if (item.noticeFiles[0].isImageExtension()) {
                                        routeToPage(
                                                bundle = BasicPhotoViewBundle(
                                                        AppStyle.AL, MallCode.getMallCodeByAppApplication(),
                                                        NavigationEnterStyle.LeftInLeftOut, item.noticeFiles,
                                                        screenID = "Gen-Notification-NWC-Notice-Photo",
                                                        screenBU = "gen-notification"
                                                )
                                        )
                                    } else if (item.noticeFiles[0].isPdfExtension()) {
                                        routeToPage(
                                                bundle = BasicPDFViewerBundle(
                                                        AppStyle.AL, MallCode.getMallCodeByAppApplication(),
                                                        NavigationEnterStyle.LeftInLeftOut, item.noticeFiles[0],
                                                        "gen-notification", "Gen-Notification-NWC-Notice-Pdf"
                                                )
                                        )
                                    } else {
                                        // Fallback for a first file that is neither an image nor a
                                        // PDF: it opens in a web view with a header, using that
                                        // file's string form as the URL and the item name as the
                                        // title. Unlike the other screens, this one enters with
                                        // DownInDownOut.
                                        routeToPage(
                                                bundle = WebViewBundle(
                                                        AppStyle.AL, MallCode.getMallCodeByAppApplication(),
                                                        PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                                                        argument = WebViewFragmentArgument(
                                                                themeModel = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                                                                navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                                                                url = item.noticeFiles?.get(0).toString(),
                                                                title = item.name, webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                                                                pageName = "Gen-Notification-NWC-Notice-Web",
                                                                pageId = "gen-notification",
                                                        )
                                                )
                                        )
                                    }
                                }
                            }
                        }
                    }
            )


        }
    }

    /**
     * Sent before navigation on every common-item tap. The title is cut with
     * AnalyticsTracker.truncateValue, a null title becomes an empty string, and screen_location
     * repeats the fragment's screenLocation value.
     */
    private fun logOpenEvent(item: NotificationALContentListItem.CommonItem) {
        analyticsTracker.logEvent("notification_open_custom") {
            putParamString("notification_id", "${item.id}")
            putParamString("notification_bu", "al")
            putParamString("notification_type", item.category.catName)
            putParamString("notification_title", AnalyticsTracker.truncateValue(item.title.orEmpty()))
            putParamString("screen_location", "General")
            putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().appLocation)
        }
    }

    companion object {
        /**
         * Private argument keys, shared only by the constructor and the two getters; renaming one
         * means updating all three.
         */
        private const val ARG_ESTATE_ID = "estate_id"
        private const val ARG_ESTATE_NAME = "estate_name"

        /**
         * Builds the fragment with both values null, so screenName ends in a bare dash and the
         * item request gets toStringOrEmpty's result for a null id.
         */
        fun create() = NotificationListALResidentFragment(null, null)
    }

}
