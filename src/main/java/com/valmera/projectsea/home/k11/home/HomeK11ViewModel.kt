/*
 * Drives a mall's home screen. It loads the home payload, feed tabs, greeting and live stories,
 * tickets and the member header, and publishes each as LiveData, a StateFlow or a one-shot click
 * event. init shows skeleton placeholders and then calls refreshList, whose home fetch publishes
 * the real tabs and tickets and then loads the user and live stories; each tab's items come
 * through getHomeFeed. All ticket updates rewrite one shared ticket list. Polling loops, retry
 * timers and per-post live stream alarms are kept in fields and maps so they can be replaced, and
 * onCleared disposes them.
 */
package com.valmera.projectsea.home.k11.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.LiveStream
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.api.api.k11.response.HomeResponse
import com.valmera.projectsea.api.api.k11.response.TableQueuingGroupResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppMemberCode
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshHomeAllManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LiveStoryType
import com.valmera.projectsea.base.model.LiveStreamState
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.TicketType
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.equalsIgnoreCase
import com.valmera.projectsea.base.utils.mall.K11Util
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdView
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel
import com.valmera.projectsea.home.ui.home.KDPHeaderType
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedUpdateItemAction
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabDisplayModel
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabItem
import com.valmera.projectsea.home.usecase.HomeAIRecommendationUseCase
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * mallCode sets the top menu branding, the API keys sent with each request, which malls can take
 * the AI feed path, and the header style in resolveKDollarStateAndHomeIcons.
 */
