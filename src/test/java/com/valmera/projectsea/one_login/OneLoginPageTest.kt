package com.valmera.projectsea.one_login

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.valmera.projectsea.api.api.onelogin.OneLoginApiConstants
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.api.repository.OneLoginRepositoryImpl
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.crashlytics.CrashlyticsLogger
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.oneapp.OneLoginCIAMActionFactory
import com.valmera.projectsea.oneapp.OneLoginCIAMActionUseCaseFactory
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.ConnectionPool
import okhttp3.mockwebserver.MockWebServer
import com.valmera.projectsea.ServicesScreenFixture
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the one-login page tests share: OneLoginConstants' modules over a back end whose calls stay
 * pending (the pages show their content with no answer yet), or, for a test that gives [backEnd],
 * the app's one-login API module over that server on loopback (the api.base.url setting); the app
 * routine recording the pages routed out of the activity, and OneLoginActivity opened from the
 * bundle OneLoginRoutine builds.
 */
abstract class OneLoginPageTest {

    /** A back end that never answers: Rx calls stay pending, suspending calls stay suspended. */
    private fun <T> pending(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when {
                args?.lastOrNull() is Continuation<*> -> COROUTINE_SUSPENDED
                method.returnType == Single::class.java -> Single.never<Any>()
                method.returnType == Observable::class.java -> Observable.never<Any>()
                method.returnType == Flowable::class.java -> Flowable.never<Any>()
                method.returnType == Maybe::class.java -> Maybe.never<Any>()
                method.returnType == Completable::class.java -> Completable.never()
                method.name == "toString" -> type.simpleName
                else -> null
            }
        }
    )

    protected val routed = mutableListOf<AppBundle?>()

    /** The one-login back end that answers this test's pages; null keeps every call pending. */
    protected open val backEnd: MockWebServer? = null

    @Before
    fun startOneLoginModules() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        val server = backEnd?.also {
            System.setProperty("api.base.url", it.url("/").toString())
            forgetCIAMAction()
        }
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override fun computation() = Schedulers.trampoline()
                        override fun io() = Schedulers.trampoline()
                        // Answers of a loopback back end come on OkHttp's threads: the pages take them on the main thread.
                        override fun ui() = if (server == null) Schedulers.trampoline() else AndroidSchedulers.mainThread()
                    }
                }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                single { pending(CrashlyticsLogger::class.java) }
                // The app's api module holds the K11 pages' error handler.
                single<ErrorHandler> { BasicErrorHandler() }
                single { AppApplicationDetail("app", AppApplication.AL, "app", "UAT", "1", "1.0") }
                // The app's routine is the shell's: it records the pages that open outside the activity.
                single<AppRoutineInterFace> { ServicesScreenFixture.RecordingRoutine(routed) }
                single { OneLoginLatteDelegateAction { _, _ -> } }
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                if (server == null) {
                    single { pending(OneLoginRepository::class.java) }
                } else {
                    single { ConnectionPool() }
                    factory<OneLoginRepository> { OneLoginRepositoryImpl(get(), get(), get(), get(), get()) }
                    // The API calls carry the signed-in CIAM token (OneAppCIAMHelper).
                    factory { OneLoginCIAMActionUseCaseFactory(this, it) }
                }
                single { pending(ALRepository::class.java) }
                single { pending(KDPRepository::class.java) }
                single { pending(K11Repository::class.java) }
                single { pending(OneSignalHelper::class.java) }
                single { pending(ServerTimeUseCase::class.java) }
                single { pending(GetKDPMemberProfileUseCase::class.java) }
                factory { OneLoginCIAMActionFactory(this, it) }
            }) + listOfNotNull(com.valmera.projectsea.api.api.onelogin.oneLoginModule.takeIf { server != null }) + OneLoginConstants.modules)
        }
    }

    /**
     * OneLoginApiConstants keeps the CIAM action (and its Koin scope) of the first Koin it met in a
     * lazy of its object; each test starts its own Koin, so the lazy is set back to unread.
     */
    private fun forgetCIAMAction() =
        ServicesScreenFixture.forgetKoinLazy(OneLoginApiConstants::class.java, "ciamActionLazy", OneLoginCIAMAction::class.java)

    private var signedIn = false

    /** Signs in as [phone] over the local Authgear stand-in, CIAM set up as MyApplication does. */
    protected fun signIn(phone: String = "91234567") {
        val app = RuntimeEnvironment.getApplication()
        ServicesScreenFixture.initCiam(app)
        runBlocking { OneAppCIAMHelper.ciamLogin(app, this, OneAppCIAMUserInitiateType.Login, AppStyle.K11, phone) { _, _ -> } }
        signedIn = true
    }

    private val opened = mutableListOf<ActivityController<OneLoginActivity>>()

    @After
    fun stopOneLoginModules() {
        // The screens close while Koin is up: an answer still on its way finds no page to act on in a later test.
        opened.forEach { it.close() }
        if (signedIn) runBlocking { OneAppCIAMHelper.logout() }
        stopKoin()
        backEnd?.let {
            System.clearProperty("api.base.url")
            it.shutdown()
        }
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the pages' background loads (IO threads, the loopback back end) come back. */
    protected fun settle(until: () -> Boolean) {
        repeat(100) {
            if (until()) return
            Thread.sleep(50)
            idle()
        }
    }

    /** OneLoginActivity as OneLoginRoutine opens it for [endPoint]. */
    protected fun open(endPoint: OneLoginEndPoint, style: AppStyle = AppStyle.K11): OneLoginActivity {
        val bundle = OneLoginBundle(style, MallCode.Empty, PageCode.ONE_LOGIN_K11_LOGIN_PHONE, OneLoginEntryPoint.Normal(), endPoint)
        return Robolectric.buildActivity(OneLoginActivity::class.java, OneLoginActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
            .also { opened += it }.setup().get().also { idle() }
    }

    /** The newest page of type [T] on the activity, with its view [id] shown. */
    protected inline fun <reified T : Fragment> OneLoginActivity.shows(id: Int): T {
        idle()
        val page = supportFragmentManager.fragments.filterIsInstance<T>().last()
        assertNotNull(T::class.java.simpleName, page.requireView().findViewById<View>(id))
        return page
    }
}
