/*
 * Backs the Humansa home screen by holding its screen state in LiveData: the top menu, the KDP
 * header, the K-Dollar balance, the greeting, the home icon bar and the feed tabs with their
 * items. init first shows a greeting and skeleton tabs, then builds the real tabs; the screen then
 * asks getHomeFeed for each tab's items, and the results arrive on newFeedLiveData.
 * homeApiReadyFlow turns true once a known tab's load has finished. tabPageCounts and
 * RefreshHomeAllManager let onResumeRefreshLogic reload a tab with everything it had loaded. Rx
 * subscriptions go into disposables2, which refreshList and onCleared clear.
 */
package com.valmera.projectsea.home.humansa.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshHomeAllManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel
import com.valmera.projectsea.home.ui.home.KDPHeaderType
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedUpdateItemAction
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabItem
import com.valmera.projectsea.home.usecase.HomeAIRecommendationUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * homeHumansaUseCase supplies the happenings list as an Rx source that is subscribed here.
 * homeAIRecommendationUseCase supplies the "for_you" list, which is awaited from a coroutine
 * through the rx3 await bridge.
 */
class HomeHumansaViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,

    private val homeHumansaUseCase: HomeHumansaUseCase,
    private val homeAIRecommendationUseCase: HomeAIRecommendationUseCase

) : BaseViewModel(application, schedulerProvider) {
    /**
     * Fixed to HUMANSA; it gives the top bar text key and selects which home icons updateHomeIcon
     * loads.
     */
    private val mallCode: MallCode = MallCode.HUMANSA

    /**
     * Starts with empty image assets, the logo hidden and only right icon 1 shown. The click
     * lambdas refer to the lazy event properties declared further down. This works because the
     * lambdas run only on a click, after construction has finished.
     */
    private val topMenuLiveData =
        MutableLiveData(
            HomeTopMenuDisplayModel(
                iconAsset = AssetFile.Image(""),
                iconPlaceholderAsset = AssetFile.Image(""),
                iconTopBarText = mallCode.keyHomeText,
                isShowLogo = false,
                isShowRightIcon1 = true,
                isShowRightIcon2 = false,
                onClickLogo = {
                    onClickLogoEvent.value = true
                },
                onClickRightIcon1 = {
                    onClickCameraEvent.value = true
                },
                onClickRightIcon2 = { }
            )
        )

    /**
     * kdpHeaderLive holds this same object, reached through kdpHeaderLiveData(), so setters and
     * observers share one instance.
     */
    private val kdpHeaderLiveData by lazy { MutableLiveData<HomeKDPHeaderModel>() }
    private val kdpHeaderLive by lazy { kdpHeaderLiveData() }

    /**
     * Starts with the spinner showing and an empty amount until updateUserPoint or
     * updateKDPKDollarPoint replaces it.
     */
    private val kDollarLoadingLiveData = MutableLiveData(
        HomeKDollarLoadingDisplayModel(
            display = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Dark,
                showLoading = true
            ),
            kDollarAmount = ""
        )
    )
    /**
     * Starts false, and the code here only ever sets it to true, so once a tab load has finished
     * it stays true for the life of the ViewModel.
     */
    private val homeApiReadyFlow = MutableStateFlow(false)
    private val homeApiReadyState by lazy { homeApiReadyFlow.asStateFlow() }

    private val tabBarLiveData = MutableLiveData<HomeTopTabDisplayModel>()
    private val alertMessageLiveData = MutableLiveData<AlertMessageDisplayModel>()

    private val liveGreetingLiveData = MutableLiveData<HomeLiveGreetingDisplayModel>()
    /**
     * Set to true by onLanguageUpdate and resolveKDollarStateAndHomeIcons; nothing here sets it
     * back to false.
     */
    private val refreshGreetingLiveData = MutableLiveData(false)

    private val tabBundlesLiveData = MutableLiveData<List<HomeFeedNewBundle>>()
    /**
     * Each emission carries the update action, the tab it belongs to and that tab's items, so one
     * observer can route results for every tab.
     */
    private val newFeedLiveData = MutableLiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>>()

    private val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * Holds only the happenings subscription. clear() disposes it but keeps the container usable,
     * so refreshList can cancel a load in flight and later loads can still be added.
     */
    private val disposables2 = CompositeDisposable()

    val scrollToTopEvent by lazy { SingleLiveData<Boolean>() }

    val onClickLogoEvent by lazy { SingleLiveData<Boolean>() }
    val onClickCameraEvent by lazy { SingleLiveData<Boolean>() }
    val onClickHomeIconEvent by lazy { SingleLiveData<OneAppHomeIconDetail>() }

    val onClickQRCodeEvent by lazy { SingleLiveData<OneAppQRCodeSelectedType>() }
    val onClickKDPQRCodeEvent by lazy { SingleLiveData<OneAppQRCodeSelectedType>() }
    val onClickKDollarEvent by lazy { SingleLiveData<Boolean>() }
    val onClickLoginEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToKDPIntroduceEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToBindKDPFlowEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToKDPKDollarBalanceEvent by lazy { SingleLiveData<Boolean>() }
    val onClickUseKDollarEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * Written by triggerOnClickQRCode just before the KDP header's QR lambda reads it.
     */
    private var selectedQrCodeType: OneAppQRCodeSelectedType? = null


    /**
     * Records page * pageSize after a successful load, e.g. page 2 with pageSize 10 stores 20.
     * Only the happenings and "for_you" branches write here, so TAB_HUMANSA never gets an entry
     * and onResumeRefreshLogic skips it.
     */
    private val tabPageCounts: MutableMap<HomeFeedTabsItem.Tab, Int> = LinkedHashMap()

    // region get events
    fun getAlertMessageLiveData(): LiveData<AlertMessageDisplayModel> = alertMessageLiveData

    /**
     * Returns the mutable type, so callers can also write errors into it.
     */
    fun getErrorLiveData(): MutableLiveData<Result<Unit>> = errorLiveData

    fun getHomeKdpHeaderModelLiveData(): LiveData<HomeKDPHeaderModel> = kdpHeaderLive

    fun getHomeNewFeedLiveData(): LiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>> =
        newFeedLiveData

    fun getHomeNewFeedTabLiveData(): LiveData<List<HomeFeedNewBundle>> = tabBundlesLiveData

    fun getKDollarLoadingLiveData(): LiveData<HomeKDollarLoadingDisplayModel> = kDollarLoadingLiveData

    fun getLiveGreetingLiveData(): LiveData<HomeLiveGreetingDisplayModel> = liveGreetingLiveData

    fun getRefreshGreetingLiveData(): LiveData<Boolean> = refreshGreetingLiveData

    fun getTabBarLiveData(): LiveData<HomeTopTabDisplayModel> = tabBarLiveData

    fun getTopMenuLiveData(): LiveData<HomeTopMenuDisplayModel> = topMenuLiveData
    // endregion

    fun getTabItem(position: Int): HomeFeedTabsItem.Tab? {
        // The safe cast skips skeleton entries, so this returns null while only skeletons are
        // shown, when no bundles are set or when no tab has that position.
        val item = tabBundlesLiveData.value?.firstOrNull { (it.tabItem as? HomeFeedTabsItem.Tab)?.position == position }
        return item?.tabItem as? HomeFeedTabsItem.Tab
    }

    /**
     * Same lookup as above, matched on the tab key instead of its position.
     */
    fun getTabItem(jsonKey: String): HomeFeedTabsItem.Tab? {
        val item = tabBundlesLiveData.value?.firstOrNull { (it.tabItem as? HomeFeedTabsItem.Tab)?.key == jsonKey }
        return item?.tabItem as? HomeFeedTabsItem.Tab
    }

    /**
     * Picks the loading path by tab key. A key that no branch handles does nothing and leaves the
     * ready flag untouched.
     */
    fun getHomeFeed(
        tabItem: HomeFeedTabsItem.Tab,
        page: Int,
        pageSize: Int,
        loadMore: Boolean = false,
        diffScrollToTop: Boolean = false
    ) {
        val tabKey = tabItem.key
        when (tabKey) {
            "TAB_HUMANSA" -> {
                // emit is a suspend function, so it runs in a coroutine; a MutableStateFlow emit
                // completes without waiting.
                viewModelScope.launch {
                    homeApiReadyFlow.emit(true)
                }
                // This branch builds fixed local content, so page, pageSize and loadMore are
                // ignored and the feed is always replaced rather than appended.
                val action =
                    HomeFeedUpdateItemAction(false)
                val aboutUsItem = HomeFeedItem.StoryItem(
                        HomeContentItem.Story(
                            "",
                            title = getAppString("v5_hum_home_humansa_about_us"),
                            subTitle = getAppString("v5_hum_home_humansa_about_us_tag"),
                            targetPage = PageCode.WEBVIEW.jsonKey,
                            targetPageExtraKeyParam = GlobalWebsite.humansaAboutUs,
                            assetFile = AssetFile.Image(
                                fileName = "K11oneapp_Humansa_introduction_image",
                                fileType = "png"
                            ),
                            webViewHeader = getAppString("v5_hum_home_humansa_about_us_web_header"),
                            sceneIdClickStory = "HUM-Home",
                            sceneIdViewImpressionStory = "HUM-Home",
                            clickImageParentName = "TAB_HUMANSA",
                            clickImageButtonName = "button_home_tabContent_index0"
                        )
                    )

                // Sets the tab's items directly, with no network call and no tabPageCounts entry.
                newFeedLiveData.value = Triple(action, tabItem, listOf(aboutUsItem))
            }
            "TAB_HUMANSA_HAPPENINGS_" -> {
                // Schedulers are applied before doFinally and subscribe, so the success and error
                // callbacks set LiveData values from the thread that applySingleSchedulers
                // chooses.
                val flow = homeHumansaUseCase.getStory()
                    .compose(applySingleSchedulers())
                    .doFinally {
                        logTabUpdate(tabItem)

                        viewModelScope.launch {
                            homeApiReadyFlow.emit(true)
                        }
                    }
                    .subscribe(
                        { list ->
                            tabPageCounts[tabItem] = page * pageSize
                            // loadMore and diffScrollToTop are passed through, so the observer
                            // decides whether to append or replace and whether to scroll.
                            val action = HomeFeedUpdateItemAction(loadMore, diffScrollToTop)
                            newFeedLiveData.value = Triple(action, tabItem, list.toMutableList())
                        },
                        {
                            // On failure only the error is published; the tab's items stay as they
                            // were.
                            errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))

                            Timber.e(it)
                        }
                    )
                disposables2.add(flow)
            }
            "for_you" -> {
                // "for_you" has no paging: a loadMore request does nothing and does not emit the
                // ready flag.
                if (!loadMore) {
                    viewModelScope.launch {
                        when (val result = fetchAiRecommendations()) {
                            is Result.OnSuccess -> {
                                // A success with null data publishes no items and records no page
                                // count, but still marks the API as ready below.
                                result.data?.let { list ->
                                    tabPageCounts[tabItem] = page * pageSize
                                    newFeedLiveData.value = Triple(HomeFeedUpdateItemAction(loadMore, diffScrollToTop), tabItem, list)

                                }
                                homeApiReadyFlow.emit(true)
                            }

                            is Result.OnError -> {
                                // A failure is not published to errorLiveData; it only releases
                                // the ready flag so the screen does not wait.
                                homeApiReadyFlow.emit(true)
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Read-only view of homeApiReadyFlow, so only this class can set it.
     */
    val isHomeApiReady: StateFlow<Boolean>
        get() = homeApiReadyState

    /**
     * Positions come from index++ in the order tabs are added. With AI recommendations enabled,
     * "for_you" is 0, TAB_HUMANSA 1 and happenings 2; when disabled, or when the system variable
     * is null, TAB_HUMANSA is 0 and happenings 1. getTabItem(position) therefore depends on this
     * flag.
     */
    private fun buildTabs() {
        val isAIperRecommendEnabled = GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledHumansa() == true
        val newList = mutableListOf<HomeFeedNewBundle>()

        var index = 0
        if (isAIperRecommendEnabled) {
            // Each real tab starts with two story skeletons until getHomeFeed replaces its items.
            newList.add(
                HomeFeedNewBundle(
                    HomeFeedTabsItem.Tab(
                        index++,
                        getAppString("v5_ai_recom_humansa_yours_tag"),
                        mallCode = MallCode.HUMANSA,
                        "for_you",
                        "",
                        ""
                    ),
                    listOf(
                        HomeFeedItem.StorySkeleton(),
                        HomeFeedItem.StorySkeleton()
                    )
                )
            )

        }
        // The last two arguments are the click and scroll tracking names for the tab.
        newList.add(
            HomeFeedNewBundle(
                HomeFeedTabsItem.Tab(
                    index++,
                    getAppString("v5_hum_home_tab_humansa"),
                    mallCode = MallCode.HUMANSA,
                    "TAB_HUMANSA",
                    "button_home_tabs_humansa",
                    "scroll_home_tabs_humansa_content"
                ),
                listOf(
                    HomeFeedItem.StorySkeleton(),
                    HomeFeedItem.StorySkeleton()
                )
            )
        )
        newList.add(
            HomeFeedNewBundle(
                HomeFeedTabsItem.Tab(
                    index++,
                    getAppString("v5_hum_home_tab_happenings"),
                    mallCode = MallCode.HUMANSA,
                    "TAB_HUMANSA_HAPPENINGS_",
                    "button_home_tabs_happenings",
                    "scroll_home_tabs_happenings_content"
                ),
                listOf(
                    HomeFeedItem.StorySkeleton(),
                    HomeFeedItem.StorySkeleton()
                )
            )
        )

        // Replaces every bundle, including the placeholder skeleton tabs from
        // showGreetingAndSkeletons.
        tabBundlesLiveData.value = newList
    }

    private fun showGreetingAndSkeletons() {
        // greetingText is empty, so only the default greeting is available until
        // updateGreetingMessage supplies a name.
        liveGreetingLiveData.value = HomeLiveGreetingDisplayModel(
            list = listOf(
                GreetingLiveStoriesItem.SingleGreetingItem(
                    greetingText = "",
                    defaultGreetingText = getAppString("v5_hum_home_greeting")
                )
            )
        )

        val skeletonList = listOf(
            HomeFeedItem.StorySkeleton(),
            HomeFeedItem.StorySkeleton()
        )

        // Four placeholder tabs share one skeleton list. buildTabs replaces them with two or three
        // real tabs, so the count can shrink.
        val skeletonTabs = listOf(
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(0), skeletonList),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(1), skeletonList),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(2), skeletonList),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(3), skeletonList)
        )
        tabBundlesLiveData.value = skeletonTabs
    }

    /**
     * The skeletons are set first, and refreshList then overwrites the tab bundles with the real
     * tab list in the same call.
     */
    fun init() {
        showGreetingAndSkeletons()
        refreshList()
    }


    /**
     * Turns the Rx result into a Result, so every exception thrown by the request or the await
     * becomes Result.OnError instead of escaping the coroutine.
     */
    private suspend fun fetchAiRecommendations(): Result<List<HomeFeedItem>> = try {
        val feedList = homeAIRecommendationUseCase.getHomeAIRecommendation(MallCode.HUMANSA.keyApi).await()
        Result.OnSuccess(feedList)
    } catch (e: Exception) {
        Result.OnError(BasicErrorHandler().extraError(e))
    }

    private fun kdpHeaderLiveData() = kdpHeaderLiveData

    /**
     * Records the last update time for this tab key under the HUMANSA style in
     * RefreshHomeAllManager, which onResumeRefreshLogic consults.
     */
    private fun logTabUpdate(currentTab: HomeFeedTabsItem.Tab) {
        Timber.d("Humansa: ${currentTab.key}")
        RefreshHomeAllManager.updateLastDate(AppStyle.HUMANSA, currentTab.key)
    }

    /**
     * Disposes the happenings subscription before the base class cleans up.
     */
    override fun onCleared() {
        disposables2.clear()
        super.onCleared()
    }

    fun onLanguageUpdate() {
        // Assigning the current value again re-dispatches it to observers, so the top menu redraws
        // with the new language.
        topMenuLiveData.value = topMenuLiveData.value
        // Rebuilding the tabs fetches the tab labels again through getAppString in the new
        // language.
        refreshList()

        // The KDP header and home icons are rebuilt only when a K11 user is present.
        if (K11UserManager.userLiveData.value != null) {
            resolveKDollarStateAndHomeIcons()
        }

        refreshGreetingLiveData.value = true
    }

    fun onResumeRefreshLogic(currentTab: HomeFeedTabsItem.Tab) {
        // Only tabs with a recorded count are refreshed. RefreshHomeAllManager receives a reload
        // callback that asks for page 1 with pageSize set to the stored count. Example: a stored
        // count of 20 reloads 20 items in one request, and 1 * 20 stores 20 again.
        tabPageCounts[currentTab] ?.let { totalPages ->
            Timber.d("Humansa: ${currentTab.key} totalPages:$totalPages")
            RefreshHomeAllManager.onResumeFromHome(AppStyle.HUMANSA, currentTab.key) {
                getHomeFeed(currentTab, 1, totalPages, loadMore = false, diffScrollToTop = true)
            }
        }
    }

    fun refreshList() {
        // Clearing first cancels a happenings load in flight, so its late result cannot land on
        // the rebuilt tabs; its doFinally still runs.
        disposables2.clear()
        buildTabs()
    }

    fun resolveKDollarStateAndHomeIcons() {
        // A KDP binding on either user manager gives the KDP header. Logged into K11 and bound
        // there gives LoginWithBindKDP; logged in but bound only through ALUserManager gives
        // LoginWithBindKDPOnOtherBu; not logged into K11 gives the guest variant, even if K11
        // reports a binding.
        if (ALUserManager.isBindedKDPUser() || K11UserManager.isBindedKDPUser()) {
            val homeKDPHeaderType = when {
                K11UserManager.isLogin() && K11UserManager.isBindedKDPUser() -> KDPHeaderType.LoginWithBindKDP
                K11UserManager.isLogin() -> KDPHeaderType.LoginWithBindKDPOnOtherBu
                else -> KDPHeaderType.GuestWithBindKDPOnOtherBu
            }
            kdpHeaderLiveData().value = HomeKDPHeaderModel.KDPHeader.create(
                appStyle = AppStyle.HUMANSA,
                headerType = homeKDPHeaderType,
                onActionButtonClick = {
                    onClickUseKDollarEvent.value = true
                },
                onTitleAreaClick = {
                    onClickToKDPKDollarBalanceEvent.value = true
                },
                onQrCodeClick = {
                    onClickKDPQRCodeEvent.value = selectedQrCodeType
                }
            )
        } else {
            kdpHeaderLiveData().value = HomeKDPHeaderModel.LoginNoKDPHeader.create(
                appStyle = AppStyle.HUMANSA,
                onActionButtonClick = {
                    onClickToBindKDPFlowEvent.postValue(true)
                },
                onTitleAreaClick = {
                    onClickToKDPIntroduceEvent.value = true
                }
            )
        }

        // Guests get the GUEST icon set; logged-in users get a member code derived from the
        // current user's member, which may be null.
        if (!K11UserManager.isLogin()) {
            updateHomeIcon(OneAppMemberCode.GUEST)
        } else {
            val member = K11UserManager.userLiveData.value?.member
            updateHomeIcon(OneAppMemberCode.getOneAppMemberCodeByK11Member(member))
        }

        refreshGreetingLiveData.value = true
    }

    fun scrollToTop() {
        scrollToTopEvent.postValue(true)
    }

    fun triggerOnClickQRCode(oneAppQRCodeSelectedType: OneAppQRCodeSelectedType?) {
        // The type is stored first so the header's QR lambda emits it. If the current header is
        // not a KDPHeader, nothing is emitted, but the type is still kept.
        selectedQrCodeType = oneAppQRCodeSelectedType
        (getHomeKdpHeaderModelLiveData().value as? HomeKDPHeaderModel.KDPHeader)?.onQrCodeClick?.invoke()
    }

    fun updateGreetingMessage(user: K11User) {
        // The user's displayGreeting is put into the named greeting string; the plain greeting is
        // kept as the default text.
        val greeting = getAppString("v5_hum_home_greeting_with_name").format(user.displayGreeting)
        val defaultText = getAppString("v5_hum_home_greeting")

        val greetingItems =  listOf(
            GreetingLiveStoriesItem.SingleGreetingItem(
                greetingText = greeting,
                defaultGreetingText = defaultText
            )
        )

        liveGreetingLiveData.value = HomeLiveGreetingDisplayModel(list = greetingItems)
    }

    fun updateHomeIcon(memberCode: OneAppMemberCode) {
        // When the global home icon data is not loaded yet, the icon bar is set to an empty list.
        val homeIconIcons: List<OneAppHomeIconDetail> =
            GlobalOneAppData.oneAppHomeIcons?.let { OneAppHomeIcons.getHomeIconDetails(it, mallCode, memberCode) }
                ?: emptyList()
        // Each icon's click sends its own detail through onClickHomeIconEvent.
        val homeTopTabs = homeIconIcons.map { homeIconDetails ->
            HomeTopTabItem(
                target = homeIconDetails,
                assetFile = homeIconDetails.iconAssetKey,
                displayName = homeIconDetails.displayName,
                onTrigger = {
                    onClickHomeIconEvent.value = homeIconDetails
                }
            )
        }
        tabBarLiveData.value = HomeTopTabDisplayModel(homeTopTabs)
    }

    fun updateKDPKDollarPoint(pointBalance: KDPUserPointBalance?) {
        // The spinner shows only when displayUsePoint is null. Unlike updateUserPoint, an empty
        // string counts as loaded here and shows an empty amount.
        kDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
            display = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Dark,
                appStyle = AppStyle.K11,
                showLoading = pointBalance?.displayUsePoint == null
            ),
            kDollarAmount = pointBalance?.displayUsePoint ?: ""
        )
    }

    fun updateUserPoint() {
        val user = K11UserManager.userLiveData.value
        // Logs the user's point value on every call, before the login check.
        Timber.d("[DEBUG] updateUserPoint: ${user?.displayUsePoint}")
        // When logged in, the spinner shows while the user's point text is null or empty.
        if (K11UserManager.isLogin()) {
            kDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
                display = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                    appStyle = AppStyle.K11,
                    showLoading = user?.displayUsePoint.isNullOrEmpty()
                ),
                kDollarAmount = user?.displayUsePoint ?: ""
            )
        } else {
            // Logged-out users always get the spinner and an empty amount.
            kDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
                display = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                    appStyle = AppStyle.K11,
                    showLoading = true
                ),
                kDollarAmount = ""
            )
        }
    }
}
