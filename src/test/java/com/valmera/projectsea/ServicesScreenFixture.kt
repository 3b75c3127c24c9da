package com.valmera.projectsea

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.oursky.authgear.OnConfigureListener
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.AppActivityRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.KdpContentRepository
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.api.repository.OneWalletRepository
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.content.PlainSharedPreferences
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.al.ALContact
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.appflow.model.al.CodeMaint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.coreModule
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsData
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.oneapp.appFlowModule
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test helper for the screen job tests (buyer, general, services A and B): the app's own Koin modules with a
 * recording routine, a silent tracker and backends whose every call stays pending, so a screen
 * shows its own views and no answer.
 */
object ServicesScreenFixture {

    /** Where the screens asked the app's routine to go. */
    val routed = mutableListOf<AppBundle?>()

    /** The app's routine for the tests: records in [routed] where the screens ask it to go. */
    class RecordingRoutine(val routed: MutableList<AppBundle?> = mutableListOf()) : AppRoutineInterFace {
        override fun routeToPage(activity: Activity, bundle: AppBundle?) { routed += bundle }
        override fun routeToPage(activity: Activity, ctaAction: AppCtaAction, appStyle: AppStyle) {}
        override fun routeToKDPIntroductionPage(activity: Activity, defaultGoto: AppStyle?) {}
        override fun routeOldK11MainActivityHandling(activity: Activity) {}
        override fun getUseKDPBottomSheetFragment(section: String, totalAmount: Float, kdpUserPointBalance: KDPUserPointBalance?): BottomSheetDialogFragment =
            BottomSheetDialogFragment()
        override fun routeToDefaultHomePage(activity: Activity) {}
        override fun routeToLastBUHomePage(activity: Activity, appStyle: AppStyle) {}
    }

    /** A tracker that sends nothing. */
    class SilentTracker : AnalyticsTracker {
        override fun logData(analyticsData: AnalyticsData<*>, appStyle: AppStyle) {}
        override fun updateUserProperty(propertyName: String, propertyValue: String?) {}
        override fun updateUserId(userId: String) {}
        override fun logEvent(event: BaseAnalyticEvent) {}
        override fun logEvent(eventName: String, params: Bundle.() -> Unit) {}
        override fun logEvent(eventName: String, bundleBase: Bundle.() -> Unit, bundleFirebase: Bundle.() -> Unit, bundleHuawei: Bundle.() -> Unit) {}
    }

    /** Rx work runs at once, on the thread that asks for it. */
    class TrampolineSchedulers : SchedulerProvider {
        override fun computation() = Schedulers.trampoline()
        override fun io() = Schedulers.trampoline()
        override fun ui() = Schedulers.trampoline()
    }

