/*
 * Opens the login-register activities under Robolectric and checks which page each route leaves
 * resumed. Koin gets the Application, scheduler provider, tracker, routine, a do-nothing
 * OneLoginLatteDelegateAction, a DialogUtil factory and LoginRegisterConstants.modules, plus
 * proxied repositories and use cases whose reactive calls never answer, so pages build their views
 * while their calls stay pending. Each page test opens LoginRegisterActivity with the kdpLogin
 * bundle, calls a KDPALRoutine step on the activity as a page would, then idles the main looper
 * and checks that the new fragment is resumed with one of its views. The last test checks that
 * BeforeLoginRegisterActivity starts LoginRegisterActivity with the same bundle and finishes.
 */
package com.valmera.projectsea.loginregister

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataUseCase
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.usecase.kdp.CheckKDPAccountExistUseCase
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.loginregister.kdp.al.login.KDPLoginWithMobileALFragment
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.general.usecase.kdp.GetOtherKDPAccountPointBalanceUseCase
import com.valmera.projectsea.base.model.ALKDPAuthRouteType
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.login.password.KDPLoginWithPasswordALFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp.KDPBindALRegKDPFragment
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.EntryType
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALBundle
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALFragment
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPSMSVerifyALFragment
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The login-register screens: BeforeLoginRegisterActivity hands an end point on to LoginRegisterActivity, which
 * opens the KDP-login bundle (an AL account page's "pay with another account") on the KDP mobile sign-in page;
 * from there the KDP routine's SMS code, password, bind form and bind success pages.
 */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterScreenJobTest {

    /** A back end that never answers: the pages show their content with their calls pending. */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                // Dispatch is on the method's return type: each reactive call gets a source that
                // never emits, errors or completes, so its subscribers just wait.
                Single::class.java -> Single.never<Any>()
                Observable::class.java -> Observable.never<Any>()
                // Completable.never() takes no type argument, unlike the two above; any other
                // return type throws UnsupportedOperationException, so a page calling a
                // plain-valued method fails the test.
                Completable::class.java -> Completable.never()
                else -> throw UnsupportedOperationException(method.name)
            }
        }
    )

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Installed before Koin starts, so it is in place before any module object is built.
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single<AnalyticsTracker> { ServicesScreenFixture.SilentTracker() }
                // The app's routine is the shell's; these screens only start with it here.
                single<AppRoutineInterFace> { ServicesScreenFixture.RecordingRoutine() }
                // Built from a lambda that ignores both of its arguments and does nothing.
                single { OneLoginLatteDelegateAction { _, _ -> } }
                // A factory, not a single: each request builds a new DialogUtil for the activity
                // passed in as a Koin parameter.
                factory<DialogManagerInterface> { (activity: AppCompatActivity) -> DialogUtil(activity) }
                // Each repository and use case below is a proxy from unused; pages may subscribe
                // to their calls but never get an answer.
                single { unused(ALRepository::class.java) }
                single { unused(K11Repository::class.java) }
                single { unused(KDPRepository::class.java) }
                single { unused(GetOtherKDPAccountPointBalanceUseCase::class.java) }
                single { unused(ALAppDataUseCase::class.java) }
                single { unused(CheckKDPAccountExistUseCase::class.java) }
                // An application detail naming AppApplication.AL, for module objects that ask Koin
                // for one.
                single { AppApplicationDetail("app", AppApplication.AL, "app", "UAT", "1", "1.0") }
            }) + LoginRegisterConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Shared by the page tests: KDP style with AL as the target, a ResidenceFacilitiesBooking
     * account end point wrapped in the KDPLogin end point, and NoAnimation as the enter style.
     */
    private val kdpLogin = LoginRegisterBundle(
        AppStyle.KDP,
        MallCode.Empty,
        endPoint = LoginRegisterEndPoint.KDPLogin(targetBu = AppStyle.AL, endpoint = AccountEndPoint.ResidenceFacilitiesBooking(
            1, 2, 3, 4, "", "Pool", "Club", "2026-01-01", "R1", "P", "0", 0, "Tower"
        )),
        navigationEnterStyle = NavigationEnterStyle.NoAnimation
    )

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs posted work such as fragment transactions, so the first page is in place when this
     * returns.
     */
    private fun openKdpLogin() = Robolectric.buildActivity(
        LoginRegisterActivity::class.java, LoginRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), kdpLogin)
    ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

    /** The page of type [T] the activity now shows, with its view [id]. */
    private inline fun <reified T : Fragment> LoginRegisterActivity.shows(id: Int) {
        // Idles first, so a transaction posted by the routine call is committed before the
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if no page of this type is present, or if there is more than one.
        val page = supportFragmentManager.fragments.filterIsInstance<T>().single()
        // The page must be resumed, and its view must contain the given id, which shows that its
        // own layout was inflated.
        assertTrue(page.isResumed && page.requireView().findViewById<android.view.View>(id) != null)
    }

    @Test
    fun theKdpSignInGoesOnToTheSmsCodeAndPasswordPages() {
        val activity = openKdpLogin()
        // As the mobile page sends a number with a K Dollar account on.
        KDPALRoutine.goToALKDPVerifySMS(activity, "+852", "91234567")
        // The SMS code page is recognised by its first code box.
        activity.shows<KDPSMSVerifyALFragment>(R.id.tvSmsVerifyOTP1)

        // As a verified code of an account with a password goes on.
        KDPALRoutine.goToALKDPLoginWithPassword(activity, AppStyle.AL, "K1", "+852", "91234567", "key", ALKDPAuthRouteType.CONFIRM_BIND, kdpLogin.endPoint)
        // The end point passed here is the bundle's own, so the password page is given the same
        // KDPLogin end point the activity was opened with.
        activity.shows<KDPLoginWithPasswordALFragment>(R.id.edtPassword)
    }

    @Test
    fun aNumberWithoutKDollarRegistersOnTheBindFormThenSeesTheSuccess() {
        val activity = openKdpLogin()
        KDPALRoutine.goToKDPBindALRegKDP(activity, KDPBindALRegKDPBundle("+852", "91234567"))
        // The bind form opens for the number in KDPBindALRegKDPBundle and is recognised by its
        // first-name field.
        activity.shows<KDPBindALRegKDPFragment>(R.id.tvFirstName)

        // As the form's sent registration goes on.
        with(KDPALRoutine) { activity.goToBindALSuccessKDP(KDPBindingSuccessALBundle(EntryType.NEW, "member@al.test")) }
        // goToBindALSuccessKDP is an extension declared inside KDPALRoutine, which is why the call
        // above runs within with(KDPALRoutine); the success page is recognised by its sent-email
        // view.
        activity.shows<KDPBindingSuccessALFragment>(R.id.tvSentEmail)
    }

    @Test
    fun theKdpLoginEndPointOpensTheMobileSignInPage() {
        // Built again with the same values as kdpLogin, so this test depends only on its own
        // bundle.
        val bundle = LoginRegisterBundle(
            AppStyle.KDP,
            MallCode.Empty,
            endPoint = LoginRegisterEndPoint.KDPLogin(targetBu = AppStyle.AL, endpoint = AccountEndPoint.ResidenceFacilitiesBooking(
                1, 2, 3, 4, "", "Pool", "Club", "2026-01-01", "R1", "P", "0", 0, "Tower"
            )),
            navigationEnterStyle = NavigationEnterStyle.NoAnimation
        )
        val activity = Robolectric.buildActivity(
            LoginRegisterActivity::class.java, LoginRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

        // No routine call is made: the activity's own start must pick the mobile sign-in page for
        // a KDPLogin end point.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<KDPLoginWithMobileALFragment>().single()
        assertTrue(page.isResumed)
        // A non-empty title shows that the page has set its text, not just inflated its layout.
        assertTrue(page.requireView().findViewById<android.widget.TextView>(R.id.tvTitle).text.isNotEmpty())
    }

    @Test
    fun theInterestEndPointGoesStraightOnToTheLoginRegisterScreen() {
        // An AL bundle with an Interest end point for the EDIT_PROFILE entry.
        val bundle = LoginRegisterBundle(
            AppStyle.AL,
            MallCode.Empty,
            endPoint = LoginRegisterEndPoint.Interest(listOf(1), RegisterInterestEntryPoint.EDIT_PROFILE),
            navigationEnterStyle = NavigationEnterStyle.NoAnimation
        )
        val before = Robolectric.buildActivity(
            BeforeLoginRegisterActivity::class.java, BeforeLoginRegisterActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        ).setup().also { shadowOf(Looper.getMainLooper()).idle() }.get()

        // Robolectric records started intents instead of launching them; nextStartedActivity takes
        // the first one recorded.
        val next = shadowOf(before).nextStartedActivity
        assertEquals(LoginRegisterActivity::class.java.name, next.component!!.className)
        // getArgument reads the bundle back from the intent, and it must equal the one given, so
        // the bundle is handed on unchanged.
        assertEquals(bundle, LoginRegisterActivity.getArgument(next))
        // Once it has handed over, the first activity finishes itself.
        assertTrue(before.isFinishing)
    }
}