class HomeK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val homeK11UseCase: HomeK11UseCase,
    private val homeAIRecommendationUseCase: HomeAIRecommendationUseCase,
    private val mallCode: MallCode
) : BaseViewModel(application, schedulerProvider) {

    /**
     * A lambda property, so the polling chain's takeUntil and its subscriber share one check. It
     * is true only when both lists are null or empty; e.g. reservations = [] and foodOrders = null
     * gives true.
     */
    val isReservationAndFoodOrderListEmpty: (HomeResponse) -> Boolean = { homeResponse: HomeResponse ->
        homeResponse.reservations.isNullOrEmpty() && homeResponse.foodOrders.isNullOrEmpty()
    }

    private var reservationStatusDisposable: Disposable? = null
    /**
     * The default getter would compile to getReservationPollingInterval(), the same JVM signature
     * as the private function near the end, which Kotlin rejects as a clash, so the getter is
     * renamed. The value is the reservation and food order polling period in seconds.
     */
    @get:JvmName("reservationPollingIntervalValue")
    private val reservationPollingInterval: Int by lazy { 5 }

    private var queuingStatusDisposable: Disposable? = null
    /**
     * Seconds between queuing status requests; the getter is renamed for the same signature clash.
     */
    @get:JvmName("queuingPollingIntervalValue")
    private val queuingPollingInterval: Int by lazy { 10 }

    /**
     * Seconds between live stream state requests while a stream is near its start time.
     */
    @get:JvmName("liveStreamPollingIntervalValue")
    private val liveStreamPollingInterval: Int by lazy { 5 }

    /**
     * Stored by triggerOnClickQRCode and read when the KDP header's QR lambda runs, so the event
     * carries the type chosen before the click. It stays null until the first call.
     */
    private var selectedQrCodeType: OneAppQRCodeSelectedType? = null

    //region life datas
    private val mutableTopMenuLiveData: MutableLiveData<HomeTopMenuDisplayModel> = MutableLiveData(
        HomeTopMenuDisplayModel(
            iconTopBarText = mallCode.keyHomeText,
            iconAsset = AssetFile.Image(key = mallCode.keyHomeIcon),
            iconPlaceholderAsset = AssetFile.Image(key = mallCode.keyPlaceHolder),
            isShowLogo = true,
            isShowRightIcon1 = true,
            isShowRightIcon2 = true,
            onClickLogo = {
                onClickLogoEvent.value = true
            },
            onClickRightIcon1 = {
                onClickCameraEvent.value = true
            },
            onClickRightIcon2 = {
                onClickSearchEvent.value = true
            },
        )
    )
    /**
     * Starts with the mall's branding. Each click lambda only sets one SingleLiveData event and
     * leaves navigation to the screen. onLanguageUpdate reassigns the same value to make observers
     * redraw.
     */
    val topMenuLiveData: LiveData<HomeTopMenuDisplayModel>
        get() = mutableTopMenuLiveData

    /**
     * Only resolveKDollarStateAndHomeIcons fills this, so the header stays empty until that method
     * runs.
     */
    private val kdpHeaderModelData: MutableLiveData<HomeKDPHeaderModel> by lazy {
        MutableLiveData<HomeKDPHeaderModel>()
    }
    val homeKdpHeaderModelLiveData: LiveData<HomeKDPHeaderModel> by lazy {
        kdpHeaderModelData
    }

    /**
     * Drives the K Dollar balance slot (a spinner plus text). init, updateUserPoint and
     * updateKDPKDollarPoint each replace the whole model.
     */
    private val mutableKDollarLoadingLiveData = MutableLiveData<HomeKDollarLoadingDisplayModel>()
    val kDollarLoadingLiveData: LiveData<HomeKDollarLoadingDisplayModel>
        get() = mutableKDollarLoadingLiveData

    /**
     * Shortcut icon row, rebuilt by updateHomeIcon for the current member code.
     */
    private val mutableTabBarLiveData = MutableLiveData<HomeTopTabDisplayModel>()
    val tabBarLiveData: LiveData<HomeTopTabDisplayModel>
        get() = mutableTabBarLiveData

    val scrollToTopEvent by lazy { SingleLiveData<Boolean>() }

    private val mutableAlertMessageLiveData = MutableLiveData<AlertMessageDisplayModel>()
    val alertMessageLiveData: LiveData<AlertMessageDisplayModel>
        get() = mutableAlertMessageLiveData

    private val crazyAdLiveData = MutableLiveData<CrazyAdDisplayModel>()
    val updateCrazyAdLiveData: LiveData<CrazyAdDisplayModel>
        get() = crazyAdLiveData

    /**
     * Holds a survey URL. It is set either from the main home payload or from the separate survey
     * request after a refresh.
     */
    private val mutableHomeSurveyLiveData = MutableLiveData<String>()
    val homeSurveyLiveData: LiveData<String>
        get() = mutableHomeSurveyLiveData

    /** Greeting show or hide **/
    private val mutableLiveGreetingLiveData = MutableLiveData<HomeLiveGreetingDisplayModel>()
    /**
     * Starts with skeleton greeting items and is replaced whole on each successful live story
     * load.
     */
    val liveGreetingLiveData: LiveData<HomeLiveGreetingDisplayModel>
        get() = mutableLiveGreetingLiveData
    /**
     * Set to true by onLanguageUpdate and resolveKDollarStateAndHomeIcons to ask the screen to
     * redraw the greeting; nothing here sets it back to false.
     */
    private val refreshGreetingFlag = MutableLiveData<Boolean>(false)
    val refreshGreetingLiveData: LiveData<Boolean> = refreshGreetingFlag

    /**
     * Holds four Skeleton tabs until fetchHome publishes the real ones. While any Skeleton tab
     * remains, startTicketPollingForTab refuses to start polling.
     */
    private val mutableHomeNewFeedTabLiveData = MutableLiveData<List<HomeFeedNewBundle>>()
    val homeNewFeedTabLiveData: LiveData<List<HomeFeedNewBundle>>
        get() = mutableHomeNewFeedTabLiveData
    /**
     * Each emission carries the load-more and refresh flags, the tab it belongs to, and the items.
     * On the first page of tab position 0 the ticket card is placed first.
     */
    internal val mutableHomeNewFeedLiveData =
        MutableLiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>>()
    val homeNewFeedLiveData: LiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>>
        get() = mutableHomeNewFeedLiveData

    /**
     * The shared ticket list. fetchHome sets it, the polling responses rewrite it and the removal
     * helpers filter it. It is also what each status request sends, so every request reflects the
     * latest edits.
     */
    internal val mutableTicketListLiveData = MutableLiveData<List<HomeTicketItem.Item>>()
    val homeTicketListLiveData: LiveData<List<HomeTicketItem.Item>> = mutableTicketListLiveData

    /**
     * None of these three flags is set in this class; isHomeApiReady reads them together.
     */
    internal val liveStoryReadyFlow = MutableStateFlow(false)
    internal val feedReadyFlow = MutableStateFlow(false)
    internal val ticketReadyFlow = MutableStateFlow(false)

    /**
     * Starts at false and is shared from the first collector on in viewModelScope. It turns true
     * only when all three flags are true; e.g. ticket true, live story true, feed false stays
     * false.
     */
    val isHomeApiReady: StateFlow<Boolean> by lazy {
        combine(
            ticketReadyFlow,
            liveStoryReadyFlow,
            feedReadyFlow
        ) { ticketReady, liveStoryReady, feedReady ->
            ticketReady && liveStoryReady && feedReady
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)
    }

    /**
     * Receives failures from the home, feed, live story and user requests. Survey and one-off
     * status failures are dropped without reaching it.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    //endregion

    private val homeDisposables = CompositeDisposable()

    //click events
    val onClickHomeIconEvent by lazy { SingleLiveData<OneAppHomeIconDetail>() }

    /**
     * Fired by the top menu's logo, camera and search lambdas.
     */
    val onClickLogoEvent by lazy { SingleLiveData<Boolean>() }
    val onClickCameraEvent by lazy { SingleLiveData<Boolean>() }
    val onClickSearchEvent by lazy { SingleLiveData<Boolean>() }

    //kdp click events
    val onClickQRCodeEvent by lazy { SingleLiveData<OneAppQRCodeSelectedType>() }
    /**
     * Gets selectedQrCodeType when the KDP header's QR area is clicked, so it may carry null.
     */
    val onClickKDPQRCodeEvent by lazy { SingleLiveData<OneAppQRCodeSelectedType>() }
    val onClickKDollarEvent by lazy { SingleLiveData<Boolean>() }
    val onClickUseKDollarEvent by lazy { SingleLiveData<Boolean>() }
    val onClickLoginEvent by lazy { SingleLiveData<Boolean>() }
    val onClickRegisterEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToKDPIntroduceEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToBindKDPFlowEvent by lazy { SingleLiveData<Boolean>() }
    val onClickToKDPKDollarBalanceEvent by lazy { SingleLiveData<Boolean>() }

    /** Set once the home's free-to-roam notice has been shown, so re-consent is checked after it. */
    val showedFreeToRoamEvent by lazy { SingleLiveData<Boolean>() }

    /**
     * The most recent live story payload, replaced on every successful load.
     */
    var homeLiveStoryResponse: HomeLiveStoryResponse? = null
    /**
     * Both maps are keyed by post id, so each live stream has at most one state poll and one
     * alarm. An old entry is disposed before it is replaced, and an entry is removed when it is
     * cleared.
     */
    private var liveStreamStatePollingMap = mutableMapOf<Int, Disposable>()
    private var liveStreamPollingAlarmMap = mutableMapOf<Int, Disposable>()

    /**
     * Items loaded per tab, stored as pageNum × perPage; e.g. page 3 with 10 per page stores 30.
     * onResumeRefreshLogic then reloads that as one page of 30.
     */
    internal val feedPageCountMap = mutableMapOf<HomeFeedTabsItem.Tab, Int>()

    /**
     * Returns null when tabs are unset, when only Skeleton tabs exist (the cast fails), or when no
     * Tab has this position.
     */
    fun getTabItem(position: Int): HomeFeedTabsItem.Tab? =
        mutableHomeNewFeedTabLiveData.value
            ?.firstOrNull { (it.tabItem as? HomeFeedTabsItem.Tab)?.position == position }
            ?.tabItem as? HomeFeedTabsItem.Tab

    /**
     * Same lookup by the tab's key; if keys repeat, the first match wins.
     */
    fun getTabItem(jsonKey: String): HomeFeedTabsItem.Tab? =
        mutableHomeNewFeedTabLiveData.value
            ?.firstOrNull { (it.tabItem as? HomeFeedTabsItem.Tab)?.key == jsonKey }
            ?.tabItem as? HomeFeedTabsItem.Tab

    /**
     * Sets the balance spinner, then shows skeletons before refreshList, so placeholders are on
     * screen while the first home request runs.
     */
    fun init() {
        mutableKDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Dark,
                itemTheme = AppStyle.K11,
                isShowLoading = true
            ),
            kDollarValueText = ""
        )
        showSkeletonPlaceholders()
        refreshList()
    }

    /** Flow Controller **/


    private fun updateLastRefreshDate(tab: HomeFeedTabsItem.Tab) {
        Timber.d("K11: ${tab.key}")
        // Records a refresh for this tab's key under the mall's app style.
        RefreshHomeAllManager.updateLastDate(
            appStyle = mallCode.getAppStyleByMallCode(),
            apiKey = tab.key
        )
    }

    /**
     * Runs from fetchHome's doFinally, so the survey request follows both a successful and a
     * failed home fetch.
     */
    private fun onHomeRefreshFinished() {
        viewModelScope.launch { getHomeSurveyApi() }
    }

    /**
     * The personalised flag defaults to true when the setting was never saved. The mall's API key
     * picks which offers are returned.
     */
    suspend fun getHomeAIRecommendationOffers(mallCode: MallCode): Result<List<HomeFeedItem>> {
        return homeAIRecommendationUseCase.getHomeAIRecommendationOffers(
            MySharedPreferences.getBoolean("key_setting_enable_personalized_recommendation", true),
            mallCode.keyApi
        )
    }

    /**
     * Called from fetchK11User's doFinally, so live stories load after the user update, even if
     * that request failed.
     */
    private fun onK11UserUpdateFinished() {
        getGreetingLiveStoryApi()
    }

    /**
     * Runs after every regular feed fetch, success or failure. Each tab load therefore records its
     * refresh and reloads live stories, which also rebuilds their polling.
     */
    private fun onHomeFeedFetchFinished(tabItem: HomeFeedTabsItem.Tab) {
        updateLastRefreshDate(tabItem)
        viewModelScope.launch {
            getGreetingLiveStoryApi()
        }
    }

    /**
     * Builds placeholders for the greeting row and the feed before any request returns. The
     * greeting message comes first, built from whatever user is cached.
     */
    private fun showSkeletonPlaceholders() {
        val greetingPlaceholders = mutableListOf<GreetingLiveStoriesItem>().apply {
            val greetingMessage = homeK11UseCase.getGreetingMessage(
                withStory = mallCode.hasLiveStory(),
                mallCode = mallCode,
                k11User = K11UserManager.userLiveData.value,
            )
            add(greetingMessage)

            // KLS83 still gets the greeting message but no live story skeletons.
            if (mallCode == MallCode.KLS83) return@apply // no live story skeletons for KLS83
            repeat(3) {
                add(GreetingLiveStoriesItem.SkeletonItem())
            }
        }
        mutableLiveGreetingLiveData.value = HomeLiveGreetingDisplayModel(greetingPlaceholders)

        // All four skeleton tabs, at positions 0 to 3, share this same two-item list.
        val skelItems = listOf(HomeFeedItem.StorySkeleton(), HomeFeedItem.StorySkeleton())
        mutableHomeNewFeedTabLiveData.value = listOf(
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(0), skelItems),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(1), skelItems),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(2), skelItems),
            HomeFeedNewBundle(HomeFeedTabsItem.Skeleton(3), skelItems),
        )
    }

    /**
     * Clearing homeDisposables cancels an unfinished home request, so two refreshes cannot both
     * publish. Passing null keeps fetchHome's default of true; passing false skips the user
     * refresh for logged-in users.
     */
    fun refreshList(updateK11User: Boolean? = null) {
        homeDisposables.clear()
        if (updateK11User != null) {
            fetchHome(updateUserUntilTime = updateK11User)
        } else {
            fetchHome()
        }
    }

    /**
     * Only tabs that have loaded at least once have a count. The callback reloads page 1 with the
     * loaded count as page size and flags it as a refresh; e.g. 30 loaded items become page 1 of
     * 30.
     */
    fun onResumeRefreshLogic(currentTab: HomeFeedTabsItem.Tab) {
        val totalPages = feedPageCountMap[currentTab]
        if (totalPages != null) {
            Timber.d("K11: ${currentTab.key} totalPages:${totalPages}")
            RefreshHomeAllManager.onResumeFromHome(mallCode.getAppStyleByMallCode(), currentTab.key) {
                getHomeFeed(currentTab, 1, totalPages, false, true)
            }
        }
    }

    /** Flow Controller END **/

    /** Ticket Polling Logic **/

    private fun clearLiveStreamAlarm(postId: Int) {
        // Disposing before removing stops a pending alarm and frees the slot for a new one for the
        // same post.
        liveStreamPollingAlarmMap[postId]?.dispose()
        liveStreamPollingAlarmMap.remove(postId)
    }

    private fun clearLiveStreamStatePolling(postId: Int) {
        Timber.d("[DEBUG] clearLiveStreamStatePolling $postId")
        liveStreamStatePollingMap[postId]?.dispose()
        liveStreamStatePollingMap.remove(postId)
    }

    /**
     * Disposes every pending alarm and starts a fresh map. It runs before alarms are rebuilt from
     * a new live story payload.
     */
    fun cancelLiveStreamPollingAlarms() {
        Timber.d("[DEBUG] cancelLiveStreamPollingAlarms")
        liveStreamPollingAlarmMap.forEach { it.value.dispose() }
        liveStreamPollingAlarmMap.clear()
        liveStreamPollingAlarmMap = mutableMapOf()
    }

    /**
     * Same as the alarm reset, for the per-post state polls.
     */
    fun clearAllLiveStreamStatePolling() {
        Timber.d("[DEBUG] clearAllLiveStreamStatePolling")
        liveStreamStatePollingMap.forEach { it.value.dispose() }
        liveStreamStatePollingMap.clear()
        liveStreamStatePollingMap = mutableMapOf()
    }

    /**
     * Does nothing unless a queuing ticket is in the list. The same check ends the error-retry
     * loop once those tickets are gone.
     */
    fun startQueuingStatusPolling() {
        Timber.d("[DEBUG] invoke startQueuingStatusPolling")

        if (mutableTicketListLiveData.value?.any {
                it.ticketType == TicketType.KONCIERGE_QUEUING || it.ticketType == TicketType.TABLE_QUEUING
            } != true) return

        // A response with no tickets ends the loop.
        val isQueuingListEmpty = { diningResponse: DiningResponse -> diningResponse.tickets.isNullOrEmpty() }

        // Stops any running loop or pending retry first, so only one queuing loop exists.
        stopPollingQueuingStatus()
        Timber.d("[DEBUG] startQueuingStatusPolling")

        // Fires at once and then every 10 seconds. The list is read on each tick, so every request
        // includes changes made by earlier responses.
        queuingStatusDisposable = Observable.interval(
            /* initialDelay = */ 0,
            /* period = */ getQueuingPollingInterval().toLong(),
            /* unit = */ TimeUnit.SECONDS
        )
            .flatMap {
                val currentTicketList = mutableTicketListLiveData.value?.toMutableList() ?: mutableListOf()
                homeK11UseCase.getMyTableQueuingTickets(
                    userId = K11UserManager.getUserAccountNo(),
                    isConcierge = null,
                    homeTicketItemList = currentTicketList,
                ).toObservable()
            }
            .takeUntil { isQueuingListEmpty(it) }
            .compose(applySchedulers())
            .subscribe({
                // The final empty response still arrives here, because takeUntil emits it before
                // completing; applyDiningResponse then removes the queuing items.
                applyDiningResponse(it)
                if (isQueuingListEmpty(it)) stopPollingQueuingStatus()
            }, { error ->
                Timber.e(error)
                // An error ends the interval chain, so a one-shot timer restarts polling after the
                // same interval. It is stored in the same field, which lets
                // stopPollingQueuingStatus cancel a pending restart.
                queuingStatusDisposable = Observable.timer(getQueuingPollingInterval().toLong(), TimeUnit.SECONDS)
                    .compose(applySchedulers())
                    .subscribe {
                        startQueuingStatusPolling()
                    }
            })
    }

    /**
     * Same guard as the queuing loop, checking for food order or reservation tickets.
     */
    fun startReservationAndFoodOrderPolling() {
        Timber.d("[DEBUG] invoke startReservationAndFoodOrderPolling")
        if (mutableTicketListLiveData.value?.any {
                it.ticketType == TicketType.FOOD_ORDER || it.ticketType == TicketType.RESERVATION
            } != true) return

        stopPollingReservationAndFoodOrderPolling()
        Timber.d("[DEBUG] startReservationAndFoodOrderPolling")
        // Fires at once and then every 5 seconds, reading the shared list on each tick.
        reservationStatusDisposable = Observable.interval(
            /* initialDelay = */ 0,
            /* period = */ getReservationPollingInterval().toLong(),
            /* unit = */ TimeUnit.SECONDS
        )
            .flatMap {
                val currentTicketList = mutableTicketListLiveData.value?.toMutableList() ?: mutableListOf()
                homeK11UseCase.getReservationFoodOrderStatus(
                    mallCode = mallCode,
                    homeTicketItemList = currentTicketList
                ).toObservable()
            }
            .takeUntil { homeResponse ->
                Timber.d("[DEBUG] isReservationAndFoodOrderListEmpty ${isReservationAndFoodOrderListEmpty(homeResponse)}")
                // When both lists are empty, takeUntil passes this response on and then completes
                // the stream.
                isReservationAndFoodOrderListEmpty(homeResponse)
            }
            .compose(applySchedulers())
            .subscribe({ homeResponse ->
                applyHomeResponse(homeResponse)
                if (isReservationAndFoodOrderListEmpty(homeResponse)) stopPollingReservationAndFoodOrderPolling()
            }, { error ->
                Timber.e(error)
                // Restart after an error, stored in the shared field so a stop call also cancels
                // it.
                reservationStatusDisposable = Observable.timer(getReservationPollingInterval().toLong(), TimeUnit.SECONDS)
                    .compose(applySchedulers())
                    .subscribe {
                        startReservationAndFoodOrderPolling()
                    }
            })
    }

    /**
     * Also cancels a pending restart timer, since the restart is stored in the same field.
     */
    fun stopPollingQueuingStatus() {
        Timber.d("[DEBUG] stopPollingQueuingStatus")
        queuingStatusDisposable?.dispose()
        queuingStatusDisposable = null
    }

    fun stopPollingReservationAndFoodOrderPolling() {
        Timber.d("[DEBUG] stopPollingReservationAndFoodOrderPolling")
        reservationStatusDisposable?.dispose()
        reservationStatusDisposable = null
    }

    /**
     * Ids are compared as text, so ticket 42 matches id "42". Nothing happens while the list is
     * unset.
     */
    fun removeCancelledTableQueuingTicket(ticketId: Int) {
        mutableTicketListLiveData.value?.toMutableList()?.let {
            it.removeIf { item -> item.id == ticketId.toString() }
            mutableTicketListLiveData.value = it
        }
    }

    /**
     * Removes every item whose ticket number matches; does nothing while the list is unset.
     */
    fun removeCancelledTableReservation(reservationNumber: String) {
        mutableTicketListLiveData.value?.toMutableList()?.let {
            it.removeIf { item -> item.ticketNum == reservationNumber }
            mutableTicketListLiveData.value = it
        }
    }

    /**
     * Merges a queuing status response into the shared list, refreshing each queuing item's
     * current called number, restaurant name and party size.
     */
    private fun applyDiningResponse(it: DiningResponse) {
        var tickets = it.tickets?.filterNotNull()?.toMutableList() ?: mutableListOf()
        var restaurants = it.restaurants?.filterNotNull()?.toMutableList() ?: mutableListOf()
        // If both response lists are empty, the else branch drops all queuing items.
        if (tickets.isNotEmpty() || restaurants.isNotEmpty()) {
            tickets.forEach { ticket ->
                val restaurant = restaurants.firstOrNull { it.remoteId == ticket.restaurant?.remoteId }
                if (restaurant != null) {
                    ticket.restaurant = restaurant
                }
                if (ticket.restaurant?.ticketTiers != null) {
                    // Maps tier id to its queuing groups, keeping tier order.
                    val ticketTierMap = linkedMapOf<Int, List<TableQueuingGroupResponse>>()
                    ticket.restaurant?.ticketTiers?.filterNotNull()?.let { ticketTiers ->
                        Observable.fromIterable(ticketTiers)
                            .subscribe { ticketTierResponse ->
                                ticketTierResponse.tableQueuingGroups?.let {
                                    // fromIterable with no scheduler runs synchronously, so the
                                    // map is full before it is attached. Tiers with no id or no
                                    // groups are skipped.
                                    ticketTierMap[ticketTierResponse.id ?: return@let] = it
                                }
                            }
                    }

                    ticket.restaurant?.ticketTierMap = ticketTierMap
                }
            }

            // Rebuilt in the current list's order, so item positions do not jump.
            val updatedTicketList = mutableListOf<HomeTicketItem.Item>()
            mutableTicketListLiveData.value?.toMutableList()?.forEach { item ->
                if (item.ticketType == TicketType.TABLE_QUEUING || item.ticketType == TicketType.KONCIERGE_QUEUING) {
                    // Matched by id text. A queuing item missing from the response, or one whose
                    // status is inactive, is left out.
                    val ticket = tickets.firstOrNull { item.id == it.id?.toString() }
                    // Keep only tickets that are still active
                    if (ticket != null && (ticket.status == "waiting" || ticket.status == "called" ||
                                ticket.status == "skipped" && ticket.allowToResume == true)
                    ) {
                        val ticketTierMap = ticket.restaurant?.ticketTierMap
                        val updatedItem =
                            if (ticketTierMap == null || !ticketTierMap.containsKey(ticket.tierId?.toIntOrNull())) {
                                // With no tier data for the ticket's tier, the shown current
                                // number is "-".
                                item.copy(currentTicketOfRestaurant = "-")
                            } else {
                                // Otherwise it takes the current number of the group whose code
                                // prefix matches; e.g. tier 2 has groups A and B and the ticket
                                // prefix is B, so B's number is used. If no group matches,
                                // updatedItem is null and the item is dropped.
                                ticket.restaurant?.ticketTierMap?.get(ticket.tierId?.toIntOrNull())
                                    ?.firstOrNull {
                                        it.codePrefix == ticket.codePrefix
                                    }
                                    ?.let { item.copy(currentTicketOfRestaurant = it.currentTicket) }
                            }
                        // Set on the copied item, not on the stored one.
                        updatedItem?.restaurantName = ticket.restaurant?.name ?: ""
                        updatedItem?.numOfPeople = ticket.numOfPerson?.toString() ?: ""
                        updatedItem?.let { updatedTicketList.add(it) }
                    }
                } else {
                    // Items of other types pass through unchanged.
                    updatedTicketList.add(item)
                }
            }
            mutableTicketListLiveData.value = updatedTicketList
        } else { // Remove queuing ticket from the list
            // With no tickets and no restaurants in the response, every queuing item is removed
            // and other types are kept.
            val updateTicketList = mutableTicketListLiveData.value?.filterNot { ticket ->
                ticket.ticketType == TicketType.KONCIERGE_QUEUING || ticket.ticketType == TicketType.TABLE_QUEUING
            }.orEmpty()
            mutableTicketListLiveData.value = updateTicketList
        }
    }

    /**
     * Rebuilds the list from a reservation and food order response.
     */
    private fun applyHomeResponse(homeResponse: HomeResponse) {
        val currentTicketList = mutableTicketListLiveData.value?.toMutableList() ?: mutableListOf()
        val restaurants = homeResponse.restaurants?.filterNotNull().orEmpty()
        // Only queuing items are kept from the current list. Food orders and reservations come
        // fresh from the response, so finished ones disappear.
        val queuingList = currentTicketList.filter { ticket ->
            ticket.ticketType == TicketType.TABLE_QUEUING || ticket.ticketType == TicketType.KONCIERGE_QUEUING
        }
        val reservations = homeResponse.reservations?.filterNotNull().orEmpty()
        val foodOrders = homeResponse.foodOrders?.filterNotNull().orEmpty()

        val updateTicketList = mutableListOf<HomeTicketItem.Item>().apply {
            addAll(foodOrders.map { foodOrder ->
                HomeTicketItem.Item.toModel(foodOrder, restaurants)
            })
            addAll(queuingList)
            // Sorting happens before reservations are added. Food orders and queuing items end up
            // newest first by timestamp, and reservations follow in response order.
            sortByDescending { it.timestamp }
            addAll(reservations.map { restSubmitResponse ->
                HomeTicketItem.Item.toModel(restSubmitResponse, restaurants)
            })
        }
        mutableTicketListLiveData.value = updateTicketList
    }

    /**
     * Called after each feed load; restarts both polling loops based on what the ticket list holds
     * at call time.
     */
    fun startTicketPollingForTab(isLoadMore: Boolean, tabItem: HomeFeedTabsItem.Tab) {
        // Ticket polling only runs for the first tab once the real tabs are loaded
        val ticketList = mutableTicketListLiveData.value.orEmpty()
        val queuingTickets = ticketList.filter { ticket ->
            ticket.ticketType == TicketType.TABLE_QUEUING || ticket.ticketType == TicketType.KONCIERGE_QUEUING
        }
        val foodOrderAndReservation = ticketList.filter { ticket ->
            ticket.ticketType == TicketType.RESERVATION || ticket.ticketType == TicketType.FOOD_ORDER
        }

        // Skips load-more pages, unset tabs, skeleton tabs and any tab other than position 0.
        if (isLoadMore) return
        val feedTabs = mutableHomeNewFeedTabLiveData.value ?: return
        // A Skeleton tab means fetchHome has not published the real tabs yet.
        if (feedTabs.any { it.tabItem is HomeFeedTabsItem.Skeleton }) return
        if (tabItem.position != 0) return

        Timber.d("[DEBUG] handleHomeTicketPolling")
        // Both loops are stopped and then restarted only for ticket types that exist, so a type
        // with no tickets stays stopped.
        stopPollingQueuingStatus()
        stopPollingReservationAndFoodOrderPolling()
        if (queuingTickets.isNotEmpty()) startQueuingStatusPolling()
        if (foodOrderAndReservation.isNotEmpty()) startReservationAndFoodOrderPolling()
    }

    /**
     * Chooses between the AI recommendation feed and the regular paged feed for a tab, then
     * publishes the items.
     */
    fun getHomeFeed(
        tabItem: HomeFeedTabsItem.Tab,
        pageNum: Int,
        totalPages: Int,
        isLoadMore: Boolean = false,
        isOnRefresh: Boolean = false
    ) {
        // isMuseum picks the AI endpoint. The AI mall list also contains both museum malls.
        val isMuseum = mallCode == MallCode.ART_MALL || mallCode == MallCode.MUSEA
        val isAIRecommendationMall =
            mallCode == MallCode.ART_MALL || mallCode == MallCode.MUSEA || mallCode == MallCode.ELEVEN_SKIES
        // Null when the system variables are not loaded; the == true checks below treat that like
        // false.
        val isAIRecommendationEnabled = when (mallCode) {
            MallCode.ELEVEN_SKIES -> GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabled11Skies()
            MallCode.ART_MALL -> GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledAM()
            MallCode.MUSEA -> GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledMusea()
            else -> false
        }

        // Only tabs keyed for_you or promotions count, ignoring case.
        val isFeedAIRecommendationFeed = "for_you".equalsIgnoreCase(tabItem.key) ||
                "promotions".equalsIgnoreCase(tabItem.key)

        // Example: MUSEA, enabled, key "For_You", first page → AI path. The same tab on a
        // load-more returns at 578, so AI tabs do not page.
        if (isFeedAIRecommendationFeed && isAIRecommendationEnabled == true && (isMuseum || isAIRecommendationMall) && !isLoadMore) {
            viewModelScope.launch {
                loadAIRecommendationFeed(
                    tabItem, isMuseum, pageNum, totalPages, isLoadMore, isOnRefresh
                )
            }
        } else {
            if (isAIRecommendationEnabled == true && isFeedAIRecommendationFeed) {
                return
            }

            // totalPages is sent as the page size here.
            val disposable = homeK11UseCase.getHomeFeed(
                mallCode = mallCode,
                category = tabItem.key,
                page = pageNum,
                perPage = totalPages
            ).compose(applySingleSchedulers())
                .doFinally { onHomeFeedFetchFinished(tabItem) }
                .subscribe({ news ->
                    feedPageCountMap[tabItem] = pageNum * totalPages

                    // Polling starts before the items are published.
                    startTicketPollingForTab(isLoadMore, tabItem)

                    val mutableList = news.toMutableList()
                    // The ticket card is put first only on the first page of tab 0, and only when
                    // tickets exist.
                    if (!mutableTicketListLiveData.value.isNullOrEmpty() && !isLoadMore && tabItem.position == 0) {
                        mutableList.add(0, HomeFeedItem.Ticket(mutableTicketListLiveData.value ?: listOf()))
                    }
                    mutableHomeNewFeedLiveData.value =
                        Triple(HomeFeedUpdateItemAction(isLoadMore, isOnRefresh), tabItem, mutableList)
                }, { error ->
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                    Timber.e(error)
                })

            addToDisposable(disposable)
        }
    }

    /**
     * Loads the greeting and live stories for the mall and cached user, then rebuilds live stream
     * polling from the response.
     */
    fun getGreetingLiveStoryApi() {
        val disposable = homeK11UseCase.getHomeLiveStories(mallCode, K11UserManager.userLiveData.value)
            .compose(applySingleSchedulers())
            .subscribe({ (homeLiveStoryResponse, greetingPlaceholders) ->
                this.homeLiveStoryResponse = homeLiveStoryResponse
                // Alarms and polls are cleared before handleLiveStoriesPolling, so repeated loads
                // replace timers rather than stacking them.
                cancelLiveStreamPollingAlarms()
                clearAllLiveStreamStatePolling()

                handleLiveStoriesPolling(homeLiveStoryResponse)
                mutableLiveGreetingLiveData.value = HomeLiveGreetingDisplayModel(greetingPlaceholders)
            }, { error ->
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))

                Timber.e(error)
            })

        addToDisposable(disposable)
    }

    /**
     * await suspends on the Rx single, and any exception becomes OnError.
     */
    suspend fun getHomeAIRecommendationResult(mallCode: String): Result<List<HomeFeedItem>> = try {
        Result.OnSuccess(homeAIRecommendationUseCase.getHomeAIRecommendation(mallCode).await())
    } catch (ex: Exception) {
        Result.OnError(BasicErrorHandler().extraError(ex))
    }

    // Loads the AI recommendation feed, falling back to the regular home feed on failure
    private suspend fun loadAIRecommendationFeed(
        tabItem: HomeFeedTabsItem.Tab,
        isMuseum: Boolean,
        pageNum: Int,
        totalPages: Int,
        isLoadMore: Boolean,
        isOnRefresh: Boolean
    ) {
        // Museum malls use the mall's API key endpoint. ELEVEN_SKIES uses offers, which respect
        // the personalised setting.
        val result = if (isMuseum) {
            getHomeAIRecommendationResult(mallCode.keyApi)
        } else {
            getHomeAIRecommendationOffers(mallCode)
        }
        // On success it records the count, restarts polling and publishes the items. There is no
        // ticket card, and onHomeFeedFetchFinished does not run on this path.
        if (result is Result.OnSuccess) {
            feedPageCountMap[tabItem] = pageNum * totalPages
            startTicketPollingForTab(isLoadMore, tabItem)
            mutableHomeNewFeedLiveData.value =
                Triple(HomeFeedUpdateItemAction(isLoadMore, isOnRefresh), tabItem, result.data.orEmpty())
        } else {
            // On failure it falls back to the same regular feed request as getHomeFeed.
            val disposable = homeK11UseCase.getHomeFeed(
                mallCode = mallCode,
                category = tabItem.key,
                page = pageNum,
                perPage = totalPages
            ).compose(applySingleSchedulers())
                .doFinally { onHomeFeedFetchFinished(tabItem) }
                .subscribe({ news ->
                    feedPageCountMap[tabItem] = pageNum * totalPages

                    startTicketPollingForTab(isLoadMore, tabItem)

                    val mutableList = news.toMutableList()
                    if (!mutableTicketListLiveData.value.isNullOrEmpty() && !isLoadMore && tabItem.position == 0) {
                        mutableList.add(
                            0,
                            HomeFeedItem.Ticket(mutableTicketListLiveData.value ?: listOf())
                        )
                    }
                    mutableHomeNewFeedLiveData.value =
                        Triple(HomeFeedUpdateItemAction(isLoadMore, isOnRefresh), tabItem, mutableList)
                }, { error ->
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                    Timber.e(error)
                })

            addToDisposable(disposable)
        }
    }

    /**
     * Requests home with scope "home_survey" and posts the URL only when K11Util allows it. Errors
     * are ignored, and postValue works from any thread.
     */
    fun getHomeSurveyApi() {
        val disposable = homeK11UseCase.getHome(mallCode, "home_survey")
            .compose(applySingleSchedulers())
            .subscribe({
                val surveyApiUrl = it.homeSurveyLink.orEmpty()
                if (K11Util.isShowHomeSurveyFromBackground(surveyApiUrl)) {
                    mutableHomeSurveyLiveData.postValue(surveyApiUrl)
                }
            }, {
            })

        addToDisposable(disposable)
    }

    /**
     * A one-off status refresh using the current list on IO schedulers. It is held by the base
     * class's compositeDisposable rather than homeDisposables, so refreshList does not cancel it;
     * errors are ignored.
     */
    fun getReservationsAndFoodOrdersStatus() {
        val disposable = homeK11UseCase.getReservationFoodOrderStatus(
            mallCode,
            mutableTicketListLiveData.value?.toMutableList() ?: mutableListOf()
        )
            .compose(applyIOSingleSchedulers())
            .subscribe({ homeResponse ->
                applyHomeResponse(homeResponse)

                if (isReservationAndFoodOrderListEmpty(homeResponse)) stopPollingReservationAndFoodOrderPolling()
            }, {
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Loads the main home payload: alert, tabs, survey or ad, and tickets. It then chains the user
     * and live story loads.
     */
    private fun fetchHome(scope: String? = null, updateUserUntilTime: Boolean = true) {
        val disposable = homeK11UseCase.getHome(mallCode, scope)
            .compose(applySingleSchedulers())
            .doFinally { onHomeRefreshFinished() }
            .subscribe({ user ->
                mutableAlertMessageLiveData.value = user.alertMessage
                // Logged out → live stories now. Logged in with updateUserUntilTime → user first,
                // then live stories from doFinally. Logged in without it → live stories now; e.g.
                // onLanguageUpdate passes false.
                when {
                    !K11UserManager.isLogin() -> {
                        getGreetingLiveStoryApi()
                    }
                    K11UserManager.isLogin() && updateUserUntilTime -> {
                        fetchK11User(user.user?.accountNo.orEmpty())
                    }
                    else -> {
                        getGreetingLiveStoryApi()
                    }
                }

                // Replacing the skeleton tabs is what unlocks ticket polling.
                mutableHomeNewFeedTabLiveData.value = user.homeFeedTabsItem

                val isShowHomeSurvey = K11Util.isShowHomeSurvey(user.homeSurveyLink.orEmpty())
                // A survey link shown here means the crazy ad is not set on this load.
                when {
                    isShowHomeSurvey -> {
                        mutableHomeSurveyLiveData.postValue(user.homeSurveyLink.orEmpty())
                        GlobalOneAppData.updateFirstTriggerHomeApi()
                    }
                    else -> {
                        crazyAdLiveData.value = user.crazyAdDisplayModel
                    }
                }

                // The payload's ticket list replaces whatever the polling loops had built.
                mutableTicketListLiveData.value = user.homeTicketList
            }, { error ->
                CrazyAdView.isAlreadyShowBanner.set(true)
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))
                Timber.e(error)
            })

        // Held by homeDisposables, so the next refreshList can cancel it.
        homeDisposables.add(disposable)
    }

    fun scrollToTop() {
        // Posted, so the method can be called from any thread.
        scrollToTopEvent.postValue(true)
    }

    /**
     * Stores the type, then runs the header's QR lambda, which emits it on onClickKDPQRCodeEvent.
     * When the header is not a KDPHeader, the type is stored but nothing is emitted.
     */
    fun triggerOnClickQRCode(oneAppQRCodeSelectedType: OneAppQRCodeSelectedType?) {
        selectedQrCodeType = oneAppQRCodeSelectedType
        homeKdpHeaderModelLiveData.value?.let { headerModel ->
            if (headerModel is HomeKDPHeaderModel.KDPHeader) {
                headerModel.onQrCodeClick.invoke()
            }
        }
    }

    /** LiveStream polling logic**/
    private fun setLiveStreamPollingAlarm(postId: Int, startTime: Long, homeLiveStoryResponse: HomeLiveStoryResponse) {
        Timber.d("[DEBUG] setLiveStreamPollingAlarms $postId startTime $startTime")
        // Delay is the target time minus now, in milliseconds. Both callers pass epoch
        // milliseconds.
        val disposable = Observable.timer(
            startTime - System.currentTimeMillis(),
            TimeUnit.MILLISECONDS
        )
            .compose(applySchedulers())
            .doOnComplete {
                // The timer emits once and then completes. The poll starts in onNext, and the
                // alarm entry is removed on completion.
                clearLiveStreamAlarm(postId)
            }
            .subscribe {
                pollLiveStreamState(postId, homeLiveStoryResponse)
            }

        liveStreamPollingAlarmMap[postId] = disposable
    }

    /**
     * Polls one live stream's state until it leaves UPCOMING or its window closes; a change
     * reloads live stories.
     */
    private fun pollLiveStreamState(postId: Int, homeLiveStoryResponse: HomeLiveStoryResponse) {
        Timber.d("[DEBUG] invoke pollLiveStreamState")
        fun getLiveStreamState(id: Int): Observable<LiveStream> {
            return homeK11UseCase.getLiveStreamById(id).toObservable()
        }

        // Ends the loop when the state is no longer UPCOMING or the time window has passed.
        val statePredicate = { liveStream: LiveStream ->
            liveStream.state != LiveStreamState.UPCOMING || isLiveStreamTimeOver(postId, homeLiveStoryResponse)
        }

        // Keeps one poll per post.
        clearLiveStreamStatePolling(postId)
        Timber.d("[DEBUG] pollLiveStreamState $postId")
        // Fires at once and then every 5 seconds.
        val disposable = Observable.interval(
            /* initialDelay = */ 0,
            /* period = */ getLiveStreamPollingInterval().toLong(),
            /* unit = */ TimeUnit.SECONDS
        )
            .flatMap { getLiveStreamState(postId) }
            .takeUntil { statePredicate(it) }
            .compose(applySchedulers())
            .doOnError { error ->
                Timber.e(error)
                clearLiveStreamStatePolling(postId)

                // After an error, polling resumes through an alarm 15 seconds later.
                setLiveStreamPollingAlarm(postId, System.currentTimeMillis() + (15 * 1000), homeLiveStoryResponse)
            }
            .subscribe {
                if (isLiveStreamTimeOver(postId, homeLiveStoryResponse)) {
                    Timber.d("[DEBUG] LiveStreamTimeOver")
                    clearLiveStreamStatePolling(postId)
                }

                if (it.state != LiveStreamState.UPCOMING) {
                    clearLiveStreamStatePolling(postId)

                    // Reloading live stories cancels and rebuilds every alarm and poll from the
                    // new payload.
                    getGreetingLiveStoryApi()
                }
            }

        liveStreamStatePollingMap[postId] = disposable
    }

    /**
     * eventStartDate is in seconds. Start + 300 s is compared to the clock in ms; e.g. start 1,000
     * means over from 1,300,000 ms. A missing story or date counts as over.
     */
    private fun isLiveStreamTimeOver(postId: Int, homeLiveStoryResponse: HomeLiveStoryResponse): Boolean {
        val isTimeOver = homeLiveStoryResponse.liveStories.firstOrNull { it.classObjectId?.toIntOrNull() == postId }
            ?.eventStartDate
            ?.toLong()?.let {
                val timeOverThreshold = it + (5 * 60)
                System.currentTimeMillis() >= (timeOverThreshold * 1000)
            } ?: true
        return isTimeOver
    }

    /**
     * Only upcoming live streams that have a start date are handled.
     */
    private fun handleLiveStoriesPolling(body: HomeLiveStoryResponse) {
        Timber.d("[DEBUG] handleLiveStoriesPolling")
        body.liveStories.forEach {
            if (it.liveStoryType == LiveStoryType.LIVE_STREAM && it.data?.liveStreamState == LiveStreamState.UPCOMING) {
                val startTime = it.eventStartDate?.toLong() ?: return@forEach
                val alarmTimeThreshold = 5 * 60 // 5 min
                // Example: start 10,000 s → alarm at 9,700,000 ms. Before then an alarm is set;
                // between then and 10,300,000 ms polling starts now; later, nothing happens.
                val alarmTimeInMillis = (startTime - alarmTimeThreshold) * 1000

                if (System.currentTimeMillis() < alarmTimeInMillis) {
                    // set alarm 5 min before this live stream start date
                    if (it.classObjectId?.toIntOrNull() != null) {
                        setLiveStreamPollingAlarm(it.classObjectId!!.toInt(), alarmTimeInMillis, body)
                    }
                } else if (System.currentTimeMillis() >= alarmTimeInMillis && System.currentTimeMillis() <= ((startTime + (5 * 60)) * 1000)) {
                    // polling API for live stream state
                    it.classObjectId?.toIntOrNull()?.let { liveStreamId ->
                        pollLiveStreamState(liveStreamId, body)
                    }
                }
            }
        }
    }

    /**
     * These private functions are why the interval getters carry JvmName.
     */
    private fun getLiveStreamPollingInterval(): Int = liveStreamPollingInterval

    private fun getReservationPollingInterval(): Int = reservationPollingInterval
    private fun getQueuingPollingInterval(): Int = queuingPollingInterval
    /** Return Ticket Polling Logic END **/

    private fun fetchK11User(accountNo: String) {
        // Refreshes the user with scope NULL and stores the result in K11UserManager; doFinally
        // then loads live stories.
        val disposable = homeK11UseCase.getK11User(accountNo, UpdateUserScope.NULL)
            .compose(applySingleSchedulers())
            .doFinally { onK11UserUpdateFinished() }
            .subscribe({
                K11UserManager.updateUserData(it)
            }, { error ->
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(error))

                Timber.e(error)
            })

        addToDisposable(disposable)
    }



    /**
     * Redraws language-dependent parts: the menu, the home data without a user refresh, the header
     * when a user is cached, and the greeting.
     */
    fun onLanguageUpdate() {
        // Setting the same value still notifies observers, so the menu redraws.
        mutableTopMenuLiveData.value = mutableTopMenuLiveData.value

        refreshList(false)

        if (K11UserManager.userLiveData.value != null) {
            resolveKDollarStateAndHomeIcons()
        }

        refreshGreetingFlag.value = true
    }

    /**
     * Disposes every subscription this class holds. homeDisposables is disposed rather than
     * cleared, so later adds to it are disposed at once.
     */
    override fun onCleared() {
        super.onCleared()
        homeDisposables.dispose()
        liveStreamStatePollingMap.forEach { it.value.dispose() }
        liveStreamPollingAlarmMap.forEach { it.value.dispose() }
        queuingStatusDisposable?.dispose()
        reservationStatusDisposable?.dispose()
    }

    /**
     * Picks a header from login and KDP binding across both user managers, wires its clicks to
     * events, then rebuilds the home icons.
     */
    fun resolveKDollarStateAndHomeIcons() {
        val isKDPBind = ALUserManager.isBindedKDPUser() || K11UserManager.isBindedKDPUser()
        val isLogin = ALUserManager.isLogin() || K11UserManager.isLogin()

        val appStyle = when (mallCode) {
            MallCode.KLS83 -> AppStyle.KLS83
            MallCode.THE_FOREST -> AppStyle.FOREST
            MallCode.ELEVEN_SKIES -> AppStyle.ELEVEN_SKIES
            else -> AppStyle.K11
        }

        // Example: AL user bound to KDP while K11 is logged out → KDPHeader with
        // GuestWithBindKDPOnOtherBu.
        if (!isKDPBind && !isLogin) {
            kdpHeaderModelData.value = HomeKDPHeaderModel.GuestHeader.create(
                appStyle = appStyle,
                onActionButtonClick = { this.onClickLoginEvent.value = true },
                onTitleAreaClick = { this.onClickRegisterEvent.value = true }
            )
        } else if (!isKDPBind && isLogin) {
            kdpHeaderModelData.value = HomeKDPHeaderModel.LoginNoKDPHeader.create(
                appStyle,
                { onClickToBindKDPFlowEvent.postValue(true) },
                { onClickToKDPIntroduceEvent.value = true }
            )
        } else {
            kdpHeaderModelData.value = HomeKDPHeaderModel.KDPHeader.create(
                appStyle = appStyle,
                headerType = when {
                    // Only a K11 user who is both logged in and KDP-bound gets LoginWithBindKDP.
                    K11UserManager.isLogin() && K11UserManager.isBindedKDPUser() -> KDPHeaderType.LoginWithBindKDP
                    !K11UserManager.isLogin() -> KDPHeaderType.GuestWithBindKDPOnOtherBu
                    else -> KDPHeaderType.LoginWithBindKDPOnOtherBu
                },
                onActionButtonClick = { onClickUseKDollarEvent.value = true },
                onTitleAreaClick = { onClickToKDPKDollarBalanceEvent.value = true },
                onQrCodeClick = { onClickKDPQRCodeEvent.value = selectedQrCodeType },
            )
        }

        // Neither bound nor logged in → guest icons. Otherwise the code comes from the cached K11
        // user's member value, which may be null.
        if (!isKDPBind && !isLogin) {
            updateHomeIcon(OneAppMemberCode.GUEST)
        } else {
            K11UserManager.userLiveData.value.let {
                updateHomeIcon(OneAppMemberCode.getOneAppMemberCodeByK11Member(it?.member))
            }
        }
        refreshGreetingFlag.value = true
    }


    /**
     * While logged in, the spinner stays until displayUsePoint is non-empty; when logged out, it
     * always shows with empty text.
     */
    fun updateUserPoint() {
        val user = K11UserManager.userLiveData.value
        Timber.d("[DEBUG] updateUserPoint: ${user?.displayUsePoint}")

        if (K11UserManager.isLogin()) {
            val kDP = user?.displayUsePoint
            mutableKDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
                OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                    itemTheme = AppStyle.K11,
                    isShowLoading = kDP.isNullOrEmpty()
                ),
                kDollarValueText = kDP.orEmpty()
            )
        } else {
            mutableKDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
                OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                    itemTheme = AppStyle.K11,
                    isShowLoading = true
                ),
                kDollarValueText = ""
            )
        }
    }

    /**
     * Here only null shows the spinner; an empty string shows no spinner and empty text.
     */
    fun updateKDPKDollarPoint(pointBalance: KDPUserPointBalance?) {
        val kDP = pointBalance?.displayUsePoint
        mutableKDollarLoadingLiveData.value = HomeKDollarLoadingDisplayModel(
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Dark,
                itemTheme = AppStyle.K11,
                isShowLoading = kDP == null
            ),
            kDollarValueText = kDP.orEmpty()
        )
    }

    /**
     * Without icon data the row becomes empty. Each item's click emits its detail on
     * onClickHomeIconEvent.
     */
    fun updateHomeIcon(memberCode: OneAppMemberCode) {
        val oneAppHomeIcons = GlobalOneAppData.oneAppHomeIcons?.let { oneAppHomeIcons ->
            OneAppHomeIcons.getHomeIconDetails(
                oneAppHomeIcons,
                mallCode,
                memberCode
            )
        }.orEmpty()

        val tabItems = mutableListOf<HomeTopTabItem>().apply {
            oneAppHomeIcons.forEach { oneAppHomeIconDetail ->
                add(
                    HomeTopTabItem(
                        oneAppHomeIconDetail = oneAppHomeIconDetail,
                        assetFile = oneAppHomeIconDetail.iconAssetKey,
                        title = oneAppHomeIconDetail.displayName,
                        onClickHomeIcon = { onClickHomeIconEvent.value = oneAppHomeIconDetail }
                    )
                )
            }
        }

        mutableTabBarLiveData.value = HomeTopTabDisplayModel(tabItems)
    }
}
