/*
 * Checks the check step of the AL change-password view model. When the confirmation differs from
 * the new password, verifyPassword must set an error on the confirmation field, leave none on the
 * new-password field and send nothing. Text reaches the view model through the text watchers of
 * its three edit-text display models, as typing would. ALRepository is a proxy that records each
 * change-password request in sent, so an empty list proves nothing was sent.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.text.SpannableStringBuilder
import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.membership.al.changepassword.viewmodel.MembershipChangePasswordALViewModel
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AL change-password page's view model, from MembershipConstants' module, over its change-password use case and a proxied ALRepository. */
@RunWith(RobolectricTestRunner::class)
class MembershipChangePasswordJobTest {

    /**
     * Stays empty unless the view model reaches ALRepository.changePassword.
     */
    private val sent = mutableListOf<ALChangePasswordRequest>()

    /** Answers only the change-password call, with an empty (successful) AL response. */
    private val alRepository = Proxy.newProxyInstance(
        ALRepository::class.java.classLoader, arrayOf(ALRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "changePassword" -> { sent += args[0] as ALChangePasswordRequest; Single.just(ALBaseResponse()) }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as ALRepository

    /**
     * A K11Repository from the fixture's unused helper, supplied because the membership modules
     * are started with one in Koin.
     */
    private val k11Repository = ServicesScreenFixture.unused(K11Repository::class.java)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                // A BasicErrorHandler, bound as the ErrorHandler interface for objects that ask
                // for one.
                single<ErrorHandler> { BasicErrorHandler() }
                single { k11Repository }
                single { alRepository }
            }) + MembershipConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * Feeds each string to its field's watcher through afterTextChanged, as an EditText does after
     * an edit; the display models and their watchers must already be set when the view model is
     * built, or the !! throws.
     */
    private fun MembershipChangePasswordALViewModel.type(current: String, new: String, confirm: String) {
        currentPasswordEditTextDisplayModelLiveData.value!!.editTextWatcher!!.afterTextChanged(SpannableStringBuilder(current))
        newPasswordEditTextDisplayModelLiveData.value!!.editTextWatcher!!.afterTextChanged(SpannableStringBuilder(new))
        confirmNewPasswordEditTextDisplayModelLiveData.value!!.editTextWatcher!!.afterTextChanged(SpannableStringBuilder(confirm))
    }

    // The sending branch encrypts both passwords with the keys of the native secrets library
    // (com.valmera.encrypted_ndk.Secrets loads "secrets"), which the JVM host does not have.

    @Test
    fun aConfirmationThatDiffersShowsItsErrorAndSendsNothing() {
        val vm = KoinJavaComponent.get(MembershipChangePasswordALViewModel::class.java)

        // The current and new passwords are filled in, but the confirmation differs from the new
        // one.
        vm.type("Old12345", "New12345", "Other123")
        // The mismatch must stop the check before the sending branch, so changePassword is never
        // reached.
        vm.verifyPassword()

        assertEquals(0, sent.size)
        // Only the confirmation field gets an error; the null on the new-password field shows that
        // the new password passed its own check.
        assertNotNull(vm.confirmNewPasswordEditTextDisplayModelLiveData.value!!.errorMsg)
        assertNull(vm.newPasswordEditTextDisplayModelLiveData.value!!.errorMsg)
    }
}
