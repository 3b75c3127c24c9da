/*
 * Bootstraps the whole app process and keeps process-wide state that other code reads. The
 * companion holds a stack of live activities so any code can reach the newest one. A lifecycle
 * tracker keeps that stack current and counts started activities to record whether the app is in
 * the foreground. onCreate runs startup in a fixed order: preferences, push, the default EventBus,
 * AppsFlyer, the map context, the Koin graph, and then services that resolve from Koin or need it
 * running. AppsFlyer app-open attribution is turned into a OneAppDeepLink and handed to
 * DeepLinkManager.
 */
package com.valmera.projectsea.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.maps.MapsInitializer
import com.huawei.hms.push.HmsMessaging
import com.valmera.projectsea.MyEventBusIndex
import com.valmera.projectsea.aboutclub.AboutClubConstants
import com.valmera.projectsea.admin.AdminConstants
import com.valmera.projectsea.akmerge.AKMergeConstants
import com.valmera.projectsea.al_eshop.ALEshopConstants
import com.valmera.projectsea.api.api.NetworkModule
import com.valmera.projectsea.appModule
import com.valmera.projectsea.assetregister.AssetRegisterConstants
import com.valmera.projectsea.atelier.AtelierConstants
import com.valmera.projectsea.base.appflow.AppFlowManager
import com.valmera.projectsea.base.appflow.abtest.ABTestRemoteConfigManager
import com.valmera.projectsea.base.appflow.appFlowBaseModule
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.LoggerManager
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.MySharedPreferencesV3
import com.valmera.projectsea.base.coreModule
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import com.valmera.projectsea.base.kdpwebview.kdpHtmlConfigModule
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.AnalyticsUserInfoTracker
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.buyer.BuyerConstants
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.contactus.ContactUsConstants
import com.valmera.projectsea.deeplink.DeepLinkConstants
import com.valmera.projectsea.events.EventsConstants
import com.valmera.projectsea.facilities.al.FacilitiesConstants
import com.valmera.projectsea.feedback.FeedbackConstants
import com.valmera.projectsea.general.GeneralConstants
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapConstants
import com.valmera.projectsea.generalconent.GeneralContentConstants
import com.valmera.projectsea.home.HomeConstants
import com.valmera.projectsea.kdp_coupon.CouponModule
import com.valmera.projectsea.kdp_pointconversion_citi.KDPPointConversionCitiConstants
import com.valmera.projectsea.kdp_redeem_code.KDPRedeemCodeConstants
import com.valmera.projectsea.kdpay.KDPayConstants
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdptopup.KDAuctionConstant
import com.valmera.projectsea.key_app.KeyConstants
import com.valmera.projectsea.key_app.general.helper.KeyACXHelper
import com.valmera.projectsea.key_app.general.helper.KeyArtisLockHelper
import com.valmera.projectsea.key_app.general.helper.KeyCardAppHelper
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper
import com.valmera.projectsea.laundry.LaundryConstants
import com.valmera.projectsea.locationswitcher.locationSwitcherModule
import com.valmera.projectsea.loginregister.LoginRegisterConstants
import com.valmera.projectsea.managementfee.ManagementFeeConstants
import com.valmera.projectsea.membership.MembershipConstants
import com.valmera.projectsea.notification.home.NoticeConstants
import com.valmera.projectsea.notification.membercenter.NotificationConstants
import com.valmera.projectsea.one_login.OneLoginConstants
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMConfigStatus
import com.valmera.projectsea.one_parking.OneParkingConstants
import com.valmera.projectsea.oneapp.appFlowModule
import com.valmera.projectsea.oneapp.general.observer.AppResumeLifeCycleObserver
import com.valmera.projectsea.oneapp.general.observer.PrivacyConsentResumeObserver
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper
import com.valmera.projectsea.oneapp.onboard.splash.splashModule
import com.valmera.projectsea.onewallet.OneWalletRedeemCodeConstants
import com.valmera.projectsea.parking.ParkingConstants
import com.valmera.projectsea.participatemerchants.MerchantConstants
import com.valmera.projectsea.partners.PartnersConstants
import com.valmera.projectsea.privatepolicy.PrivatePolicyConstants
import com.valmera.projectsea.privileges.PrivilegesConstants
import com.valmera.projectsea.promotion.PromotionConstants
import com.valmera.projectsea.redeem.RedeemConstants
import com.valmera.projectsea.registerspending.RegisterSpendingConstants
import com.valmera.projectsea.scanqrcode.ScanQRCodeConstants
import com.valmera.projectsea.settings.SettingsConstants
import com.valmera.projectsea.tandc.TandCConstants
import com.valmera.projectsea.trade.TradeConstants
import com.valmera.projectsea.upload_spending.UploadSpendingConstants
import com.valmera.projectsea.webview.webViewModule
import com.bramerel.map.mapxusmap.api.map.BramerelMapContext
import com.oursky.authgear.OnConfigureListener
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import java.util.Stack
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nwg.kdp.app.setupKdpAppKoin
import nwg.kdp.base.setupKdpAppBaseKoin
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import timber.log.Timber

