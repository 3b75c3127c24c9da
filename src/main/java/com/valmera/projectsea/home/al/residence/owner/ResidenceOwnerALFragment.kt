/*
 * Builds the AL residence owner home screen as one RecyclerView that shows banners, a grid of
 * service icons and the latest notices, in that order, through a ConcatAdapter.
 * ResidenceOwnerALViewModel produces each section as LiveData, and the observers here submit those
 * lists to the matching adapters. Click listeners on the icon and notice adapters turn taps into
 * page bundles for routeToPage. Some taps only ask the view model for data, and the route starts
 * later from an observer. ResidenceALViewModel is shared with the parent fragment and supplies the
 * current property, which is passed on to the owner view model. Language changes and app
 * foreground events start refreshes.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.appflow.homeiconroute.ResidenceHomeIconRouteManager
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.bundle.notification.NoticeEndPoint
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isImageExtension
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.residence.ResidenceALViewModel
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentResidenceOwnerAlBinding

import io.reactivex.rxjava3.disposables.Disposable

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Home tab fragment for property owners in the AL residence area, hosted as a child of another
 * fragment.
 */
class ResidenceOwnerALFragment() :
    BaseHomeFragment<FragmentResidenceOwnerAlBinding>() {

    companion object {
        fun create(): ResidenceOwnerALFragment {
            return ResidenceOwnerALFragment()
        }
    }

    override fun layout(): Int = R.layout.fragment_residence_owner_al

    /**
     * Scoped to the parent fragment, so the same instance is shared with it. requireParentFragment
     * throws if this fragment is not nested, and it runs only when the delegate is first read.
     */
    private val residenceViewModel: ResidenceALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )
    /**
     * Scoped to this fragment. It owns the list data, the current property copy and the one-shot
     * click events observed below.
     */
    private val ownerViewModel: ResidenceOwnerALViewModel by viewModel()

    /**
     * Starts true and changes only when the scroll state changes. The residence tab click handler
     * in observe reads it to choose between refreshing the list and scrolling back up.
     */
    private var isAtTop = true
    override val screenName: String = "al-resi-home"

    override val screenCategoryPageId: String = "al-resi"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    private var isFirstRefresh: Boolean = true

    /**
     * Assigns a new theme model to the binding, then reloads the list and the top menu bar text so
     * the sections show the new language.
     */
    private fun onLanguageUpdate() {
        binding.theme = ResidenceOwnerALThemeModel()

        ownerViewModel.refreshList()
        ownerViewModel.updateTopMenuBarText()
    }

    /**
     * setupView runs before init, so the adapters and listeners are attached before the view model
     * starts producing data.
     */
    override fun afterView() {
        super.afterView()

        setupView(binding)
        ownerViewModel.init()
    }

    /**
     * Ignores its parameter and scrolls the fragment's own binding. Position 0 is the first row of
     * the combined list, which is in the first section that has items.
     */
    fun scrollToTop(viewBinding: FragmentResidenceOwnerAlBinding) {
        binding.rvResidenceConcatList.smoothScrollToPosition(0)
    }

    /**
     * Adapters are created lazily on first access in setupView. Each section adapter is wrapped in
     * its own ConcatAdapter subclass, except the notice adapter, which goes into the outer
     * ConcatAdapter directly.
     */
    private val bannerAdapter by lazy { ResidenceBannerAdapter() }
    private val bannerConcatAdapter by lazy {
        ResidenceBannerConcatAdapter(bannerAdapter)
    }
    private val homeIconAdapter by lazy { ResidenceHomeIconAdapter() }
    private val homeIconConcatAdapter by lazy {
        ResidenceHomeIconConcatAdapter(4, homeIconAdapter)
    }
    private val latestNoticeAdapter by lazy { ResidenceLatestNoticeAdapter() }

    /**
     * Attaches the click listeners first, then installs the combined adapter and the scroll
     * listener on the RecyclerView.
     */
    private fun setupView(viewBinding: FragmentResidenceOwnerAlBinding) {
        homeIconAdapter.itemListener = object : ResidenceHomeIconAdapter.ItemListener {
            override fun onClick(item: ResidenceHomeIconItem.Item) {
                // For the More Service cell, both name parameters are logged as "Other Service".
                // For other cells they are the display name and the icon type key, and the type
                // key may be null.
                analyticsTracker.logEvent("home_icon_click") {
                    putString("home_icon", if (item.isMoreService) "Other Service" else item.name)
                    putString("home_icon_en", if (item.isMoreService) "Other Service" else item.homeIcon?.typeKey)
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                }

                // The More Service page gets every item from homeIconItemLiveData, including those
                // the grid hides after the seventh cell. No page opens if none of them map to a
                // model.
                if (item.isMoreService) {
                    val residenceMoreServiceItemList =
                        ownerViewModel.homeIconItemLiveData.value?.mapNotNull { (it as? ResidenceHomeIconItem.Item)?.toResidenceMoreServiceItemModel() }.orEmpty()
                    if (residenceMoreServiceItemList.isNotEmpty()) {
                        routeToPage(
                            ResidenceMoreServiceALBundle(
                                mallCode = activityViewModel.bundle.mallCode,
                                iconItems = residenceMoreServiceItemList,
                                galleryFirstImageUrl = ownerViewModel.bannerItemLiveData.value?.find { it is ResidenceBannerItem.Item }
                                    ?.let { (it as ResidenceBannerItem.Item).imageUrl }
                                    .orEmpty(),
                                estateId = ownerViewModel.curProperty?.estateId?.toString(),
                                isUnderValidate = ownerViewModel.curProperty?.isUnderValidate,
                                isRejected = ownerViewModel.curProperty?.isRejected,
                                propertyType = ownerViewModel.curProperty?.propertyType,
                                propertyName = ownerViewModel.curProperty?.displayName.orEmpty()
                            )
                        )
                    }
                } else {
                    val residencePartnerEstateIdString = ownerViewModel.curProperty?.estateId?.toString()
                    // Access depends on the current property's estate id, the icon's verification
                    // flag and the icon itself. A refused icon shows a dismiss-only dialog instead
                    // of routing.
                    val isAllowAccess = ALResidenceServiceIcon.isAllowAccess(
                        residencePartnerEstateId = residencePartnerEstateIdString,
                        isVerifyUser = item.isVerifyUser,
                        item = item.homeIcon
                    )
                    if (isAllowAccess) {
                        val bannerUrl = ownerViewModel.bannerItemLiveData.value?.find { it is ResidenceBannerItem.Item }
                            ?.let { (it as ResidenceBannerItem.Item).imageUrl }
                            .orEmpty()
                        // A null homeIcon returns from onClick with nothing done. Shuttle and farm
                        // booking only start a request here, and their pages open from the
                        // shuttleBusScheduleData and farmBookingLiveData observers.
                        when (item.homeIcon ?: return) {
                            ALResidenceServiceIcon.SHUTTLE -> ownerViewModel.getShuttleBusSchedule()
                            ALResidenceServiceIcon.FARMBOOKING -> ownerViewModel.getFarmBooking()
                            else -> ResidenceHomeIconRouteManager.routeToPageFromHomeAndMoreService(
                                appStyle = AppStyle.AL,
                                mallCode = activityViewModel.bundle.mallCode,
                                estateId = ownerViewModel.curProperty?.estateId?.toString().orEmpty(),
                                galleryFirstImageUrl = bannerUrl,
                                homeIcon = item.homeIcon ?: return,
                                routeToPage = { page -> page?.let { routeToPage(it) } },
                                popupNotInstallFunction = {
                                    activityViewModel.triggerIsNotInstalledActionEvent()
                                },
                                propertyName = ownerViewModel.curProperty?.displayName.orEmpty(),
                                isVerifyUserFromShortcut = item.isVerifyUser,
                                isVerifyUserFromArtisLockPair = item.isVerifyUserFromArtisLockPair,
                                destinationId = item.destinationId,
                                dataId = item.dataId
                            )
                        }
                    } else {
                        // If dialogManager() returns null, the refused tap has no visible effect.
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.AL,
                            desc = getAppString("v4_al_resi_home_func_popup_noAllowed_msg"),
                            buttonContent = getAppString("v4_general_popup_default_dismiss_button"),
                            onDismissClick = { }
                        )
                    }
                }
            }
        }

        latestNoticeAdapter.itemListener = object : ResidenceLatestNoticeAdapter.ItemListener {
            override fun onClick(item: ResidenceLatestNoticeItem.Item) {
                // putParamString and putParamInt take the nullable notice fields, so missing
                // values reach the helpers as null.
                analyticsTracker.logEvent("notice_click") {
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    putParamString("property_name", ownerViewModel.curProperty?.displayName)
                    putParamInt("estate_id", item.apiResponse.estateId)
                    putParamString("notice_title", item.apiResponse.name)
                    putParamInt("notice_id", item.apiResponse.id)
                    putParamString("notice_type", item.apiResponse.categoryId)
                }

                // Only isRead == false marks the notice as read. When isRead is null, no call is
                // made. A null id is sent as an empty string.
                if (item.apiResponse.isRead?.not() == true) {
                    ownerViewModel.notifyNoticeRead(noticeId = item.apiResponse.id?.toString().orEmpty())
                }

                // The first attached file decides the viewer. For example, files [a.jpg, b.pdf,
                // c.png] open the photo viewer with [a.jpg, c.png], because the first file is an
                // image. A first file of b.pdf opens only that PDF. Any other first file opens in
                // a web view. With no files, the notice detail page opens.
                val noticeFiles = item.apiResponse.noticeFiles.orEmpty()
                if (noticeFiles.isNotEmpty()) {
                    val firstFilePath = noticeFiles.firstOrNull()?.path.orEmpty()
                    if (firstFilePath.isImageExtension()) {
                        // Null entries become empty paths before the image filter runs, so
                        // non-image files after the first one are left out of the gallery.
                        val images = noticeFiles.map { it?.path.orEmpty() }
                            .filter { it.isImageExtension() }
                        routeToPage(
                            BasicPhotoViewBundle(
                                appStyle = AppStyle.AL,
                                mallCode = MallCode.getMallCodeByAppApplication(),
                                pageAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                                images = images
                            )
                        )
                    } else {
                        // The same path as firstFilePath, used as the address for the PDF viewer
                        // or the web view.
                        val url = noticeFiles.firstOrNull()?.path.orEmpty()
                        if (firstFilePath.isPdfExtension()) {
                            routeToPage(
                                BasicPDFViewerBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = MallCode.getMallCodeByAppApplication(),
                                    pageAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                                    url = url,
                                    title = ""
                                )
                            )
                        } else {
                            routeToPage(
                                WebViewBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = MallCode.getMallCodeByAppApplication(),
                                    pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                                    fragmentArg = WebViewFragmentArgument(
                                        webViewTheme = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                                        enterAnimationStyle = NavigationEnterStyle.DownInDownOut,
                                        url = url,
                                        title = "",
                                        webviewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                                    )
                                )
                            )
                        }
                    }
                } else {
                    // The estate id is an empty string when no current property is set.
                    // item.itemId identifies the notice.
                    routeToPage(
                        NoticeBundle(
                            appStyle = AppStyle.AL,
                            mallCode = activityViewModel.bundle.mallCode,
                            endPoint = NoticeEndPoint.Detail(
                                estateId = ownerViewModel.curProperty?.estateId.toStringOrEmpty(),
                                noticeId = item.itemId
                            )
                        )
                    )
                }
            }

            // Opens the notice list for the current property's estate, or for an empty estate id
            // when there is none.
            override fun onClickViewAll() {
                routeToPage(
                    NoticeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = NoticeEndPoint.Landing(ownerViewModel.curProperty?.estateId.toStringOrEmpty())
                    )
                )
            }

        }

        binding.rvResidenceConcatList.apply {
            // The section order here is the on-screen order: banners, then icons, then notices.
            adapter = ConcatAdapter(
                bannerConcatAdapter,
                homeIconConcatAdapter,
                latestNoticeAdapter,
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(-1) is false when the list cannot move further up, so
                    // isAtTop becomes true. It is refreshed on every scroll state change, not on
                    // every scrolled pixel.
                    isAtTop = !recyclerView.canScrollVertically(-1)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }
            })
        }
    }

    /**
     * Wires every view model stream to the views, the routes and the activity loader, then
     * subscribes to language and app lifecycle updates.
     */
    override fun observe() {
        super.observe()

        activityViewModel.onClickResidenceEvent.observe(
            viewLifecycleOwner
        ) {
            // Residence tab clicks are ignored unless the home page currently shows the residence
            // type.
            if (activityViewModel.curHomePageType.value !is HomePageType.Residence) return@observe
            // Branch order matters. Just switching to this page while at the top refreshes the
            // list. Switching while scrolled down only scrolls up. Any other tab click is passed
            // to changeToResidenceTab.
            when {
                activityViewModel.changedToResidencePage && isAtTop -> {
                    ownerViewModel.refreshList()
                }
                activityViewModel.changedToResidencePage -> {
                    scrollToTop(binding)
                }
                else -> {
                    ownerViewModel.changeToResidenceTab()
                }
            }
        }

        // A null property from the shared view model is ignored, so the owner view model keeps the
        // last property it was given.
        residenceViewModel.curProperty.observe(viewLifecycleOwner) {
            it?.let(ownerViewModel::updateCurrentProperty)
        }

        // Errors go to the shared resolve handler in AL style. Its callback does nothing.
        ownerViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL,
                callback = { }
            )
        )

        ownerViewModel.bannerItemLiveData.observe(viewLifecycleOwner) {
            bannerAdapter.submitList(it)
        }
        // A list of more than eight icons is cut to its first seven, and a More Service cell is
        // added as the eighth. For example, 10 icons show as 7 plus More Service. A list of
        // exactly 8 is shown unchanged.
        ownerViewModel.homeIconItemLiveData.observe(viewLifecycleOwner) {
            if (it.size > 8) {
                homeIconAdapter.submitList(it.take(7).toMutableList().run {
                    add(ResidenceHomeIconItem.getMoreServiceItem())
                    this
                })
            } else {
                homeIconAdapter.submitList(it)
            }
        }
        ownerViewModel.latestNoticeItemLiveData.observe(viewLifecycleOwner) {
            latestNoticeAdapter.submitList(it)
        }
        // The location switcher opens only when the host activity is a HomeActivity. Otherwise the
        // logo tap does nothing.
        ownerViewModel.onClickLogoEvent.observe(viewLifecycleOwner) {
            (activity as? HomeActivity)?.let {
                HomeRoutine.showLocationSwitcher(
                    activity = it,
                    bundle = AnyPageAppBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        pageCode = PageCode.LOCATION_SWITCHER
                    )
                )
            }
        }
        // Adding a property starts asset registration in its new-resident flow, with an empty mall
        // code.
        ownerViewModel.onClickAddEvent.observe(viewLifecycleOwner) {
            routeToPage(
                AssetRegisterBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.Empty,
                    pageCode = PageCode.AL_ADD_ASSET_RESIDENT_STEP,
                    endPoint = AssetRegisterEndPoint.NewResident(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                )
            )
        }
        ownerViewModel.onClickCameraEvent.observe(viewLifecycleOwner) {
            routeToPage(
                ScanQRCodeBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode
                )
            )
        }
        // The emitted value is taken apart as a title and a URL and shown in the PDF viewer.
        ownerViewModel.shuttleBusScheduleData.observe(viewLifecycleOwner) { (title, url) ->
            routeToPage(
                BasicPDFViewerBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode,
                    pageAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                )
            )
        }

        // Uses this class's simple name as the loading tag, so the show and hide calls from this
        // fragment match each other in HomeActivity.
        ownerViewModel.loadingLiveData.observe(viewLifecycleOwner) { isShow ->
            val activity = requireActivity() as HomeActivity
            val tag = this::class.java.simpleName
            if (isShow) {
                activity.showLoading(tag)
            } else {
                activity.hideLoading(tag)
            }
        }
        // Opens the URL from the farm booking response in a web view with a header and without
        // controls, under a localized title.
        ownerViewModel.farmBookingLiveData.observe(viewLifecycleOwner) { response ->
            routeToPage(
                WebViewBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.getMallCodeByAppApplication(),
                    pageCode = PageCode.WEBVIEW,
                    fragmentArg = WebViewFragmentArgument(
                        webViewTheme = getWebViewTheme(
                            appStyle = AppStyle.AL,
                            type = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                        ),
                        enterAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = response.url,
                        title = getAppString(key = "al_farm_booking_webview_header_title"),
                        webviewType = WebViewType.WITHOUT_CONTROLLER_WITH_HEADER
                    )
                )
            )
        }
        // The language subscription is added to compositeDisposable, and disposing that container
        // stops onLanguageUpdate calls.
        val disposable: Disposable = OneAppLanguageManager.onLanguageUpdateSubject
            .subscribe {
                onLanguageUpdate()
            }
        compositeDisposable.add(disposable)

        // Only ON_START, meaning the app came back to the foreground, calls the view model. All
        // other lifecycle events are ignored.
        GlobalOneAppData.appLifecycleLiveData.observe(viewLifecycleOwner) {
            when (it) {
                Lifecycle.Event.ON_START -> ownerViewModel.onEnterForegroundAction()
                else -> {
                    // Do nothing
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is used only after the base onCreateView has run. The model and theme are set
        // before the view is returned, so the layout's bindings have both from the first frame.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.model = ownerViewModel
        binding.theme = ResidenceOwnerALThemeModel()

        return view
    }
}
