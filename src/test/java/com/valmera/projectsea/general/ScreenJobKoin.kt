package com.valmera.projectsea.general

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.AppActivityRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.KdpContentRepository
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.crashlytics.CrashlyticsLogger
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Koin for the screen job tests of P8 and P11: the part's own modules over the platform pieces that
 * the app's modules would give (scheduler on the calling thread, silent tracker, the dialogs), and
 * back ends that answer the named calls and leave every other call pending.
 */
object ScreenJobKoin {

    /** Where the screens asked the app's routine to go. */
    val routed = mutableListOf<AppBundle?>()

    /** An instance of [type] whose calls named in [answers] return that value; the rest never answer. */
    @Suppress("UNCHECKED_CAST")
    fun <T> pending(type: Class<T>, answers: Map<String, Any> = emptyMap()): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, args ->
            if (m.name == "routeToPage" && args?.getOrNull(1) is AppBundle?) routed += args?.getOrNull(1) as AppBundle?
            answers[m.name] ?: when {
                m.name == "equals" -> proxy === args?.get(0)
                m.name == "hashCode" -> System.identityHashCode(proxy)
                m.name == "toString" -> type.simpleName
                m.returnType == Single::class.java -> Single.never<Any>()
                m.returnType == Observable::class.java -> Observable.never<Any>()
                m.returnType == Completable::class.java -> Completable.never()
                m.returnType == Maybe::class.java -> Maybe.never<Any>()
                m.returnType == Flowable::class.java -> Flowable.never<Any>()
                args?.lastOrNull() is Continuation<*> -> COROUTINE_SUSPENDED
                m.returnType == java.lang.Boolean.TYPE -> false
                m.returnType == Integer.TYPE -> 0
                else -> null
            }
        } as T

    fun start(modules: List<Module>, answers: Map<Class<*>, Map<String, Any>> = emptyMap()) {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        routed.clear()
        fun <T> repo(type: Class<T>) = pending(type, answers[type] ?: emptyMap())
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> {
                    object : SchedulerProvider {
                        override fun computation() = Schedulers.trampoline()
                        override fun io() = Schedulers.trampoline()
                        override fun ui() = Schedulers.trampoline()
                    }
                }
                single { repo(ALRepository::class.java) }
                single { repo(K11Repository::class.java) }
                single { repo(KDPRepository::class.java) }
                single { repo(OneAppRepository::class.java) }
                single { repo(OneLoginRepository::class.java) }
                single { repo(AppActivityRepository::class.java) }
                single { repo(KdpContentRepository::class.java) }
                single { pending(AppRoutineInterFace::class.java) }
                single { pending(AnalyticsTracker::class.java) }
                single { pending(CrashlyticsLogger::class.java) }
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                single { OneLoginLatteDelegateAction { _, _ -> } }
                single { AppApplicationDetail("app", AppApplication.AL, "app", "UAT", "1", "1.0") }
                single { ErrorHandler { throw AssertionError(it) } }
            }) + modules)
        }
    }

    /** Builds the activity from [intent] as the app would start it, and lets the main looper run. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
}