/**
 * Only one instance exists per process; onCreate publishes it through the companion so static
 * callers can reach it.
 */
class MyApplication : Application() {

    companion object {
        /**
         * Stays null until onCreate creates it, and the tracker's callbacks dereference it with
         * !!, so it must exist before the tracker is registered.
         */
        private var activityStack: Stack<Activity>? = null

        @JvmStatic
        val currentActivity: Activity?
            get() {
                // Returns the most recently created activity that has not been destroyed, which is
                // not necessarily the resumed one. For example, if A and then B are created and B
                // is destroyed, the result is A. It is null before onCreate and whenever every
                // activity has been destroyed.
                if (activityStack != null && !activityStack!!.empty())
                    return activityStack!!.lastElement()
                return null
            }

        /**
         * Assigned as the first step of onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var context: MyApplication
    }

    /**
     * Holds the CIAM listener from setupCiam until one of its two callbacks fires and clears it.
     */
    private var ciamConfigListener: OnConfigureListener? = null

    /**
     * Built on first access, not at startup; Kotlin's default lazy is synchronized, so concurrent
     * first reads still create only one helper.
     */
    val domainHelper: OneAppDomainHelper by lazy { OneAppDomainHelper() }
    /**
     * Resolved from Koin lazily, so it must not be read before startKoin in onCreate; its first
     * read is the addObserver call made after the Koin setup.
     */
    private val appResumeObserver by inject<AppResumeLifeCycleObserver>()
    /**
     * Created directly when the application object is constructed, without going through Koin.
     */
    private val privacyConsentObserver = PrivacyConsentResumeObserver()

    /**
     * Installed as the global RxJava error handler near the end of onCreate. It only logs the
     * error, so errors that cannot be delivered are not passed on to the thread's uncaught
     * exception handler.
     */
    object RxErrorLogger : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(it: Throwable) {
            Timber.e(it)
        }
    }

