package com.valmera.projectsea.base.content

import android.content.Context
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIcons
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocations
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSSOSetting
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.UnreadCount
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.onelogin.model.OneLoginProfileFieldMap
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.java.KoinJavaComponent

/**
 * The app's state shared by every screen: the app's own detail, the current mall, the
 * downloaded app data (system variables, locations, home icons, SSO setting, profile fields)
 * and the deep-link flags.
 */
object GlobalOneAppData {

    /** The app's own detail, as the app's Koin module provides it. */
    private val appApplicationDetailLazy = lazy { KoinJavaComponent.get(AppApplicationDetail::class.java) }

    val appApplicationDetail: AppApplicationDetail
        @JvmName("appApplicationDetail") get() = appApplicationDetailLazy.value

    @JvmStatic
    fun getAppApplicationDetail(): AppApplicationDetail = appApplicationDetail

    // Read on first use: the preferences open in MyApplication.onCreate.
    private var currentMallCode: MallCode? = null

    /** The mall the user is in now, kept under KEY_SELECTED_ONEAPP_MALL_CODE for a later launch; Empty until one is chosen. */
    val curLocationMallCode: MallCode
        @JvmName("curLocationMallCode") get() = currentMallCode ?: MallCode.getMallCodeByKey(
            MySharedPreferences.getString(GlobalConstants.KEY_SELECTED_ONEAPP_MALL_CODE, "")).also { currentMallCode = it }

    @JvmStatic
    fun getCurLocationMallCode(): MallCode = curLocationMallCode

    private val lastMallCodes = HashMap<AppStyle, MallCode>()

    /** Makes the mall current and remembers it as the last mall of its brand. */
    @JvmStatic
    fun updateCurrentMallCode(mallCode: MallCode) {
        currentMallCode = mallCode
        MySharedPreferences.setString(GlobalConstants.KEY_SELECTED_ONEAPP_MALL_CODE, mallCode.keyApi)
        if (mallCode != MallCode.Empty) lastMallCodes[mallCode.appStyleByMallCode] = mallCode
    }

    /** As updateCurrentMallCode, with the estate / tower [id] of an AL residence or nework (curDynamicMallCodeId). */
    fun updateCurrentMallCode(mallCode: MallCode, id: String) {
        updateCurrentMallCode(mallCode)
        curDynamicMallCodeId = id
    }

    /** The last mall visited in the brand, or the brand's default mall when there is none. */
    @JvmStatic
    fun getLastMallCode(appStyle: AppStyle): MallCode = lastMallCodes[appStyle] ?: appStyle.defaultMallCode

    /** The id of the current AL residence or nework property, chosen in the location switcher. */
    @JvmStatic
    var curDynamicMallCodeId: String = ""

    var oneAppSystemVariable: OneAppSystemVariable? = null
        @JvmName("oneAppSystemVariable") get

    @JvmStatic
    fun getOneAppSystemVariable(): OneAppSystemVariable? = oneAppSystemVariable

    /** Whether the tier revamp (v6 spending breakdown) is switched on in the system variables. */
    @JvmStatic
    fun getTierRevampEnabled(): Boolean = oneAppSystemVariable?.tierRevampEnabled() == true

    val kdpInstantEarnVisaEnabled: Boolean
        get() = oneAppSystemVariable?.kdpVisaEnabled() == true

    val kdpInstantEarnMasterEnabled: Boolean
        get() = oneAppSystemVariable?.kdpMastercardEnabled == "1"

    val kdpInstantEarnOctopusEnabled: Boolean
        get() = oneAppSystemVariable?.kdpOctopusEnabled == "1"

    /** Instant earn is on when any of its cards is (property and function forms). */
    val kdpInstantEarnEnabled: Boolean
        @JvmName("kdpInstantEarnEnabled") get() =
            kdpInstantEarnVisaEnabled || kdpInstantEarnMasterEnabled || kdpInstantEarnOctopusEnabled

    fun getKdpInstantEarnEnabled(): Boolean = kdpInstantEarnEnabled

    /** The system variable's KDP WhatsApp button flag (off when missing). */
    val isKDPWhatsappButtonEnabled: Boolean
        get() = oneAppSystemVariable?.isKDPWhatsappButtonEnabled() == true

