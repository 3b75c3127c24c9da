/*
 * Builds a Koin context from OneLoginConstants.modules plus a few bindings and takes the phone
 * page's view model from it. It checks the view model's validation of the number, then signs in
 * through OneAppCIAMHelper and reads the user info back. OneAppCIAMHelper is called as a shared
 * object, so its session lasts past the test, and tearDown logs out before Koin stops.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import com.oursky.authgear.SessionState
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.one_login.OneLoginConstants
import com.valmera.projectsea.one_login.login.one_login_flow.phone.model.OneLoginLoginPhoneTheme
import com.valmera.projectsea.one_login.login.one_login_flow.phone.viewmodel.OneLoginLoginPhoneViewModel
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.model.OneAppCIAMUserInitiateType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in: the phone page's view model (OneLoginConstants' modules) takes the number, then the
 * CIAM sign-in (OneAppCIAMHelper over the local Authgear stand-in) ends signed in as that number.
 */
@RunWith(RobolectricTestRunner::class)
class OneLoginCIAMSignInJobTest {

    @Before
    fun setUp() {
        // The shared preferences are installed before Koin starts, and initCiam runs after it, so
        // both are ready when the view model and helper are first used.
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                // TrampolineSchedulers from the fixture are bound as the SchedulerProvider, and
                // the repository and server-time use case come from ServicesScreenFixture.unused.
                // The test's steps go only through the number check and OneAppCIAMHelper.
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                single { ServicesScreenFixture.unused(OneLoginRepository::class.java) }
                single { ServicesScreenFixture.unused(ServerTimeUseCase::class.java) }
            }) + OneLoginConstants.modules)
        }
        ServicesScreenFixture.initCiam(app)
    }

    @After
    fun tearDown() {
        // The logout runs inside runBlocking and finishes before Koin stops. The helper's Authgear
        // session would otherwise stay authenticated into the next test.
        runBlocking { OneAppCIAMHelper.logout() }
        stopKoin()
    }

    @Test
    fun aValidNumberSignsInAndAnEmptyOneIsRefused() {
        // The parameters are theme, purpose and country-code list, passed in that order to the
        // view model's definition.
        val viewModel = KoinJavaComponent.get<OneLoginLoginPhoneViewModel>(OneLoginLoginPhoneViewModel::class.java, null) {
            parametersOf(
                OneLoginLoginPhoneTheme.getThemeModel(OneLoginPurpose.K11),
                OneLoginPurpose.K11,
                listOf(OneLoginGetProfileOptionsResponse.TelCountryCode(code = "+852", name = "Hong Kong"))
            )
        }
        // The list holds only "+852", so the first and only entry is expected to be selected.
        assertEquals(0, viewModel.selectedCountryIndex)

        // An empty field and a short number leave the continue button disabled.
        viewModel.checkMobileNumberValid("+852", "")
        assertEquals(OneAppButtonStatus.DISABLE, viewModel.btnLiveData.value!!.status)
        viewModel.checkMobileNumberValid("+852", "9123")
        assertEquals(OneAppButtonStatus.DISABLE, viewModel.btnLiveData.value!!.status)
        // "9123" (four digits) leaves the button disabled, while "9123 4567" (eight digits with a
        // space) enables it. The check accepts the space in the number.
        viewModel.checkMobileNumberValid("+852", "9123 4567")
        assertEquals(OneAppButtonStatus.ENABLE, viewModel.btnLiveData.value!!.status)

        val shown = mutableListOf<String>()
        val result = runBlocking {
            // The runBlocking scope is passed as coroutineScope, so any work that ciamLogin
            // launches in it finishes before runBlocking returns the result.
            OneAppCIAMHelper.ciamLogin(
                context = RuntimeEnvironment.getApplication(),
                coroutineScope = this,
                userInitiate = OneAppCIAMUserInitiateType.Login,
                uiStyle = AppStyle.K11,
                phone = "91234567",
                navigationCIAM = { id, _ -> shown += id }
            )
        }
        assertTrue(result is CIAMResult.Success)
        assertEquals("91234567", (result as CIAMResult.Success).data.phone)
        // Exactly one navigation is expected, and it carries the same fragment id as the
        // successful result.
        assertEquals(listOf(result.idFragment), shown)
        assertEquals(SessionState.AUTHENTICATED, OneAppCIAMHelper.getAuthgearInstance()!!.sessionState)

        // The signed-in user is what the app then reads.
        val info = runBlocking { OneAppCIAMHelper.fetchUserInfo() }
        // Pending main-looper tasks run first, so that ciamUserInfoLiveData holds the fetched user
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The member id is expected as "user-" followed by the signed-in number, the same number
        // that reached the live data.
        assertEquals("user-91234567", (info as CIAMResult.Success).data.memberId)
        assertEquals("91234567", OneAppCIAMHelper.ciamUserInfoLiveData.value!!.phone)
    }
}
