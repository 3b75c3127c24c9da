/*
 * Shows an owner's home page in the AL style as one RecyclerView that joins a banner section, a
 * home icon grid and a latest-notice list, with each part filled from a LiveData on
 * ownerViewModel. Taps on icons and notices are turned into navigation bundles and passed to
 * routeToPage. observe() links outside sources to ownerViewModel: re-taps on the Nework tab from
 * the activity, the current nework from a view model owned by the parent fragment, user changes
 * and language updates. It also links before-API-call states and the view model's logo, camera and
 * admin events to dialogs and routes. onCreateView sets the binding's model and theme, and
 * afterView sets up listeners and adapters before calling ownerViewModel.init().
 */
package com.valmera.projectsea.home.al.nework.owner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import com.valmera.projectsea.base.bundle.events.EventsEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALBundle
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.bundle.scanqrcode.ScanQRCodeBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.HomeRoutine
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.nework.NeworkALViewModel
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentNeworkOwnerAlBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class NeworkOwnerALFragment : BaseHomeFragment<FragmentNeworkOwnerAlBinding>() {

    /**
     * These are fixed identifiers for this screen. screenLocation takes the AL style's value, so
     * it matches the screen_location sent with the icon-click event below.
     */
    override val screenName: String
        get() = "al-nework-home"
    override val screenCategoryPageId: String
        get() = "al-nework"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Scoped to the parent fragment, so this instance is shared with anything else resolving it
     * against that parent. requireParentFragment throws if this fragment is not nested in another
     * fragment. LazyThreadSafetyMode.NONE skips synchronisation, so first access must come from
     * one thread.
     */
    private val neworkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NeworkALViewModel>(owner = {
            ViewModelOwner.from(requireParentFragment())
        })
    }

    /**
     * Scoped to this fragment, so the lists and events it holds belong to this screen alone.
     * onCreateView is the first to touch it, when it binds the model.
     */
    private val ownerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<NeworkOwnerALViewModel>(owner = {
            ViewModelOwner.from(this)
        })
    }

    /**
     * Starts true, so a tab re-tap before any scroll counts as being at the top. It is only
     * updated when the scroll state changes, not on every scrolled pixel.
     */
    private var isAtTop: Boolean = true
    private var isInitialized: Boolean = true

    /**
     * The inner adapters receive lists and item listeners. Only the wrappers built from them go
     * into the ConcatAdapter, except the notice adapter, which is added directly.
     */
    private val bannerAdapter by lazy {
        NeworkBannerAdapter()
    }
    private val bannerConcatAdapter by lazy {
        NeworkBannerConcatAdapter(bannerAdapter)
    }

    private val homeIconAdapter by lazy {
        NeworkHomeIconAdapter()
    }
    private val homeIconConcatAdapter by lazy {
        NeworkHomeIconConcatAdapter(3, homeIconAdapter)
    }

    private val latestNoticeAdapter by lazy {
        NeworkLatestNoticeAdapter()
    }

    /**
     * Runs on each emission of the language subject. Assigning a new theme model makes the binding
     * rebind its text, and the view model then rebuilds the lists and the top menu bar text in the
     * new language.
     */
    private fun onLanguageUpdate() {
        binding.theme = NeworkOwnerALThemeModel()
        ownerViewModel.refreshList()
        ownerViewModel.updateTopMenuBarText()
    }

    companion object {
        fun create() = NeworkOwnerALFragment()
    }

    override fun layout() = R.layout.fragment_nework_owner_al

    /**
     * binding is only usable after super.onCreateView has inflated the layout, so model and theme
     * are assigned after that call and before the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = ownerViewModel
        binding.theme = NeworkOwnerALThemeModel()
        return view
    }

    /**
     * setupView installs click listeners and the joined adapter before ownerViewModel.init(), so
     * the RecyclerView already has its sections when the view model starts working.
     */
    override fun afterView() {
        super.afterView()
        setupView(binding)
        ownerViewModel.init()
    }

    /**
     * Position 0 of the joined adapter is the first item of the banner section, so this scrolls
     * smoothly back to the top of the whole page.
     */
    private fun scrollToTop(viewBinding: FragmentNeworkOwnerAlBinding) {
        binding.rvNeworkConcatList.smoothScrollToPosition(0)
    }

    private fun setupView(viewBinding: FragmentNeworkOwnerAlBinding) {
        homeIconAdapter.itemListener = object : NeworkHomeIconAdapter.ItemListener {
            override fun onClick(item: NeworkHomeIconItem.Item) {
                // The click is logged before any routing, so it is recorded even when the icon
                // leads nowhere.
                analyticsTracker.logEvent("home_icon_click") {
                    putString("home_icon", item.name)
                    putString("home_icon_en", item.homeIcon?.logFirebase)
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
                // When there is no user or no network office, towerId and towerCompanyId fall back
                // to -1 and towerName to an empty string. The bundles below are still built with
                // these values.
                val towerId =
                    ALUserManager.userLiveData.value?.networkOffice?.towerId ?: -1
                val towerName =
                    ALUserManager.userLiveData.value?.networkOffice?.towerName ?: ""
                val towerCompanyId =
                    ALUserManager.userLiveData.value?.networkOffice?.towerCompanyId ?: -1

                // Known page codes each build their own bundle. The facilities route takes its
                // mall code from the activity bundle, while the others use
                // GlobalOneAppData.curLocationMallCode.
                when (item.homeIcon?.pageCode) {
                    PageCode.AL_EAT_EASY -> {
                        routeToPage(
                            EatEasyALBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.AL_EAT_EASY,
                                endPoint = EatEasyALEndPoint.Landing(
                                    towerId = towerId,
                                    companyId = towerCompanyId
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    PageCode.AL_NEWORK_PARKING_RESERVE -> {
                        routeToPage(
                            NeworkParkingBundle(
                                AppStyle.AL,
                                GlobalOneAppData.curLocationMallCode,
                                PageCode.AL_NEWORK_PARKING_RESERVE,
                                NeworkParkingEndPoint.NeworkReserve(
                                    towerId = towerId, towerName = towerName
                                ),
                                NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    PageCode.AL_NEWORK_FACILITIES -> {
                        routeToPage(
                            FacilitiesBundle(
                                appStyle = AppStyle.AL,
                                mallCode = activityViewModel.bundle.mallCode,
                                pageCode = PageCode.AL_NEWORK_FACILITIES,
                                endPoint = FacilitiesEndPoint.NeworkList(
                                    towerId = towerId,
                                    towerCompanyId = towerCompanyId,
                                    currentTab = FacilitiesListingTab.NEWORK_ALL_FACILITIES
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    PageCode.AL_CONTACT_US -> {
                        routeToPage(
                            ContactUsBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                endPoint = ContactUsEndPoint.AL,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    PageCode.AL_PRIVILEGE_LANDING -> {
                        routeToPage(
                            ALPrivilegesBundle(
                                appStyle = AppStyle.AL,
                                mallCode = GlobalOneAppData.curLocationMallCode,
                                pageCode = PageCode.AL_PRIVILEGE_LANDING,
                                endPoint = ALPrivilegesEndPoint.Landing(
                                    ALPrivilegesMemberShip.Nework()
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            )
                        )
                    }
                    else -> {
                        // For any other page code, the icon routes by the code's jsonKey only when
                        // that key is non-null and non-empty. Otherwise the tap does nothing
                        // beyond the analytics event above.
                        val pageFromBundle = item.homeIcon?.pageCode?.jsonKey
                        if (pageFromBundle.isNullOrEmpty().not()) {
                            routeToPage(
                                AnyPageAppBundle(pageJsonKey = pageFromBundle)
                            )
                        }
                    }
                }
            }
        }

        latestNoticeAdapter.itemListener = object : NeworkLatestNoticeAdapter.ItemListener {
            override fun onClick(item: NeworkLatestNoticeItem.Item) {
                // Both notice routes take the tower from ownerViewModel.curNeworkOffice, not from
                // ALUserManager as the icon routes do.
                routeToPage(
                    EventsAppBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = EventsEndPoint.Detail(
                            towerId = ownerViewModel.curNeworkOffice?.towerId.toString(),
                            eventId = item.id
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }

            override fun onClickViewAll() {
                routeToPage(
                    EventsAppBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        endPoint = EventsEndPoint.Listing(
                            towerId = ownerViewModel.curNeworkOffice?.towerId.toString(),
                            tabType = EventsEndPoint.Listing.EventTabType.ALL_EVENT
                        ),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }
        // The order sets the page layout: banner first, then icons, then notices.
        binding.rvNeworkConcatList.apply {
            adapter =
                ConcatAdapter(bannerConcatAdapter, homeIconConcatAdapter, latestNoticeAdapter)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(-1) is false when the list cannot move further up, so
                    // isAtTop becomes true exactly when the first row is fully reached.
                    isAtTop = !recyclerView.canScrollVertically(-1)
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        // Tapping the tab again refreshes when already at the top, otherwise scrolls back up
        activityViewModel.onClickNeWorkEvent.observe(viewLifecycleOwner) {
            // Only acts while the current home page type is NeWork. There are three cases: already
            // on the Nework page and at the top refreshes the lists; already on it but scrolled
            // down scrolls back up; not yet switched asks the view model to change tab.
            if (activityViewModel.curHomePageType.value is HomePageType.NeWork) {
                if (activityViewModel.changedToNeworkPage && isAtTop) {
                    ownerViewModel.refreshList()
                } else if (activityViewModel.changedToNeworkPage) {
                    scrollToTop(binding)
                } else {
                    ownerViewModel.changeToNeworkTab()
                }
            }
        }

        // Null values from the parent's view model are skipped, so the owner view model only ever
        // receives a real nework.
        neworkViewModel.curNework.observe(viewLifecycleOwner) {
            if (it != null)
                ownerViewModel.updateCurrentNework(it)
        }

        // Any user emission, including one with the same value, makes the view model rebuild the
        // top menu display model.
        ALUserManager.userLiveData.observe(viewLifecycleOwner) {
            ownerViewModel.updateHomeTopMenuDisplayModel()
        }

        // Each of the three lists goes to its inner adapter, and the wrapping concat adapters show
        // it in the joined list.
        ownerViewModel.bannerItemLiveData.observe(viewLifecycleOwner) {
            bannerAdapter.submitList(it)
        }

        ownerViewModel.homeIconItemLiveData.observe(viewLifecycleOwner) {
            homeIconAdapter.submitList(it)
        }

        ownerViewModel.latestNoticeItemLiveData.observe(viewLifecycleOwner) {
            latestNoticeAdapter.submitList(it)
        }
        // Errors are handled by the shared resolver with the AL style and an empty callback, so
        // this screen adds no extra error behaviour.
        ownerViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        // An Overall state reports with an empty module list, while a Module state passes the
        // oneAppModule of each updated version. In both cases the state is attached as data on a
        // copy of the default error. Any other state is ignored.
        ForceUpdateManager.beforeApiCallState.observe(viewLifecycleOwner) {
            when (it) {
                is BeforeApiCallException.Overall -> {
                    handleBeforeApiCall(
                        appStyle = AppStyle.AL,
                        apiModules = listOf(),
                        error = Error.defaultError.copy(data = it),
                        dialogActionCallback = null
                    )
                }
                is BeforeApiCallException.Module -> {
                    val modules = it.updatedModules.map { version -> version.oneAppModule }
                    handleBeforeApiCall(
                        appStyle = AppStyle.AL,
                        apiModules = modules,
                        error = Error.defaultError.copy(data = it),
                        dialogActionCallback = null
                    )
                }
                else -> {}
            }
        }

        ownerViewModel.onClickLogoEvent.observe(viewLifecycleOwner) {
            // The location switcher opens only when the host activity is a HomeActivity. Under any
            // other host the logo tap does nothing.
            val homeActivity = activity as? HomeActivity
            if (homeActivity != null) {
                HomeRoutine.showLocationSwitcher(
                    homeActivity,
                    AnyPageAppBundle(
                        appStyle = AppStyle.AL,
                        mallCode = activityViewModel.bundle.mallCode,
                        pageCode = PageCode.LOCATION_SWITCHER
                    )
                )
            }
        }

        ownerViewModel.onClickCameraEvent.observe(viewLifecycleOwner) {
            routeToPage(
                ScanQRCodeBundle(
                    appStyle = AppStyle.AL,
                    mallCode = activityViewModel.bundle.mallCode
                )
            )
        }

        ownerViewModel.onClickAdminEvent.observe(viewLifecycleOwner) {
            routeToPage(
                ALNeworkAdminBundle(
                    endPoint = ALNeworkAdminEndPoint.Home()
                )
            )
        }

        // The subscription is stored in compositeDisposable, not tied to viewLifecycleOwner like
        // the LiveData observers, so its lifetime follows that container.
        OneAppLanguageManager
            .onLanguageUpdateSubject
            .subscribe {
                onLanguageUpdate()
            }
            .run(compositeDisposable::add)
    }
}