    /** The system variable's KDP contact-us button flags (missing counts as enabled, "1" turns on). */
    val kdpContactUsWhatsappButtonEnabled: Boolean
        get() = oneAppSystemVariable?.kdpContactUsWhatsappButtonEnabled.let { it == null || it == "1" }

    val kdpContactUsHotlineButtonEnabled: Boolean
        get() = oneAppSystemVariable?.kdpContactUsHotlineButtonEnabled.let { it == null || it == "1" }

    /** The system variable's bundle flags ("1" hides). */
    val hideAlInK11Bundle: Boolean
        get() = oneAppSystemVariable?.hideAlInK11Bundle() == true

    val hideK11InAlBundle: Boolean
        get() = oneAppSystemVariable?.hideK11InAlBundle() == true

    /** The digital key settings (the system variable's digital_key_* keys). */
    val oneAppDigitalKeyVariable: OneAppSystemVariable?
        get() = oneAppSystemVariable

    /** The system variable's N Dollar flag ("1" turns it on). */
    val nDollarEnabled: Boolean
        get() = oneAppSystemVariable?.nDollarEnabled() == true

    /** The KDP WhatsApp number the KDP WhatsApp link opens. */
    val kdpWhatsAppNumber: String
        get() = oneAppSystemVariable?.kdp_whatsapp_tel.orEmpty()

    /** The most cars the user may save in the car park (3 when the system variable is missing or not a number, as the parking registration reads it). */
    @JvmStatic
    fun getMaxCarByMall(parkingMall: K11ParkingMall): Int {
        val maxCar = when (parkingMall) {
            K11ParkingMall.ELEVEN_SKIES -> oneAppSystemVariable?.eleven_skies_parking_max_car
            K11ParkingMall.ART_MALL -> oneAppSystemVariable?.artmall_parking_max_car
            K11ParkingMall.MUSEA -> oneAppSystemVariable?.musea_parking_max_car
        }
        return maxCar?.toIntOrNull() ?: 3
    }

    /** The most hours of free parking one redemption takes at the mall (the system variable's *_parking_max_redemption_hour; no limit of its own when missing or not a number). */
    @JvmStatic
    fun getMaxRedemptionHourByMall(parkingMall: K11ParkingMall): Int {
        val maxHour = when (parkingMall) {
            K11ParkingMall.ELEVEN_SKIES -> oneAppSystemVariable?.eleven_parking_max_redemption_hour
            K11ParkingMall.ART_MALL -> oneAppSystemVariable?.artmall_parking_max_redemption_hour
            K11ParkingMall.MUSEA -> oneAppSystemVariable?.musea_parking_max_redemption_hour
        }
        return maxHour?.toIntOrNull() ?: Int.MAX_VALUE
    }

    /** The fewest K Dollars an hour of free parking takes at the mall (the system variable's *_parking_min_k_dollar_per_hour; 0 when missing or not a number). */
    @JvmStatic
    fun getMinKDollarByMall(parkingMall: K11ParkingMall): Int {
        val minKDollar = when (parkingMall) {
            K11ParkingMall.ELEVEN_SKIES -> oneAppSystemVariable?.eleven_parking_min_k_dollar_per_hour
            K11ParkingMall.ART_MALL -> oneAppSystemVariable?.artmall_parking_min_k_dollar_per_hour
            K11ParkingMall.MUSEA -> oneAppSystemVariable?.musea_parking_min_k_dollar_per_hour
        }
        return minKDollar?.toIntOrNull() ?: 0
    }

    /** The page the app routed to last. */
    var currentDestination: PageCode? = null
        private set

    @JvmStatic
    fun updateCurrentDestination(pageCode: PageCode) {
        currentDestination = pageCode
    }

    @JvmStatic
    var oneAppHomeIcons: OneAppHomeIcons? = null

    @JvmStatic
    var oneAppLocation: OneAppLocations? = null

    @JvmStatic
    var oneAppSSOSetting: OneAppSSOSetting? = null

    /** The BU whose host or scheme the last opened link came from ("" when none matched). */
    @JvmStatic
    var deepLinkBu: String = ""

    private val deepLinkSubject = BehaviorSubject.createDefault(OneAppDeepLink())

    /** The pending deep link; a screen that subscribes later still gets the latest one. */
    val deepLinkEvent: Observable<OneAppDeepLink> = deepLinkSubject

