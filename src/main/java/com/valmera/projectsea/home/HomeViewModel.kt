/*
 * Holds the state behind a home screen's bottom navigation bar: the tab list for the bundle's app
 * style, which tab is on, a loading flag, badges, and the events that the hosted pages observe. A
 * tap or deep link finds the tab item whose type matches the request and runs that item's own
 * click or deep-link lambda. The lambda calls one of the select methods. Each select method calls
 * turnOffOther to move the isOn flag, then sets curHomePageType, then posts the position to that
 * tab's own LiveData. Badge, language and access-key updates replace or touch the current
 * HomeBottomNavDisplayModel in bottomNavData. Every MutableLiveData write here uses setValue, so
 * these methods must run on the main thread.
 */
package com.valmera.projectsea.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.oneapp.UnreadCount
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCase
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.bottomnav.BottomNavItemDisplayModel
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavDisplayModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Takes appStyle, mallCode and endPoint from bundle, which decide the tab layout and the starting
 * member-club endpoint. Because the class is its own CoroutineScope, a bare launch in it runs
 * under viewModelScope's context.
 */
class HomeViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: HomeBundle,
    private val memberClubUseCase: MemberClubMemberKDPUseCase
) : BaseViewModel(application, schedulerProvider), CoroutineScope {
    // Shares viewModelScope's job, so work is cancelled when the view model is cleared
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Starts at 0 to match the Home item, which is built with isOn = true at position 0.
     * turnOffOther compares against it and skips any request for the position already stored. So
     * the first selection of position 0 changes nothing.
     */
    private var lastTabPosition = 0
    /**
     * These five flags start true. In this class they are only cleared, all together, by
     * turnOffOther when the selected position changes.
     */
    var changedToHomePage: Boolean = true
    var changedToEShopPage: Boolean = true
    var changedToMePage: Boolean = true
    var changedToNeworkPage: Boolean = true
    var changedToResidencePage: Boolean = true
    /**
     * Reassigned to its own value in updateCrazyAdModel to make its observers run again.
     */
    val curHomePageType = MutableLiveData<HomePageType>(HomePageType.Home)
    var crazyAdDisplayModel: CrazyAdDisplayModel? = null
    /**
     * Each caller that needs a spinner adds a tag. isLoading stays true while any tag remains.
     */
    private val loadingTags: MutableLiveData<List<String>> = MutableLiveData(listOf())
    /**
     * Maps the tag list to a Boolean. For example, after addLoading("a") and addLoading("b"),
     * removeLoading("a") leaves ["b"], so the flag stays true until "b" is removed too.
     */
    val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also {
        it.addSource(loadingTags) { tags -> it.value = tags.isNotEmpty() }
    }
    val generalErrorEvent: SingleLiveData<Boolean> by lazy {
        SingleLiveData()
    }

    /**
     * Starts false. StateFlow only notifies collectors when the value differs from the current
     * one, so emitting true twice delivers it once.
     */
    private val homeApiLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isFragmentHomeAPILoaded: StateFlow<Boolean> by lazy { homeApiLoaded.asStateFlow() }

    /**
     * Has no initial value, so observers get nothing until the first Home tap. Every later write
     * notifies them, even when the position has not changed.
     */
    private val homeTabPosition: MutableLiveData<Int> = MutableLiveData()
    val onClickHomeEvent: LiveData<Int> = homeTabPosition

    //homeCategoriesEndPoint
    private val homeCategoriesEndPoint: MutableLiveData<HomeCategoriesEndPoint?> = MutableLiveData()
    val targetCategoriesFromEndPoint: LiveData<HomeCategoriesEndPoint?> = homeCategoriesEndPoint

    val onClickQRCodeFromDeepLink = SingleLiveData<OneAppQRCodeSelectedType>()

    /**
     * Written only by openPage, which is the Home item's deep-link action. Deep-link arrivals
     * therefore come out on gotoHomeDeepLinkEvent instead of onClickHomeEvent.
     */
    private val storeTabPosition: MutableLiveData<Int> = MutableLiveData()
    val gotoHomeDeepLinkEvent: LiveData<Int> = storeTabPosition

    private val eShopTabPosition: MutableLiveData<Int> = MutableLiveData()
    val onClickStoreEvent: LiveData<Int> = eShopTabPosition

    /**
     * Built with default arguments, so it has no replay and no buffer. An emit with no collector
     * returns at once and the event is lost.
     */
    private val _earnEvent = MutableSharedFlow<Unit>()
    val onClickEarnEvent: SharedFlow<Unit>
        get() = _earnEvent

    private val meTabPosition: MutableLiveData<Int> = MutableLiveData()
    val onClickMeEvent: LiveData<Int> = meTabPosition

    /**
     * Filled from the bundle in init and again by onClickMemberTabFromDeepLink.
     */
    private val memberClubEndPoint: MutableLiveData<MemberClubEndPoint?> = MutableLiveData()
    val targetMemberClubFromEndPoint: LiveData<MemberClubEndPoint?> = memberClubEndPoint

    private val residenceTabPosition: MutableLiveData<Int> = MutableLiveData()
    val onClickResidenceEvent: LiveData<Int> = residenceTabPosition

    private val neWorkTabPosition: MutableLiveData<Int> = MutableLiveData()
    val onClickNeWorkEvent: LiveData<Int> = neWorkTabPosition

    /**
     * Holds no data. Setting null still notifies observers, because LiveData does not compare the
     * old and new values.
     */
    private val accessKeyEvent: MutableLiveData<Void?> = MutableLiveData()
    val onClickAccessKeyEvent: LiveData<Void?> = accessKeyEvent

    /**
     * Built during construction, so getDefaultBottomNavItems must only read the constructor values
     * and fields declared above this line. Fields declared below still hold default values at this
     * point.
     */
    private val bottomNavData = MutableLiveData<HomeBottomNavDisplayModel>(getDefaultBottomNavItems())
    val bottomNavLiveData: LiveData<HomeBottomNavDisplayModel> = bottomNavData

    /** True until a home screen has refreshed the AL (and, in KDP mode, the KDP) user info once. */
    var updateAlUserInfo: Boolean = true
    val birthdayAnimationEvent = BirthdayAnimationEvent()

    val crazyAdLiveData = SingleLiveData<CrazyAdDisplayModel>()
    val isShowHomeSurveyLiveData = SingleLiveData<Boolean>()
    val isNotInstalledActionEvent = SingleLiveData<AppStyle>()

    /**
     * Sets the member-club endpoint to null unless the bundle's endpoint is GotoTabMemberClub. It
     * also empties the tag list, so isLoading reads false afterwards.
     */
    fun init() {
        memberClubEndPoint.value = (bundle.endPoint as? HomeEndPoint.GotoTabMemberClub)?.targetMemberClub
        loadingTags.value = listOf()
    }

    /**
     * A tag added twice appears twice in the list. loadingTags starts as an empty list and every
     * write stores a list, so the value read here is not null.
     */
    fun addLoading(tag: String) {
        val list = loadingTags.value?.toMutableList()?.also {
            it.add(tag)
        } ?: listOf()
        loadingTags.value = list
    }

    /**
     * Removes every copy of the tag. So one call ends loading for that tag however many times it
     * was added, while other tags keep the flag true.
     */
    fun removeLoading(tag: String) {
        val list = loadingTags.value?.filter { it != tag } ?: listOf()
        loadingTags.value = list
    }

    /**
     * Builds one item per tab for the bundle's style. In every branch each item's position equals
     * its index in the list. turnOffOther matches items by position, and the badge updaters match
     * them by index, so they rely on this. Only the Home items get a gotoDeepLinkAction. Earn
     * items only emit an event and never call a select method, so Earn never becomes the tab that
     * is on.
     */
    fun getDefaultBottomNavItems(): HomeBottomNavDisplayModel {
        val items = when (bundle.appStyle) {
            AppStyle.K11,
            AppStyle.ELEVEN_SKIES -> {
                listOfNotNull(
                    BottomNavItemDisplayModel(
                        type = HomePageType.Home,
                        position = 0,
                        imgItemOn = AssetFile.Image("K11oneapp_k11_bottom_home_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_k11_bottom_home"),
                        title = "v4_k11_home_menuBar_home".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(AppStyle.K11),
                        gotoDeepLinkAction = { position ->
                            openPage(HomePageType.Home, position)
                        },
                        onClickAction = { position, _ ->
                            selectHomeTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_home",
                        isOn = true,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.EShop,
                        position = 1,
                        imgItemOn = AssetFile.Image("K11oneapp_k11_bottom_eshop_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_k11_bottom_eshop"),
                        title = "v4_k11_home_menuBar_k11Eshop".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.HomeEShop),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHomeEShop(AppStyle.K11),
                        onClickAction = { position, _ ->
                            selectEShopTab(position)
                        },
                        isFirstAlwaysOn = true,
                        analyticsItem = "button_nav_eshop_k11",
                        isOn = false,
                    ),
                    when (bundle.mallCode) {
                        // The Earn item exists only for these three mall codes. For any other code
                        // the branch gives null and listOfNotNull drops it. For example, MUSEA
                        // gives four items at positions 0 to 3, while any other code gives three.
                        MallCode.MUSEA,
                        MallCode.ART_MALL,
                        MallCode.ELEVEN_SKIES -> {
                            // Uses the same image for the on and off states. Its click action does
                            // not call turnOffOther, so tapping it leaves the highlighted tab and
                            // curHomePageType as they were.
                            BottomNavItemDisplayModel(
                                type = HomePageType.Earn,
                                position = 2,
                                imgItemOn = when(bundle.mallCode){
                                    // ELEVEN_SKIES gets its own earn image; the other two mall
                                    // codes share one.
                                    MallCode.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_11skies_bottom_earn")
                                    else -> AssetFile.Image("K11oneapp_k11_bottom_earn")
                                },
                                imgItemOff = when(bundle.mallCode){
                                    MallCode.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_11skies_bottom_earn")
                                    else -> AssetFile.Image("K11oneapp_k11_bottom_earn")
                                },
                                title = "v5_k11_home_menuBar_earn".getAppString(),
                                badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Earn),
                                badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(AppStyle.K11),
                                onClickAction = { _, _ ->
                                    emitEarnEvent()
                                    analyticsTracker.logEvent("menu_bar_click") { }
                                },
                                analyticsItem = "",
                                isOn = false,
                            )
                        }
                        else -> null
                    },
                    BottomNavItemDisplayModel(
                        type = HomePageType.Member,
                        position = when (bundle.mallCode) {
                            // The Member item moves to position 3 when the Earn item fills
                            // position 2; otherwise it sits at 2. This keeps positions equal to
                            // indexes.
                            MallCode.MUSEA,
                            MallCode.ART_MALL,
                            MallCode.ELEVEN_SKIES -> {
                                // This number must match whether the Earn item above was built.
                                3
                            }
                            else -> {2}
                        },
                        imgItemOn = AssetFile.Image("K11oneapp_k11_bottom_membership_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_k11_bottom_membership"),
                        title = "v4_k11_home_menuBar_me".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(AppStyle.K11),
                        onClickAction = { position, _ ->
                            selectMemberTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_me",
                        isOn = false,
                    )
                )
            }
            // KDP has no tabs. Lookups by type in this class then find nothing, and
            // getDefaultTabMemberPosition returns 0.
            AppStyle.KDP -> listOf()
            // AL is the only style with Residence and NeWork tabs, and it has no EShop tab. Its
            // Residence click action passes the requested type on, so a Residence instance
            // carrying data reaches curHomePageType unchanged.
            AppStyle.AL -> {
                listOf(
                    BottomNavItemDisplayModel(
                        type = HomePageType.Home,
                        position = 0,
                        imgItemOn = AssetFile.Image("K11oneapp_al_bottom_home_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_al_bottom_home"),
                        title = "v4_al_home_menuBar_home".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        gotoDeepLinkAction = { position ->
                            openPage(HomePageType.Home, position)
                        },
                        onClickAction = { position, _ ->
                            selectHomeTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_home",
                        isOn = true,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Residence(),
                        position = 1,
                        imgItemOn = AssetFile.Image("K11oneapp_al_bottom_residence_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_al_bottom_residence"),
                        title = "v4_al_home_menuBar_residence".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, type ->
                            selectResidenceTab(position, type)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_residence",
                        isOn = false,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.NeWork(),
                        position = 2,
                        imgItemOn = AssetFile.Image("K11oneapp_al_bottom_nework_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_al_bottom_nework"),
                        title = "v4_al_home_menuBar_neWork".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectNeWorkTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        isFirstAlwaysOn = true,
                        analyticsItem = "button_nav_nework",
                        isOn = false,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Member,
                        position = 3,
                        imgItemOn = AssetFile.Image("K11oneapp_al_bottom_membership_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_al_bottom_membership"),
                        title = "v4_al_home_menuBar_me".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectMemberTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_me",
                        isOn = false,
                    )
                )
            }
            // HUMANSA has two tabs, Home at 0 and Member at 1. Neither an EShop badge nor an Earn
            // event can come from this style.
            AppStyle.HUMANSA -> {
                listOf(
                    BottomNavItemDisplayModel(
                        type = HomePageType.Home,
                        position = 0,
                        imgItemOn = AssetFile.Image("K11oneapp_humansa_bottom_home_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_humansa_bottom_home"),
                        title = "v5_hum_home_menuBar_home".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        gotoDeepLinkAction = { position ->
                            openPage(HomePageType.Home, position)
                        },
                        onClickAction = { position, _ ->
                            selectHomeTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_home",
                        isOn = true,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Member,
                        position = 1,
                        imgItemOn = AssetFile.Image("K11oneapp_humansa_bottom_membership_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_humansa_bottom_membership"),
                        title = "v5_hum_home_menuBar_me".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectMemberTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_me",
                        isOn = false,
                    )
                )
            }
            // KLS83 has three tabs with no Earn item, so Member sits at position 2.
            AppStyle.KLS83 -> {
                listOf(
                    BottomNavItemDisplayModel(
                        type = HomePageType.Home,
                        position = 0,
                        imgItemOn = AssetFile.Image("K11oneapp_83KLS_bottom_home_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_83KLS_bottom_home"),
                        title = "v4_k11_home_menuBar_home".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        gotoDeepLinkAction = { position ->
                            openPage(HomePageType.Home, position)
                        },
                        onClickAction = { position, _ ->
                            selectHomeTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_home",
                        isOn = true,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.EShop,
                        position = 1,
                        imgItemOn = AssetFile.Image("K11oneapp_83KLS_bottom_eshop_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_83KLS_bottom_eshop"),
                        title = "v4_k11_home_menuBar_k11Eshop".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.HomeEShop),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHomeEShop(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectEShopTab(position)
                        },
                        isFirstAlwaysOn = true,
                        analyticsItem = "button_nav_eshop_k11",
                        isOn = false,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Member,
                        position = 2,
                        imgItemOn = AssetFile.Image("K11oneapp_83KLS_bottom_membership_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_83KLS_bottom_membership"),
                        title = "v4_k11_home_menuBar_me".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectMemberTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_me",
                        isOn = false,
                    )
                )
            }
            // FOREST always includes Earn at position 2, without the mall-code check used in the
            // branch above. Member therefore sits at 3.
            AppStyle.FOREST -> {
                listOf(
                    BottomNavItemDisplayModel(
                        type = HomePageType.Home,
                        position = 0,
                        imgItemOn = AssetFile.Image("K11oneapp_TheForest_bottom_home_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_TheForest_bottom_home"),
                        title = "v5_forest_home_menuBar_home".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Home),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        gotoDeepLinkAction = { position ->
                            openPage(HomePageType.Home, position)
                        },
                        onClickAction = { position, _ ->
                            selectHomeTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_home",
                        isOn = true,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.EShop,
                        position = 1,
                        imgItemOn = AssetFile.Image("K11oneapp_TheForest_bottom_eshop_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_TheForest_bottom_eshop"),
                        title = "v5_forest_home_menuBar_k11Eshop".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.HomeEShop),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHomeEShop(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectEShopTab(position)
                        },
                        isFirstAlwaysOn = true,
                        analyticsItem = "button_nav_eshop_k11",
                        isOn = false,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Earn,
                        position = 2,
                        imgItemOn = AssetFile.Image("K11oneapp_TheForest_bottom_earn"),
                        imgItemOff = AssetFile.Image("K11oneapp_TheForest_bottom_earn"),
                        title = "v5_k11_home_menuBar_earn".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.Earn),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { _, _ ->
                            emitEarnEvent()
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "",
                        isOn = false,
                    ),
                    BottomNavItemDisplayModel(
                        type = HomePageType.Member,
                        position = 3,
                        imgItemOn = AssetFile.Image("K11oneapp_TheForest_bottom_membership_selected"),
                        imgItemOff = AssetFile.Image("K11oneapp_TheForest_bottom_membership"),
                        title = "v5_forest_home_menuBar_me".getAppString(),
                        badgeIconDisplayModel = BadgeIconDisplayModel(BadgeIconDisplayType.MemberClub),
                        badgeMalltypeZigzag = BottomNavItemDisplayModel.getBadgeIconHome(bundle.appStyle),
                        onClickAction = { position, _ ->
                            selectMemberTab(position)
                            analyticsTracker.logEvent("menu_bar_click") { }
                        },
                        analyticsItem = "button_nav_me",
                        isOn = false,
                    )
                )
            }
        }
        // The access-key button starts hidden. showHomeKeyButton toggles it later, and its
        // callback ends in onClickAccessKey.
        return HomeBottomNavDisplayModel(homeBottomNavItems = items, showAccessKeyButton = false, onClickAccessKeyButtonAction = {
            onClickAccessKey()
        })
    }

    /**
     * Reads the current bar, not the default layout. For example, HUMANSA gives 1, and the first
     * branch with ART_MALL gives 3. It falls back to 0 when there is no Member item, as in KDP.
     */
    fun getDefaultTabMemberPosition(): Int {
        return bottomNavData.value?.homeBottomNavItems?.firstOrNull { it.type == HomePageType.Member }?.position
            ?: 0
    }

    /**
     * Behaves like selectHomeTab but posts to storeTabPosition, so observers can tell a deep-link
     * arrival from a tap. It logs no analytics. Observers fire in the order of the writes: the bar
     * first, then the page type, then the position.
     */
    fun openPage(type: HomePageType, position: Int) {
        turnOffOther(position)
        curHomePageType.value = type
        storeTabPosition.value = position

    }

    /**
     * emit is a suspend function, so it is launched in viewModelScope. If nothing is collecting
     * onClickEarnEvent at that moment, the event is dropped.
     */
    fun emitEarnEvent() {
        viewModelScope.launch {
            _earnEvent.emit(Unit)
        }
    }

    /**
     * Called from the Home items' click lambdas. The bar update happens before the page-type
     * change.
     */
    fun selectHomeTab(position: Int) {
        turnOffOther(position)
        curHomePageType.value = HomePageType.Home
        homeTabPosition.value = position
        Timber.d("[DEBUG]: onClickHome ${bundle.mallCode}")
    }

    /**
     * Called from the EShop items' click lambdas, which log no menu_bar_click event, unlike Home
     * and Member.
     */
    fun selectEShopTab(position: Int) {
        turnOffOther(position)
        curHomePageType.value = HomePageType.EShop
        eShopTabPosition.value = position
    }

    /**
     * Reached both from taps and, through onClickAnyTabFromDeepLink, from member-club deep links,
     * because Member items have no deep-link action.
     */
    fun selectMemberTab(position: Int) {
        turnOffOther(position)
        curHomePageType.value = HomePageType.Member
        meTabPosition.value = position
        Timber.d("updateCrazyAdModel0.0")
    }

    /**
     * Stores a fresh NeWork() as the page type; the click lambda's type argument is ignored for
     * this tab.
     */
    fun selectNeWorkTab(position: Int) {
        turnOffOther(position)
        curHomePageType.value = HomePageType.NeWork()
        neWorkTabPosition.value = position
        Timber.d("[DEBUG]: onClickNeWork")
    }

    /**
     * Keeps the caller's Residence instance when one is given; any other type is replaced by a
     * default Residence(). For example, onClickAnyTab(HomePageType.Residence()) stores that same
     * instance.
     */
    fun selectResidenceTab(position: Int, type: HomePageType) {
        turnOffOther(position)
        // The safe cast keeps this from throwing when a non-Residence type arrives through the
        // item's click lambda.
        curHomePageType.value = type as? HomePageType.Residence
            ?: HomePageType.Residence()
        residenceTabPosition.value = position
        Timber.d("[DEBUG]: onClickResidence")
    }

    /**
     * Only signals a tap. The value carries nothing.
     */
    fun onClickAccessKey() {
        accessKeyEvent.value = null
    }

    /**
     * Matches on the runtime class name instead of equality, so any Residence or NeWork instance
     * finds the single item of that class, whatever its constructor arguments. It returns silently
     * when there is no bar or no such tab, for example EShop under AL or anything under KDP.
     */
    fun onClickAnyTab(type: HomePageType) {
        val bottomNavDisplayModel = bottomNavData.value ?: return
        val item = bottomNavDisplayModel.homeBottomNavItems?.firstOrNull {
            it.type::class.java.name == type::class.java.name
        } ?: return
        // Runs the same lambda as a real tap, so analytics and select methods behave as if the
        // user had clicked.
        item.onClickAction(item.position, type)
    }

    /**
     * Uses the item's deep-link action when it has one. In the items built here only Home has one,
     * which routes Home through openPage. Other tabs fall back to their click action, which
     * includes its menu_bar_click logging.
     */
    fun onClickAnyTabFromDeepLink(type: HomePageType) {
        val bottomNavDisplayModel = bottomNavData.value ?: return
        val item = bottomNavDisplayModel.homeBottomNavItems?.firstOrNull {
            it.type::class.java.name == type::class.java.name
        } ?: return
        if (item.gotoDeepLinkAction != null) {
            item.gotoDeepLinkAction?.invoke(item.position)
        } else {
            item.onClickAction(item.position, type)
        }
    }

    /**
     * The endpoint is stored before the tab switch, so Home observers woken by the switch already
     * see it. It goes through onClickAnyTab, so the result arrives on onClickHomeEvent, not
     * gotoHomeDeepLinkEvent.
     */
    fun onClickHomeCategoriesFromDeepLink(endPoint: HomeCategoriesEndPoint) {
        homeCategoriesEndPoint.value = endPoint
        onClickAnyTab(HomePageType.Home)
    }

    /**
     * A null type leaves everything unchanged. Otherwise the QR type is posted before the Home tab
     * switch, for the same ordering reason as the categories endpoint.
     */
    fun onClickHomeQRCodeFromDeepLink(selectQRCodeType: OneAppQRCodeSelectedType? = null) {
        if (selectQRCodeType == null) return
        onClickQRCodeFromDeepLink.value = selectQRCodeType
        onClickAnyTab(HomePageType.Home)
    }

    fun onClickMemberTabFromDeepLink(endPoint: MemberClubEndPoint) {
        // Dispatchers.Main (not immediate) posts this block, so the endpoint and tab switch run
        // after the caller returns. It uses this class's own scope, which shares viewModelScope's job.
        launch(Dispatchers.Main){
            // The endpoint must be set before the switch, so the Member page can read
            // targetMemberClubFromEndPoint when meTabPosition fires.
            memberClubEndPoint.value = endPoint
            onClickAnyTabFromDeepLink(HomePageType.Member)
        }
    }

    /**
     * Copies the model and replaces only the flag, keeping the items and their isOn and badge
     * state.
     */
    fun showHomeKeyButton(isShow: Boolean) {
        val bottomnavLive = bottomNavData.value
        bottomNavData.value = bottomnavLive?.copy(
            showAccessKeyButton = isShow
        )
    }

    /**
     * Always posts AL, whatever the bundle's own style is.
     */
    fun triggerIsNotInstalledActionEvent() {
        isNotInstalledActionEvent.value = AppStyle.AL
    }

    /**
     * Marks only the item whose position equals the argument as on, using copies rather than
     * in-place edits. For example, with Home at 0 on, turnOffOther(1) stores 1, clears the five
     * flags and yields Home off and EShop on. A second call with 1 returns at the check below.
     */
    fun turnOffOther(position: Int) {
        // When the position is unchanged, the flags are not cleared and the bar is not rebuilt, so
        // repeat taps on the current tab leave this state alone.
        if (lastTabPosition == position) {
            return
        }
        lastTabPosition = position

        changedToHomePage = false
        changedToEShopPage = false
        changedToMePage = false
        changedToNeworkPage = false
        changedToResidencePage = false

        // With no items, as in KDP, the map gives an empty list and the bar stays empty.
        bottomNavData.value = bottomNavData.value?.copy(
            homeBottomNavItems = bottomNavData.value?.homeBottomNavItems
                ?.map { bottomNavItemDisplayModel ->
                    bottomNavItemDisplayModel.copy(
                        isOn = bottomNavItemDisplayModel.position == position
                    )
                } ?: listOf()
        )
    }

    fun updateBottomNavItemsLanguage() {
        bottomNavData.value?.homeBottomNavItems?.forEach { item ->
            when(item.type) {
                // Home, EShop, Member and Earn are compared by equality. Residence and NeWork are
                // matched with is because instances are built with constructor calls.
                HomePageType.Home -> {
                    item.title = when (bundle.appStyle) {
                        AppStyle.KLS83,
                        AppStyle.K11,
                        AppStyle.ELEVEN_SKIES -> "v4_k11_home_menuBar_home".getAppString()
                        // KDP builds no items, so this empty title is not reached for bars built
                        // by getDefaultBottomNavItems.
                        AppStyle.KDP -> ""
                        AppStyle.AL -> "v4_al_home_menuBar_home".getAppString()
                        AppStyle.HUMANSA -> "v5_hum_home_menuBar_home".getAppString()
                        AppStyle.FOREST -> "v5_forest_home_menuBar_home".getAppString()
                    }
                }
                HomePageType.EShop -> {
                    item.title = when (bundle.appStyle) {
                        AppStyle.KLS83,
                        AppStyle.K11,
                        AppStyle.ELEVEN_SKIES -> "v4_k11_home_menuBar_k11Eshop".getAppString()
                        // Listed only to keep the when exhaustive; of the layouts built here, only
                        // KLS83, K11, ELEVEN_SKIES and FOREST have an EShop item.
                        AppStyle.AL,
                        AppStyle.KDP,
                        AppStyle.HUMANSA -> ""
                        AppStyle.FOREST -> "v5_forest_home_menuBar_k11Eshop".getAppString()
                    }
                }
                // Member titles exist for every style that builds a Member item, so only KDP maps
                // to an empty string.
                HomePageType.Member -> {
                    item.title = when (bundle.appStyle) {
                        AppStyle.KLS83,
                        AppStyle.K11,
                        AppStyle.ELEVEN_SKIES -> "v4_k11_home_menuBar_me".getAppString()
                        AppStyle.AL -> "v4_al_home_menuBar_me".getAppString()
                        AppStyle.KDP -> ""
                        AppStyle.HUMANSA -> "v5_hum_home_menuBar_me".getAppString()
                        AppStyle.FOREST -> "v5_forest_home_menuBar_me".getAppString()
                    }
                }
                is HomePageType.Residence -> {
                    // Only AL builds a Residence item, so the other styles map to an empty string
                    // here.
                    item.title = when (bundle.appStyle) {
                        AppStyle.KLS83,
                        AppStyle.K11,
                        AppStyle.ELEVEN_SKIES,
                        AppStyle.KDP,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST-> ""
                        AppStyle.AL -> "v4_al_home_menuBar_residence".getAppString()
                    }
                }
                is HomePageType.NeWork -> {
                    // Only AL builds a NeWork item, so the other styles map to an empty string
                    // here.
                    item.title = when (bundle.appStyle) {
                        AppStyle.KLS83,
                        AppStyle.K11,
                        AppStyle.ELEVEN_SKIES,
                        AppStyle.KDP,
                        AppStyle.HUMANSA,
                        AppStyle.FOREST -> ""
                        AppStyle.AL -> "v4_al_home_menuBar_neWork".getAppString()
                    }
                }

                // Of the layouts built here, Earn items exist under K11, ELEVEN_SKIES and FOREST.
                // All three use the same string key.
                HomePageType.Earn -> {
                    item.title = when (bundle.appStyle) {
                        AppStyle.K11 -> "v5_k11_home_menuBar_earn".getAppString()
                        AppStyle.ELEVEN_SKIES,
                        AppStyle.FOREST -> "v5_k11_home_menuBar_earn".getAppString()
                        AppStyle.KLS83,
                        AppStyle.AL,
                        AppStyle.KDP,
                        AppStyle.HUMANSA -> ""
                    }
                }
                else -> {}
            }
        }
        // Setting the same object notifies observers, because LiveData does not compare values.
        // This pushes the in-place title edits to the UI.
        bottomNavData.value = bottomNavData.value
    }

    /**
     * The model is stored first, then the page type is set to itself, so observers woken by
     * curHomePageType read the new crazyAdDisplayModel.
     */
    fun updateCrazyAdModel(model: CrazyAdDisplayModel) {
        crazyAdDisplayModel = model
        curHomePageType.value = curHomePageType.value
    }

    /**
     * Emitted from a coroutine; an unchanged value does not reach collectors of
     * isFragmentHomeAPILoaded again.
     */
    fun updateFragmentHomeAPIState(isLoaded: Boolean) {
        viewModelScope.launch {
            homeApiLoaded.emit(isLoaded)
        }
    }

    /**
     * Puts a count badge on the EShop item for the styles that build one. The other styles do
     * nothing. For example, under KLS83 with badgeSize 5, the item at index 1 gets numBadge 5. The
     * index test works because positions equal indexes.
     */
    fun updateK11EShopBadgeBottomNav(badgeSize: Int) {
        when(bundle.appStyle){
            AppStyle.KLS83,
            AppStyle.K11,
            AppStyle.ELEVEN_SKIES,
            AppStyle.FOREST -> {
                // Falls back to the default layout only to find the EShop position. The result is
                // written back through a copy of the current value.
                val homeBottomNavItems = bottomNavData.value?.homeBottomNavItems
                    ?: getDefaultBottomNavItems().homeBottomNavItems
                // Returns without change when no EShop item exists.
                val badgePosition = homeBottomNavItems.firstOrNull{ it.type == HomePageType.EShop}?.position
                    ?: return
                val newItems = homeBottomNavItems.mapIndexed { index, itemNav ->
                    if(index == badgePosition){
                        itemNav.copy(numBadge = badgeSize)
                    }else itemNav
                }
                bottomNavData.value = bottomNavData.value?.copy(homeBottomNavItems = newItems)
            }
            AppStyle.AL,
            AppStyle.KDP,
            AppStyle.HUMANSA -> {}
        }
    }

    /**
     * Sets a 0 or 1 badge on the Member item depending on unreadCount.isShow(), not the unread
     * number itself. For example, with MUSEA under the first branch, Member at index 3 gets 1 when
     * isShow() is true.
     */
    fun updateUnreadCountBottomNav(unreadCount: UnreadCount) {
        val homeBottomNavItems = bottomNavData.value?.homeBottomNavItems
            ?: getDefaultBottomNavItems().homeBottomNavItems
        // KDP has no Member item, so this returns at once for that style.
        val badgePosition = homeBottomNavItems.firstOrNull{ it.type == HomePageType.Member}?.position
            ?: return
        val newItems = homeBottomNavItems.mapIndexed { index, itemNav ->
            if(index == badgePosition){
                itemNav.copy(numBadge = if (unreadCount.isShow()) 1 else 0)
            }else itemNav
        }
        bottomNavData.value = bottomNavData.value?.copy(homeBottomNavItems = newItems)
    }

    /**
     * Starts the KDP profile request with the Home update scope, throws the success value away and
     * logs any error. The subscription is added to the base class's compositeDisposable.
     * applySingleSchedulers also comes from the base class.
     */
    fun updateKDPMemberProfile() {
        memberClubUseCase.getKDPMemberProfile(UpdateUserScope.Home)
            .compose(applySingleSchedulers())
            .subscribe({ }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }
    }
}
