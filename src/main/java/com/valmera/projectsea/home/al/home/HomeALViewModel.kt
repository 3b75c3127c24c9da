/*
 * Backs a home screen by holding its state in LiveData and StateFlow fields that a UI observes,
 * and filling them from HomeALUseCase and HomeAIRecommendationUseCase through RxJava Singles
 * (tabs, crazy ad, member info) and coroutines (product-for-you list, AI recommendation feed).
 * init() starts the first round of loads, while onLanguageUpdate and refreshUserData re-run
 * smaller subsets to rebuild localized or user-dependent parts. Click lambdas placed inside
 * display models write to lazily created one-shot event fields, which the UI observes to react to
 * taps. Many results depend on global singletons such as ALUserManager, K11UserManager and
 * GlobalOneAppData, read at the moment each method runs, so calling order against user-data
 * updates matters.
 */
package com.valmera.projectsea.home.al.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.eshop.al.ALProductForYouSharedPrefHelper
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.OneAppQRCodeSelectedType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouItem
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.al.home.model.ProductForYouDisplayModel
import com.valmera.projectsea.home.al.home.property.HomeALProperty
import com.valmera.projectsea.home.al.home.property.HomeALPropertyDisplayModel
import com.valmera.projectsea.home.al.home.property.HomeALPropertyType
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdView
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel
import com.valmera.projectsea.home.ui.home.HomeKDollarLoadingDisplayModel
import com.valmera.projectsea.home.ui.home.HomeTopMenuDisplayModel
import com.valmera.projectsea.home.ui.home.KDPHeaderType
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedUpdateItemAction
import com.valmera.projectsea.home.ui.home.livestories.HomeLiveGreetingDisplayModel
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import com.valmera.projectsea.home.usecase.HomeAIRecommendationUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Keys identifying feed tabs; getAIRecommendationHomeFeed compares a tab key against a string
 * literal equal to TAB_HOME_RECOMMENDATION rather than this constant, so the two must stay in
 * sync.
 */
const val TAB_PROMOTIONS_AL = "TAB_PROMOTIONS_AL"
const val TAB_ARTICLES_AL = "TAB_ARTICLES_AL"
const val TAB_MOMA_AL = "TAB_MOMA_AL"
const val TAB_PRIVILEGE_AL = "TAB_PRIVILEGE_AL"
const val TAB_WHATS_NEW_AL ="TAB_WHATS_NEW_AL"
const val TAB_HAPPENINGS_REVAMPED_AL ="TAB_HAPPENINGS_REVAMPED_AL"
const val TAB_HOME_RECOMMENDATION = "TAB_HOME_RECOMMENDATION"
const val TAB_MEMBER_AL ="TAB_MEMBER_AL"

class HomeALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val homeALUseCase: HomeALUseCase,
    val homeAIRecommendationUseCase: HomeAIRecommendationUseCase,
    val mallCode: MallCode
) : BaseViewModel(
    application,
    schedulerProvider
) {

    private val skeletonItems = listOf(HomeContentItem.Skeleton(), HomeContentItem.Skeleton())
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()

    /**
     * Starts false and is only ever set to true, by loadAIRecommendationFeed after either a
     * successful or a failed feed load; nothing here resets it.
     */
    private val homeApiReadyFlow = MutableStateFlow(false)
    /**
     * Read-only view of the same flow, so collectors see the switch to true made by
     * loadAIRecommendationFeed.
     */
    val isHomeApiReady: StateFlow<Boolean> by lazy {
        homeApiReadyFlow
    }

    /**
     * Holds the update action, the target tab and its items; only loadAIRecommendationFeed writes
     * it, always with isLoadMore false.
     */
    private val _homeNewFeedLiveData =
        MutableLiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>>()
    val homeNewFeedLiveData: LiveData<Triple<HomeFeedUpdateItemAction, HomeFeedTabsItem.Tab, List<HomeFeedItem>>>
        get() = _homeNewFeedLiveData

    /**
     * Built once at construction, so the buyer icon flag reflects login state at that moment;
     * updateBuyerIcon recomputes it later. The click lambdas fetch the event getters at click
     * time, so each lazy event is created on first use.
     */
    private val _topMenuLiveData = MutableLiveData(
        HomeTopMenuDisplayModel(
            mallCode.keyHomeText,
            AssetFile.Image(MallCode.AL_HOME.keyHomeIcon),
            AssetFile.Image(MallCode.AL_HOME.keyPlaceHolder),
            false,
            isShowRightIcon1 = ALUserManager.isLogin() && !GlobalOneAppData.hideAlBuyerEntry,
            isShowRightIcon2 = true,
            onClickLogo = { onClickLogoEvent.value = true },
            onClickRightIcon1 = { onClickBuyerEvent.value = true },
            onClickRightIcon2 = { onClickCameraEvent.value = true }
        )
    )
    val topMenuLiveData: LiveData<HomeTopMenuDisplayModel>
        get() = _topMenuLiveData
    /**
     * Created lazily; homeKdpHeaderModelLiveData exposes this same instance read-only, and
     * resolveKDollarStateAndHomeIcons writes to it through kdpHeaderLiveData().
     */
    private val kdpHeaderLazy: Lazy<MutableLiveData<HomeKDPHeaderModel>> = lazy { MutableLiveData() }
    val homeKdpHeaderModelLiveData: LiveData<HomeKDPHeaderModel> by lazy { kdpHeaderLiveData() }

    /**
     * Starts as an empty list, so both getTabItem overloads return null until getTabList delivers
     * tabs.
     */
    private val contentTabsLiveData: MutableLiveData<List<HomeFeedTabsItem>> = MutableLiveData(listOf())
    val contentTabLiveData: LiveData<List<HomeFeedTabsItem>> = contentTabsLiveData
    private val _liveGreetingLiveData = MutableLiveData<HomeLiveGreetingDisplayModel>()
    val liveGreetingLiveData: LiveData<HomeLiveGreetingDisplayModel>
        get() = _liveGreetingLiveData
    private val _updateCrazyAdLiveData: MutableLiveData<CrazyAdDisplayModel> = MutableLiveData()
    val updateCrazyAdLiveData: LiveData<CrazyAdDisplayModel>
        get() = _updateCrazyAdLiveData
    /**
     * Starts with no items so observers get an empty property section before updateProperty runs.
     */
    private val _propertyLiveData = MutableLiveData<HomeALPropertyDisplayModel>(HomeALPropertyDisplayModel(emptyList()))
    val propertyLiveData: LiveData<HomeALPropertyDisplayModel>
        get() = _propertyLiveData
    private val _kDollarLoadingLiveData = MutableLiveData<HomeKDollarLoadingDisplayModel>()
    val kDollarLoadingLiveData: LiveData<HomeKDollarLoadingDisplayModel>
        get() = _kDollarLoadingLiveData
    /**
     * The initial value depends on a stored flag that getProductForYou sets to whether its last
     * fetch returned items: if it did, skeleton placeholders show until the new fetch finishes;
     * otherwise the list starts empty and the section stays hidden.
     */
    private val productForYouItemsFlow = MutableStateFlow(
        if (ALProductForYouSharedPrefHelper.showALEShopHomeProductPlaceholder) {
            HomeALProductForYouItem.skeletons
        } else {
            emptyList()
        }
    )

    /**
     * Read-only view over the StateFlow, so a new collector first receives the current list.
     */
    val productForYouItemLiveData: SharedFlow<List<HomeALProductForYouItem>> =
        productForYouItemsFlow.asSharedFlow()

    /**
     * True whenever the product list is non-empty, skeletons included; a timeout of 0 stops
     * collecting upstream as soon as the LiveData has no active observer.
     */
    val isDisplaySectionProductForYou: LiveData<Boolean> =
        productForYouItemLiveData.map { it.isNotEmpty() }.asLiveData(timeoutInMs = 0L)
    /**
     * Each event holder is created only when its getter is first read, so unused events allocate
     * nothing.
     */
    private val callProductForYouEventLazy = lazy { SingleLiveData<Boolean>() }
    private val productForYouDisplayLiveData =
        MutableLiveData(ProductForYouDisplayModel())
    val productForYouDisplayModel: LiveData<ProductForYouDisplayModel>
        get() = productForYouDisplayLiveData
    private val scrollToTopEventLazy = lazy { SingleLiveData<Boolean>() }
    private val logoEventLazy = lazy { SingleLiveData<Boolean>() }
    private val cameraEventLazy = lazy { SingleLiveData<Boolean>() }
    private val buyerEventLazy = lazy { SingleLiveData<Boolean>() }
    private val registerEventLazy = lazy { SingleLiveData<Boolean>() }
    private val loginEventLazy = lazy { SingleLiveData<Boolean>() }
    /**
     * Set by triggerOnClickQRCode and read by the KDP header's QR lambda at click time, not when
     * the header is built.
     */
    private var qrCodeSelectedType: OneAppQRCodeSelectedType? = null
    private val qrCodeEventLazy = lazy { SingleLiveData<OneAppQRCodeSelectedType>() }
    private val kdpQrCodeEventLazy = lazy { SingleLiveData<OneAppQRCodeSelectedType?>() }
    private val useKDollarEventLazy = lazy { SingleLiveData<Boolean>() }
    private val kdpIntroduceEventLazy = lazy { SingleLiveData<Boolean>() }
    private val bindKdpFlowEventLazy = lazy { SingleLiveData<Boolean>() }
    private val kdpKDollarBalanceEventLazy = lazy { SingleLiveData<Boolean>() }

    // region Events
    val onClickLogoEvent: SingleLiveData<Boolean> get() = logoEventLazy.value
    val onClickCameraEvent: SingleLiveData<Boolean> get() = cameraEventLazy.value
    val onClickBuyerEvent: SingleLiveData<Boolean> get() = buyerEventLazy.value
    val onClickRegisterEvent: SingleLiveData<Boolean> get() = registerEventLazy.value
    val onClickLoginEvent: SingleLiveData<Boolean> get() = loginEventLazy.value
    val onClickQRCodeEvent: SingleLiveData<OneAppQRCodeSelectedType> get() = qrCodeEventLazy.value
    val onClickKDPQRCodeEvent: SingleLiveData<OneAppQRCodeSelectedType?> get() = kdpQrCodeEventLazy.value
    val onClickUseKDollarEvent: SingleLiveData<Boolean> get() = useKDollarEventLazy.value
    val onClickToKDPIntroduceEvent: SingleLiveData<Boolean> get() = kdpIntroduceEventLazy.value
    val onClickToBindKDPFlowEvent: SingleLiveData<Boolean> get() = bindKdpFlowEventLazy.value
    val onClickToKDPKDollarBalanceEvent: SingleLiveData<Boolean> get() = kdpKDollarBalanceEventLazy.value
    val scrollToTopEvent: SingleLiveData<Boolean> get() = scrollToTopEventLazy.value
    val callProductForYouEvent: SingleLiveData<Boolean> get() = callProductForYouEventLazy.value
    // endregion

    fun getTabItem(position: Int): HomeFeedTabsItem.Tab? {
        // Ignores non-Tab entries and returns the first tab whose position matches; null when the
        // list is null or no tab matches.
        return contentTabsLiveData.value?.mapNotNull { it as? HomeFeedTabsItem.Tab }
            ?.firstOrNull { it.position == position }
    }

    /**
     * Same lookup as the position overload but matches on the tab key.
     */
    fun getTabItem(jsonKey: String): HomeFeedTabsItem.Tab? {
        return contentTabsLiveData.value?.mapNotNull { it as? HomeFeedTabsItem.Tab }
            ?.firstOrNull { it.key == jsonKey }
    }

    fun callWhenMemberChanged() {}

    fun callApiByRefreshLogicProductForYou() {
        getProductForYou()
    }

    fun getAIRecommendationHomeFeed(
        tabItem: HomeFeedTabsItem.Tab,
        isDiffScrollToTop: Boolean = false
    ) {
        // Only the recommendation tab triggers a load; calls for any other tab do nothing.
        if (tabItem.key == "TAB_HOME_RECOMMENDATION") {
            loadAIRecommendationFeed(tabItem, isDiffScrollToTop)
        }
    }

    /**
     * Runs on the IO dispatcher. When the system variable is missing or the e-shop flag is off,
     * the use case is skipped and an empty list counts as success. A null data field is treated as
     * empty. For example, 3 returned items store the flag as true and emit the 3 items, making
     * isDisplaySectionProductForYou true; any exception stores false and emits an empty list,
     * hiding the section.
     */
    fun getProductForYou() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = if (GlobalOneAppData.oneAppSystemVariable?.isAlEshopEnabled() != true) {
                    Result.OnSuccess(emptyList<HomeALProductForYouItem>())
                } else {
                    // LiveData.value may only be set on the main thread, hence the switch away
                    // from IO before raising the event.
                    withContext(Dispatchers.Main) { callProductForYouEvent.value = true }
                    homeALUseCase.getProductForYou()
                }

                val resultSuccess = result.data ?: emptyList()
                // Remembered so the next construction of this view model decides whether to start
                // with skeleton placeholders.
                ALProductForYouSharedPrefHelper.showALEShopHomeProductPlaceholder = resultSuccess.isNotEmpty()

                // Emitted from a child coroutine on Main, so the StateFlow changes on the main
                // thread.
                launch(Dispatchers.Main) { productForYouItemsFlow.emit(resultSuccess) }
            } catch (e: Exception) {
                ALProductForYouSharedPrefHelper.showALEShopHomeProductPlaceholder = false
                launch(Dispatchers.Main) { productForYouItemsFlow.emit(listOf()) }
            }
        }
    }

    private fun kdpHeaderLiveData(): MutableLiveData<HomeKDPHeaderModel> = kdpHeaderLazy.value

    /**
     * Replaces the tabs only when none are set or the current list lacks at least one of the new
     * items. For example, current [A, B, C] and new [A, B] leaves [A, B, C] untouched, while new
     * [A, D] replaces it. Errors are swallowed and leave the old list.
     */
    fun getTabList() {
        homeALUseCase.getTabList().compose(applySingleSchedulers()).subscribe(
            { list ->
                if (contentTabsLiveData.value == null || contentTabsLiveData.value!!.containsAll(
                        list
                    ).not()
                ) {
                    this.contentTabsLiveData.value = list
                }
            },
            {}
        ).run {
            // The subscription is tracked in compositeDisposable from BaseViewModel alongside the
            // view model's other subscriptions.
            compositeDisposable.add(this)
        }
    }

    /**
     * Runs on viewModelScope, whose default dispatcher is the main thread, so setting LiveData
     * values directly is allowed. A success with null data posts no feed but still marks the home
     * API as ready, as does an error.
     */
    fun loadAIRecommendationFeed(tab: HomeFeedTabsItem.Tab, isDiffScrollToTop: Boolean) {
        viewModelScope.launch {
            val feedResult = fetchAIRecommendationFeed()
            when (feedResult) {
                is Result.OnSuccess -> {
                    feedResult.data?.let { result ->
                        _homeNewFeedLiveData.value = Triple(
                            first = HomeFeedUpdateItemAction(
                                isLoadMore = false,
                                isDiffScrollToTop = isDiffScrollToTop
                            ),
                            second = tab,
                            third = result
                        )
                    }
                    homeApiReadyFlow.emit(true)
                }

                is Result.OnError -> {
                    homeApiReadyFlow.emit(true)
                }
                else -> Unit
            }
        }
    }

    /**
     * Member info is requested only for a logged-in user. loadMemberInfo only updates
     * ALUserManager, and updateGreeting and updateProperty run right after it using whatever user
     * data is present then; they are not called again when member info arrives.
     */
    fun init() {
        if (ALUserManager.isLogin()) {
            loadMemberInfo()
        }
        refreshList()
        loadCrazyAd()
        getTabList()
        updateGreeting()
        updateProperty()
        getProductForYou()
    }

    fun loadCrazyAd() {
        // Skips the request once the banner flag is set; a failed request sets that flag too, so
        // later calls skip as well.
        if (CrazyAdView.isAlreadyShowBanner.get()) return
        val call: Single<CrazyAdDisplayModel> = if (ALUserManager.isLogin()) {
            homeALUseCase.getMemberCrazyAd()
        } else {
            homeALUseCase.getGuestCrazyAd()
        }
        call.compose(applySingleSchedulers())
            .subscribe(
                { this._updateCrazyAdLiveData.postValue(it) },
                {
                    Timber.e(it)
                    CrazyAdView.isAlreadyShowBanner.set(true)
                }
            )
            .addToDisposable()
    }

    /**
     * Turns the Single into a suspend call with await and maps any exception to OnError via
     * BasicErrorHandler, so callers only need to branch on the result.
     */
    private suspend fun fetchAIRecommendationFeed(): Result<List<HomeFeedItem>> {
        return try {
            val response = homeAIRecommendationUseCase
                .getHomeAIRecommendation(MallCode.ALRecommendationAlias)
                .await()
            Result.OnSuccess(response)
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    /**
     * A successful response is written into ALUserManager; failures are ignored and leave the
     * stored user unchanged.
     */
    fun loadMemberInfo() {
        homeALUseCase.getMemberInfo().compose(applySingleSchedulers()).subscribe({
            ALUserManager.updateUserData(it)
        }, {}).run { compositeDisposable.add(this) }
    }

    /**
     * Reassigning the current value makes observers receive it again, so views re-read localized
     * strings without the model changing; the same trick refreshes the product-for-you display
     * model below. The KDP header is rebuilt only in KDP mode.
     */
    fun onLanguageUpdate() {
        _topMenuLiveData.value = _topMenuLiveData.value
        refreshList()
        getTabList()
        updateGreeting()
        updateProperty()
        productForYouDisplayLiveData.value = productForYouDisplayLiveData.value
        getProductForYou()
        if (GlobalKDPData.getIsKDPMode()) {
            resolveKDollarStateAndHomeIcons()
        }
    }

    fun refreshALStoryFeed(tabItem: HomeFeedTabsItem.Tab, isDiffScrollToTop: Boolean) {
        loadAIRecommendationFeed(tabItem, isDiffScrollToTop)
    }

    fun refreshList() {
        GlobalOneAppData.updateFirstTriggerHomeApi()
    }

    /**
     * Rebuilds everything derived from the current user: tabs, greeting, property cards and buyer
     * icon visibility.
     */
    fun refreshUserData() {
        getTabList()
        updateGreeting()
        updateProperty()
        updateBuyerIcon()
    }

    /**
     * Login and KDP binding count if either ALUserManager or K11UserManager reports them. No login
     * and no binding gives the guest header, login without binding gives the bind-prompt header,
     * and any binding gives the KDP header. For example, a user logged into AL but bound only
     * through K11 reaches the last branch with type LoginWithBindKDPOnOtherBu.
     */
    fun resolveKDollarStateAndHomeIcons() {
        val isBindedKDP = ALUserManager.isBindedKDPUser() || K11UserManager.isBindedKDPUser()
        val isLogin = ALUserManager.isLogin() || K11UserManager.isLogin()
        when {
            isLogin.not() && isBindedKDP.not() -> {
                kdpHeaderLiveData().let {
                    it.value = HomeKDPHeaderModel.GuestHeader.create(
                        appStyle = AppStyle.AL,
                        onActionButtonClick = { onClickLoginEvent.value = true },
                        onTitleAreaClick = { onClickRegisterEvent.value = true }
                    )
                }
            }
            // Reached when the user is logged in through either manager but bound through neither.
            isBindedKDP.not() -> {
                kdpHeaderLiveData().let {
                    it.value = HomeKDPHeaderModel.LoginNoKDPHeader.create(
                        appStyle = AppStyle.AL,
                        onActionButtonClick = { onClickToBindKDPFlowEvent.postValue(true) },
                        onTitleAreaClick = { onClickToKDPIntroduceEvent.value = true }
                    )
                }
            }
            else -> {
                // A binding exists here; the type depends only on the AL account: AL logged in and
                // bound, AL not logged in, or AL logged in with the binding held by K11.
                val headerType = when {
                    ALUserManager.isLogin() && ALUserManager.isBindedKDPUser() -> KDPHeaderType.LoginWithBindKDP
                    ALUserManager.isLogin().not() -> KDPHeaderType.GuestWithBindKDPOnOtherBu
                    else -> KDPHeaderType.LoginWithBindKDPOnOtherBu
                }
                kdpHeaderLiveData().let {
                    // The QR lambda emits qrCodeSelectedType as it stands when tapped, which lets
                    // triggerOnClickQRCode set the type before invoking it.
                    it.value = HomeKDPHeaderModel.KDPHeader.create(
                        appStyle = AppStyle.AL,
                        headerType = headerType,
                        onActionButtonClick = { onClickUseKDollarEvent.value = true },
                        onTitleAreaClick = { onClickToKDPKDollarBalanceEvent.value = true },
                        onQrCodeClick = { onClickKDPQRCodeEvent.value = qrCodeSelectedType }
                    )
                }
            }
        }
    }
    /**
     * Posts rather than sets, so it may be called from any thread.
     */
    fun scrollToTop() = scrollToTopEvent.postValue(true)

    /**
     * Stores the selected type first so the header's QR lambda emits it; the lambda runs only when
     * the current header is a KDPHeader, otherwise the type is just remembered for a later tap.
     */
    fun triggerOnClickQRCode(oneAppQRCodeSelectedType: OneAppQRCodeSelectedType?) {
        qrCodeSelectedType = oneAppQRCodeSelectedType
        homeKdpHeaderModelLiveData.value?.also { model ->
            if (model is HomeKDPHeaderModel.KDPHeader) model.onQrCodeClick.invoke()
        }
    }

    /**
     * Copies the current model so only the buyer icon flag changes and the click lambdas stay in
     * place.
     */
    fun updateBuyerIcon() {
        _topMenuLiveData.value = _topMenuLiveData.value?.copy(
            isShowRightIcon1 = ALUserManager.isLogin() && !GlobalOneAppData.hideAlBuyerEntry
        )
    }

    /**
     * Both branches produce a one-item list; members get the greeting format string filled with
     * displayGreeting from the current user data, guests get fixed guest strings.
     */
    fun updateGreeting() {
        if (ALUserManager.isLogin()) {
            val title = getAppString("v4_al_home_greeting_for_member")
            val textHello = String.format(title, ALUserManager.userLiveData.value?.displayGreeting)
            val welcomeMessage = getAppString("v4_al_home_greeting_member_message")
            _liveGreetingLiveData.value =
                HomeLiveGreetingDisplayModel(
                    listOf(
                        GreetingLiveStoriesItem.SingleGreetingItem(
                            textHelloMember = textHello,
                            textWelcomeMember = welcomeMessage
                        )
                    )
                )
        } else {
            val textHelloGuest = getAppString("v4_al_home_greeting_for_guest")
            val textWelcomeGuest = getAppString("v4_al_home_greeting_guest_message")
            _liveGreetingLiveData.value =
                HomeLiveGreetingDisplayModel(
                    listOf(
                        GreetingLiveStoriesItem.SingleGreetingItem(
                            textHelloMember = textHelloGuest,
                            textWelcomeMember = textWelcomeGuest
                        )
                    )
                )
        }
    }

    /**
     * Shows the spinner while no point text is available, whether the balance itself or its
     * displayUsePoint is null, and then shows an empty string; once displayUsePoint is set the
     * spinner stops and that text is shown.
     */
    fun updateKDPKDollarPoint(pointBalance: KDPUserPointBalance?) {
        val loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size20x20,
            type = OneAppLoadingType.Dark,
            appStyle = AppStyle.AL,
            isLoading = pointBalance?.displayUsePoint == null
        )
        _kDollarLoadingLiveData.value =
            HomeKDollarLoadingDisplayModel(
                loading = loadingModel,
                uiString = pointBalance?.displayUsePoint ?: ""
            )
    }

    /**
     * Builds at most one property card, one network office card and a trailing add card. For
     * example, two properties with none primary and no office give [first property, AddItem] with
     * isHasAdd true; a property plus an office give [property, NWC, AddItem] with isHasAdd false;
     * no properties and no office give an empty list.
     */
    fun updateProperty() {
        val propertyList: List<ALUserProperty> = ALUserManager.userLiveData.value?.propertyList ?: emptyList()
        val networkOfficeList: ALUserNetworkOffice? = ALUserManager.userLiveData.value?.networkOffice
        val listItem = ArrayList<HomeALProperty>()
        // Only one of property or network office is present
        val isHasAdd =
            (if (propertyList.isNotEmpty()) 1 else 0) + (if (networkOfficeList != null) 1 else 0) == 1

        // Exactly one property is used directly; with zero or several, the primary one is chosen,
        // else the first, and with zero nothing is added.
        when (ALUserManager.userLiveData.value?.propertyList?.size ?: 0) {
            1 -> {
                listItem.add(
                    HomeALProperty.Item(
                        cardId = ALUserManager.userLiveData.value?.propertyList?.firstOrNull()?.estateId.toStringOrEmpty(),
                        isHasAdd = isHasAdd,
                        propertyName = ALUserManager.userLiveData.value?.propertyList?.firstOrNull()?.displayName,
                        type = HomeALPropertyType.Property,
                    )
                )
            }
            else -> {
                val matchPropertyByPrimary: ALUserProperty? =
                    ALUserManager.userLiveData.value?.propertyList?.firstOrNull { it.isPrimary == true }

                if (matchPropertyByPrimary != null) {
                    listItem.add(
                        HomeALProperty.Item(
                            cardId = matchPropertyByPrimary.estateId.toStringOrEmpty(),
                            isHasAdd = isHasAdd,
                            propertyName = matchPropertyByPrimary.displayName,
                            type = HomeALPropertyType.Property,
                        )
                    )
                } else {
                    ALUserManager.userLiveData.value?.propertyList?.firstOrNull()?.also { property ->
                        listItem.add(
                            HomeALProperty.Item(
                                cardId = property.estateId.toStringOrEmpty(),
                                isHasAdd = isHasAdd,
                                propertyName = property.displayName,
                                type = HomeALPropertyType.Property,
                            )
                        )
                    }
                }
            }
        }
        // The office card is added after any property card, whether or not a property was found.
        networkOfficeList?.also {
            listItem.add(
                HomeALProperty.Item(
                    cardId = it.towerId.toString(),
                    isHasAdd = isHasAdd,
                    propertyName = it.towerName,
                    type = HomeALPropertyType.NWC,
                )
            )
        }
        // The add card appears only after at least one real card, so an empty list stays empty.
        if (listItem.size > 0) {
            listItem.add(HomeALProperty.AddItem())
        }
        _propertyLiveData.value = HomeALPropertyDisplayModel(listItem)
    }

}