    /**
     * Only creation, destruction, start and stop do work here; the paused, resumed and save-state
     * callbacks are left empty.
     */
    private inner class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Counts activities that are started but not yet stopped. Only the 0→1 and 1→0 transitions
         * write the flag: A started gives 1 and true, B started gives 2, A stopped gives 1, and B
         * stopped gives 0 and false.
         */
        private var foregroundActivityCount = 0

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            // Activities are pushed on creation rather than on resume, so the stack keeps creation
            // order.
            activityStack!!.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            // remove() drops the given instance wherever it sits, so destroying an activity below
            // the top also keeps the stack accurate.
            activityStack!!.remove(activity)
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

        }

        override fun onActivityStarted(activity: Activity) {
            if (foregroundActivityCount == 0) {
                // This is the common.content MySharedPreferences, a different class from the
                // base.content one imported above, so the name is written in full.
                com.valmera.projectsea.common.content.MySharedPreferences.setAppInForeground(true)
            }
            foregroundActivityCount++
        }

        override fun onActivityStopped(activity: Activity) {
            // The count is decremented before the check, so the flag is cleared only when the last
            // started activity stops.
            foregroundActivityCount--
            if (foregroundActivityCount == 0) {
                com.valmera.projectsea.common.content.MySharedPreferences.setAppInForeground(false)
            }
        }

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so secondary dex files are loaded before any startup code touches
        // classes that live in them.
        MultiDex.install(this)
    }

    /**
     * Registers the conversion listener with the dev key and then starts tracking. It reads the
     * companion context, so it is called only after onCreate has set it.
     */
    fun initAppsFlyer() {
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: Map<String, Any>) {
                // Conversion data is only logged, one line per key; nothing else is done with it.
                for (attrName in data.keys) DIYDebug.log( "AppsFlyer onInstallConversionDataLoaded: "+ attrName + " = " + data[attrName])
            }
            override fun onConversionDataFail(error: String) { DIYDebug.log("AppsFlyer onInstallConversionFailure: $error") }
            // Collects attribution fields by exact, case-sensitive key. data_id, event_id,
            // general_content_id and url all write dataId, so whichever of them the map iterates
            // last wins.
            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>) {
                Timber.d("AppsFlyer: $attributionData")
                var pid = ""
                var campaign = ""
                var campaignSource = ""
                var adset = ""
                var af_sub1 = ""
                var dataId : String? = null
                var deepLinkValue : String? = null
                var destinationId : String? = null
                // Set as soon as a destination_id or deep_link_value key appears, even when its
                // value is empty; the emptiness checks below decide whether anything is sent.
                var isValid = false
                var mall_code :String? = null
                for (attrName in attributionData.keys) {
                    DIYDebug.log( "AppsFlyer onAppOpenAttribution: $attrName = ${attributionData[attrName]}" )
                    when(attrName) {
                        "mall_code" -> {
                            mall_code =attributionData[attrName]
                        }
                        "af_sub1" -> af_sub1 = attributionData[attrName] ?: ""
                        "pid" -> pid = attributionData[attrName] ?: ""
                        "campaign" -> campaign = attributionData[attrName] ?: ""
                        "af_adset" -> adset = attributionData[attrName] ?: ""
                        "af_channel" -> campaignSource = attributionData[attrName] ?: ""
                        "data_id" -> dataId = attributionData[attrName]
                        "event_id" -> dataId = attributionData[attrName] ?: ""
                        "general_content_id" -> dataId = attributionData[attrName] ?:""
                        "url" -> dataId = attributionData[attrName] ?:""
                        "destination_id" -> isValid = true.also { destinationId = attributionData[attrName] }
                        "deep_link_value" -> isValid = true.also { deepLinkValue = attributionData[attrName] }
                    }
                }
                if (isValid) {
                    // destination_id takes priority over deep_link_value, and when both are empty
                    // no deep link is forwarded. For example, {deep_link_value: "inapp_browser",
                    // url: "x"} sends destinationId PageCode.WEBVIEW.jsonKey with dataId "x".
                    when {
                        destinationId?.isNotEmpty() == true -> {
                            DeepLinkManager.updateDeepLinkFromAppsFlyerOpened(
                                OneAppDeepLink(
                                    bu = GlobalOneAppData.deepLinkBu,
                                    destinationId = destinationId ?: "",
                                    dataId = dataId ?: "",
                                    mallCode = mall_code ?: "",
                                    OneAppDeepLinkType.AppsFlyer(campaign, campaignSource, pid, adset, af_sub1),
                                )
                            )
                        }
                        deepLinkValue?.isNotEmpty() == true -> {
                            // Any value other than inapp_browser maps to "", and the link is still
                            // forwarded with that empty destinationId.
                            val punchId = mapDeepLinkKey(deepLinkValue ?: "")
                            DeepLinkManager.updateDeepLinkFromAppsFlyerOpened(
                                OneAppDeepLink(
                                    bu = GlobalOneAppData.deepLinkBu,
                                    destinationId = punchId,
                                    dataId = dataId ?: "",
                                    mallCode = mall_code ?: "",
                                    OneAppDeepLinkType.AppsFlyer(campaign, campaignSource, pid, adset, af_sub1),
                                )
                            )
                        }
                    }
                }
            }
            override fun onAttributionFailure(error: String) { DIYDebug.log("AppsFlyer onAttributionFailure: $error") }
        }

        // The listener must be registered in init before start; the conversion callbacks arrive
        // later through this listener.
        AppsFlyerLib.getInstance().init(EncryptedNdkUtil.appsflyerDevKey, conversionListener, context)
        AppsFlyerLib.getInstance().start(this)
    }

    /**
     * Initializes the Key app helpers.
     */
    fun initKeyHelpers() {
        // Gallagher is initialized here, and onCreate configures its notification channels and
        // logging right after this method returns.
        KeyGallagherHelper.init(this)
        KeyACXHelper.init()
        KeyArtisLockHelper.init()
        KeyCardAppHelper.init(this)
    }

    // Maps an AppsFlyer deep_link_value to a deep link location key
    fun mapDeepLinkKey(deepLinkValue: String): String {
        // lowercase() makes the match case-insensitive, so "INAPP_BROWSER" also maps to the
        // webview key; every other value, known or not, returns "".
        return when (deepLinkValue.lowercase()) {
            "inapp_browser" -> PageCode.WEBVIEW.jsonKey
            "general_content" -> ""
            "event" -> ""
            "gift_list" -> ""
            else -> {
                ""
            }
        }
    }

    /**
     * Deletes the clear-PDF path and the mortgage/ and rebate/ folders under cacheDir; onCreate
     * runs it as its last step.
     */
    fun clearCacheDirs() {
        FileHelper.deleteFile(AssetHelper.getPathClearPDF(this))
        FileHelper.deleteFile(cacheDir.path + File.separator + "mortgage/")
        FileHelper.deleteFile(cacheDir.path + File.separator + "rebate/")
    }

    /**
     * Reports the result to OneAppCIAMHelper as SUCCESS or FAIL and clears the held listener in
     * either case.
     */
    fun setupCiam() {
        val listener = object : OnConfigureListener {
            override fun onConfigured() {
                Timber.d("OneAppCIAMHelper: onConfigured")
                OneAppCIAMHelper.updateStateConfig(OneAppCIAMConfigStatus.SUCCESS)
                ciamConfigListener = null
            }

            override fun onConfigurationFailed(throwable: Throwable) {
                Timber.d("OneAppCIAMHelper: ${throwable.message}")
                OneAppCIAMHelper.updateStateConfig(OneAppCIAMConfigStatus.FAIL)
                ciamConfigListener = null
            }
        }
        // The field is assigned before init, so a callback that fires during init clears it, and
        // that null is not overwritten afterwards.
        ciamConfigListener = listener
        OneAppCIAMHelper.init(this, listener)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first: the preference setup and initAppsFlyer below read this companion value.
        context = this
        // The stack is created before the tracker is registered, because the tracker's callbacks
        // use activityStack!!.
        activityStack = Stack()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())

        MySharedPreferences.with(context)
        MySharedPreferencesV3.with(context)

        // Push setup runs right after preferences are bound and before the default EventBus, the
        // Koin graph and the map SDK are set up.
        MyApplicationHelper.initOngSignal(this)

        // installDefaultEventBus throws if the default instance already exists, so it must run
        // before any EventBus.getDefault() call. With these flags, subscriber exceptions are not
        // rethrown and no NoSubscriberEvent is posted.
        EventBus.builder()
            .logNoSubscriberMessages(false)
            .sendNoSubscriberEvent(false)
            .throwSubscriberException(false)
            .addIndex(MyEventBusIndex())
            .installDefaultEventBus()

        initAppsFlyer()

        // A Bramerel init failure is only printed; startup continues without it.
        try {
            BramerelMapContext.init(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The core modules and each feature's module list are gathered into one list and loaded
        // inside the startKoin block, after androidContext is set. The OneApp and KDP Koin setups
        // run after that load.
        startKoin {
            androidLogger()
            androidContext(this@MyApplication)
            // modules for core
            mutableListOf(
                coreModule, locationSwitcherModule, appModule, appFlowModule,
                splashModule,
                webViewModule,
                appFlowBaseModule
            ).also {
                it.addAll(NetworkModule.modules)
                it.addAll(HomeConstants.modules)
                it.addAll(PrivilegesConstants.modules)
                it.addAll(RedeemConstants.modules)
                it.addAll(EventsConstants.modules)
                it.addAll(LoginRegisterConstants.modules)
                it.addAll(GeneralContentConstants.modules)
                it.addAll(MembershipConstants.modules)
                it.addAll(NotificationConstants.modules)
                it.addAll(SettingsConstants.modules)
                it.addAll(TandCConstants.modules)
                it.addAll(PrivatePolicyConstants.modules)
                it.addAll(ContactUsConstants.modules)
                it.addAll(AKMergeConstants.modules)
                it.addAll(AboutClubConstants.modules)
                it.addAll(RegisterSpendingConstants.modules)
                it.addAll(AtelierConstants.modules)
                it.addAll(ScanQRCodeConstants.modules)
                it.addAll(DeepLinkConstants.modules)
                it.addAll(PartnersConstants.modules)
                it.addAll(ParkingConstants.modules)
                it.addAll(MerchantConstants.modules)
                it.addAll(PromotionConstants.modules)
                it.addAll(NoticeConstants.modules)
                it.addAll(AssetRegisterConstants.modules)
                it.addAll(GeneralConstants.modules)
                it.addAll(ALResidenceMapConstants.modules)
                it.addAll(TradeConstants.modules)
                it.addAll(FacilitiesConstants.modules)
                it.addAll(FeedbackConstants.modules)
                it.addAll(AdminConstants.modules)
                it.addAll(LaundryConstants.modules)
                it.addAll(ManagementFeeConstants.modules)
                it.addAll(KeyConstants.modules)
                it.addAll(BuyerConstants.modules)
                it.addAll(KDPPointConversionCitiConstants.modules)
                it.addAll(OneLoginConstants.modules)
                it.addAll(OneParkingConstants.modules)
                it.addAll(UploadSpendingConstants.modules)
                it.addAll(KDPayConstants.modules)
                it.addAll(KdpInstantEarnConstants.modules)
                it.addAll(ALEshopConstants.modules)
                it.addAll(KDPRedeemCodeConstants.modules)
                it.addAll(CouponModule.modules)
                it.addAll(KDAuctionConstant.modules)
                it.addAll(OneWalletRedeemCodeConstants.modules)
            }.run {
                loadKoinModules(this)
                kdpHtmlConfigModule
                MyApplicationHelper.setupOneAppKoin()
                setupKdpAppBaseKoin()
                setupKdpAppKoin()
            }
        }

        // Runs after the Koin setup and before the flow start and the remaining service setup
        // below.
        MyApplicationHelper.setupCoil(this)

        // GlobalScope.launch uses Dispatchers.Default and does not wait, so the app flow starts in
        // the background while the rest of onCreate keeps running on the main thread.
        GlobalScope.launch {
            AppFlowManager.startFlowApplication(context)
        }

        // setup remote config
        ABTestRemoteConfigManager.setupConfig()

        LoggerManager.renameLogFilesDir(applicationContext)
        initKeyHelpers()

        // Initialize notification channels and logging for Gallagher system
        KeyGallagherHelper.configureGallagherNotificationChannels(this@MyApplication)
        KeyGallagherHelper.configureGallagherLogging(applicationContext)

        // This is the first read of the injected observer, so it resolves from Koin here, after
        // the graph was loaded. ProcessLifecycleOwner reports lifecycle for the whole process, not
        // for a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appResumeObserver)
        ProcessLifecycleOwner.get().lifecycle.addObserver(privacyConsentObserver)

        // RxJava errors raised before this point still go to RxJava's default handling.
        RxJavaPlugins.setErrorHandler(RxErrorLogger)

        AnalyticsUserInfoTracker.logAppInstanceId()
        HmsMessaging.getInstance(this).setAutoInitEnabled(true)
        Timber.d("hms apiKey loaded")
        // The map API key is read from the AGConnect configuration entry client/api_key, and it is
        // set before MapsInitializer.initialize.
        MapsInitializer.setApiKey(AGConnectOptionsBuilder().build(this).getString("client/api_key"))
        MapsInitializer.initialize(this)
        // CIAM setup starts after the Koin setup, and its outcome arrives later through the
        // listener.
        setupCiam()
        AppTerminateManager.onCreateApp()
        // Cache cleanup runs last, after every service has been set up.
        clearCacheDirs()
    }
}