    fun updateDeepLink(deepLink: OneAppDeepLink) {
        deepLinkSubject.onNext(deepLink)
    }

    /** The notification centre's unread counts (UnreadCountManager keeps them). */
    val unreadCountLiveData: MutableLiveData<UnreadCount> = MutableLiveData(UnreadCount())

    // The latest counts; the LiveData gets them later (postValue), so changes build on this.
    private var unreadCount = UnreadCount()

    /** Changes the counts from any thread, each change on top of the one before. */
    @Synchronized
    fun updateUnreadCount(change: (UnreadCount) -> UnreadCount) {
        unreadCount = change(unreadCount)
        unreadCountLiveData.postValue(unreadCount)
    }

    /** A push that arrives while the app runs is one more unread notification of its BU. */
    fun addUnreadCountFromNotification(deeplink: OneAppDeepLink) {
        updateUnreadCount { it.add(deeplink.bu) }
    }

    /** The app's last process lifecycle event (ON_START in the foreground, ON_STOP in the background). */
    var appLifecycleEvent: Lifecycle.Event? = null
        private set

    fun updateAppLifecycleEvent(event: Lifecycle.Event) {
        appLifecycleEvent = event
        appLifecycleLiveData.value = event
    }

    /** The process lifecycle events as LiveData (set on the main thread, where the lifecycle reports them). */
    val appLifecycleLiveData: MutableLiveData<Lifecycle.Event> = MutableLiveData()

    /** Posts true each time the app comes back from the background. */
    val backFromBackgroundEvent: MutableLiveData<Boolean> = MutableLiveData()

    @JvmStatic
    var oneLoginProfileFieldMap: OneLoginProfileFieldMap? = null

    /** Whether the app was opened from a deep link in this run. */
    @JvmStatic
    var openedDeepLink: Boolean = false

    val isOpenedDeepLink: Boolean
        get() = openedDeepLink

    /** Whether the home API has been called for the first time in this run. */
    @JvmStatic
    var firstTriggerHomeApi: Boolean = false

    /** Marks the home APIs as called once. */
    @JvmStatic
    fun updateFirstTriggerHomeApi() {
        firstTriggerHomeApi = true
    }

    /** The system variable's flag to include 11 SKIES in K11's global search; false when there is none. */
    val k11GlobalSearchInclude11Skies: Boolean
        get() = oneAppSystemVariable?.k11GlobalSearchInclude11Skies() == true

    /** The system variable's hide-AL-buyer-entry flag; false when there is none. */
    val hideAlBuyerEntry: Boolean
        get() = oneAppSystemVariable?.hideAlBuyerEntry() == true

    /** The last screen shown, for API error logs; null when the last screen_view bundle had no screen_name. */
    @JvmStatic
    var latestScreenName: String? = ""

    /** The raw body of the last API response, for API error logs. */
    @JvmStatic
    var apiResponse: String = ""

    /** The least K Dollar a payment may use; 0 when the system variable is missing or not a number. */
    @JvmStatic
    val useKDollarMinimumAmount: Int
        get() = oneAppSystemVariable?.use_k_dollar_min_amount?.toIntOrNull() ?: 0

    /** The e-shop checkout's least K Dollar use; 0 when the system variable is missing or not a number. */
    @JvmStatic
    val alEshopUseKDollarMinimumAmount: Int
        get() = oneAppSystemVariable?.alEshopUseKDollarMinimumAmount?.toIntOrNull() ?: 0

    @JvmStatic
    val loyaltyPlusCrmEnable: Boolean
        get() = oneAppSystemVariable?.loyaltyPlusCrmEnable() == true

    @JvmStatic
    val oneLoginGracePeriodEnabled: Boolean
        get() = oneAppSystemVariable?.one_login_grace_period_enabled == "1"

    @JvmStatic
    val oneLoginBeforeGracePeriodMigrationEnabled: Boolean
        get() = oneAppSystemVariable?.one_login_before_grace_period_migration_enabled == "1"

    /** The screen height in pixels; layouts scale from an 812-high design. */
    @JvmStatic
    fun getOneAppScreenHeight(context: Context): Float = context.resources.displayMetrics.heightPixels.toFloat()

    /** The screen width in pixels; layouts scale from a 375-wide design. */
    @JvmStatic
    fun getOneAppScreenWidth(context: Context): Float = context.resources.displayMetrics.widthPixels.toFloat()
}