    /**
     * An interface whose calls named in [answers] give that value; its other Rx, Flow and suspend
     * calls never answer, and plain values are empty.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> pending(type: Class<T>, answers: Map<String, Any> = emptyMap()): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        answers[method.name] ?: when {
            method.name == "toString" -> type.simpleName
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "equals" -> proxy === args?.get(0)
            method.returnType == Single::class.java -> Single.never<Any>()
            method.returnType == Observable::class.java -> Observable.never<Any>()
            method.returnType == Maybe::class.java -> Maybe.never<Any>()
            method.returnType == Completable::class.java -> Completable.never()
            method.returnType == Flow::class.java -> emptyFlow<Any>()
            args?.lastOrNull() is Continuation<*> -> COROUTINE_SUSPENDED
            method.returnType == String::class.java -> ""
            method.returnType == List::class.java -> emptyList<Any>()
            method.returnType == java.lang.Boolean.TYPE -> false
            else -> null
        }
    } as T

    /** An interface no call may reach: each call throws, naming its method. */
    fun <T> unused(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> throw UnsupportedOperationException(method.name) })

    /**
     * An app object keeps what it took from the first Koin it met in a lazy field, while each test
     * starts its own Koin: the lazy [field] of [owner] is set back to unread, to ask this Koin for [type]
     * (the definition named [qualifier], where it has a name).
     */
    fun forgetKoinLazy(owner: Class<*>, field: String, type: Class<*>, qualifier: Qualifier? = null) {
        val held = owner.getDeclaredField(field).apply { isAccessible = true }.get(null)
        val fresh = org.koin.java.KoinJavaComponent.inject(type, qualifier)
        for (name in listOf("initializer", "_value")) {
            held.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(held, fresh.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(fresh))
        }
    }

    /** EventBus's default, which the Application installs once per sandbox, is dropped: the next test's bus is a fresh one. */
    fun forgetDefaultEventBus() {
        org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Firebase as the app starts it at launch. Its Crashlytics makes its crash handler the JVM's
     * default (with a null delegate, so any later test's uncaught error would fail in it): the JVM's
     * own handler is put back.
     */
    fun startFirebase(context: android.content.Context) {
        if (com.google.firebase.FirebaseApp.getApps(context).isNotEmpty()) return
        val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()
        com.google.firebase.FirebaseApp.initializeApp(context)
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    /** CIAM (its Authgear and Latte clients) set up as MyApplication does. */
    fun initCiam(app: Application) = OneAppCIAMHelper.init(app, object : OnConfigureListener {
        override fun onConfigured() {}
        override fun onConfigurationFailed(throwable: Throwable) {}
    })

    /** Starts Koin with the app's modules, the given feature modules and the stand-ins above. */
    /**
     * Play services reads the app's manifest version once per JVM, through the first context it
     * met; a read that a finished test's background work made between tests leaves it 0, and every
     * later availability check throws. Each screen test has it read again from its own app.
     */
    private fun forgetPlayServicesMetaData() {
        Class.forName("com.google.android.gms.common.internal.zzah").getDeclaredField("zzb")
            .apply { isAccessible = true }.setBoolean(null, false)
        val wrappers = Class.forName("com.google.android.gms.common.wrappers.Wrappers").getDeclaredField("zza")
            .apply { isAccessible = true }.get(null)
        wrappers.javaClass.getDeclaredField("zzb").apply { isAccessible = true }.set(wrappers, null)
    }

    fun start(features: List<Module>, extra: Module = module { }) {
        val app = RuntimeEnvironment.getApplication()
        forgetPlayServicesMetaData()
        PlainSharedPreferences.install(app)
        routed.clear()
        startKoin {
            androidContext(app)
            modules(listOf(coreModule, appModule, appFlowModule) + features + listOf(module(override = true) {
                single<Application> { app }
                single<SchedulerProvider> { TrampolineSchedulers() }
                single { pending(K11Repository::class.java) }
                single { pending(KDPRepository::class.java) }
                single { pending(ALRepository::class.java) }
                single { pending(OneAppRepository::class.java) }
                single { pending(KdpContentRepository::class.java) }
                single { pending(AppActivityRepository::class.java) }
                single { pending(OneLoginRepository::class.java) }
                single { pending(OneWalletRepository::class.java) }
                single { pending(ALAppDataUseCase::class.java) }
                single { pending(DomainHelper::class.java) }
                single<ErrorHandler> { BasicErrorHandler() }
                single<AppRoutineInterFace> { RecordingRoutine(routed) }
                single<AnalyticsTracker> { SilentTracker() }
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                single { OneLoginLatteDelegateAction { _, _ -> } }
                single { AppApplicationDetail("app", AppApplication.K11, "app", "UAT", "1", "1.0") }
            }, extra))
        }
    }

    /** Builds the activity from [intent] as the app would start it, and lets the main looper run. */
    fun <A : FragmentActivity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /** The page of type [F] on [activity], with its view made. */
    inline fun <reified F : Fragment> assertOn(activity: FragmentActivity) = assertIn<F>(activity.supportFragmentManager)

    /** The page of type [F] in [manager], with its view made (after the main looper has run). */
    inline fun <reified F : Fragment> assertIn(manager: FragmentManager): F {
        shadowOf(Looper.getMainLooper()).idle()
        val found = manager.fragments.filterIsInstance<F>().firstOrNull { it.view != null }
        assertTrue("${F::class.java.simpleName} not in ${manager.fragments.map { it.javaClass.simpleName }}", found != null)
        return found!!
    }

    /** The texts of the shown text views under [root]. */
    fun texts(root: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    /** The screen stays open with its first page in place, showing views of its own. */
    fun assertShowsItsPage(activity: FragmentActivity) {
        assertFalse(activity.isFinishing)
        val page = activity.supportFragmentManager.fragments.firstOrNull { it.view != null }
        assertTrue("no page in ${activity.javaClass.simpleName}", page != null)
        assertTrue(((page!!.view as? ViewGroup)?.childCount ?: 0) > 0)
    }

    /**
     * Runs [block] with the AL app data loaded (as the app loads it at start), its contacts and codes
     * as given and its other texts and lists empty; the data is taken away after.
     */
    @Suppress("UNCHECKED_CAST")
    fun withAlAppData(contacts: List<ALContact> = emptyList(), codes: List<CodeMaint> = emptyList(), block: () -> Unit) {
        val make = AlAppData::class.java.constructors.single()
        GlobalALData.updateAppData((make.newInstance(*make.parameterTypes.map { if (it == String::class.java) "" else emptyList<Any>() }.toTypedArray()) as AlAppData)
            .copy(alContactList = contacts, codeMaintItemCodeTypeList = codes))
        shadowOf(Looper.getMainLooper()).idle()
        try {
            block()
        } finally {
            GlobalALData::class.java.getDeclaredField("appData").run { isAccessible = true; (get(GlobalALData) as MutableLiveData<Any?>).value = null }
        }
    }

    /** Lets the main looper run until [done] (work handed to the IO dispatcher comes back to it). */
    fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
