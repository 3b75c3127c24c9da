/*
 * Tests the registration form's name validation through the view model that Koin builds from
 * OneLoginConstants' modules. The setup starts Koin with the application, the shared fixture's
 * schedulers and those modules, and the teardown stops it, because Koin refuses to start a second
 * global context while one is running. The test types names through the view model's own text
 * watchers, sends the continue event, and reads the result from its live data.
 */
package com.valmera.projectsea.one_login.register

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.one_login.OneLoginConstants
import com.valmera.projectsea.one_login.register.mandatory_form.OneLoginMandatoryFormBundle
import com.valmera.projectsea.one_login.register.mandatory_form.model.OneLoginRegisterMandatoryFormTheme
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormEvent
import com.valmera.projectsea.one_login.register.mandatory_form.viewmodel.OneLoginRegisterMandatoryFormViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The one-login registration's mandatory form (names step), its view model from OneLoginConstants' modules. */
@RunWith(RobolectricTestRunner::class)
class OneLoginRegisterMandatoryFormJobTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Preferences are installed with the same application object that Koin hands out below.
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                // The fixture's schedulers replace the app's scheduler provider for every
                // Koin-built object in the test.
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
            }) + OneLoginConstants.modules)
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun continueFlagsNamesThatAreNotLettersOrDigits() {
        // The bundle holds one option per list and no mobile check result; only K11 is chosen.
        val bundle = OneLoginMandatoryFormBundle(
            salutationList = listOf(OneLoginGetProfileOptionsResponse.Salutation("1", "Mr")),
            ageList = listOf(OneLoginGetProfileOptionsResponse.AgeRange("3", "26-35", 26, 35)),
            placesOfResidenceList = listOf(OneLoginGetProfileOptionsResponse.PlaceOfResidence("1", "Hong Kong", "852")),
            default = OneLoginGetProfileOptionsResponse.Defaults(),
            selectedCountryCode = "852",
            mobileCheckResponse = null,
            preferenceList = listOf(OneLoginMemberPreference.K11)
        )
        // The K11 theme model and the bundle are passed as injection parameters to the view
        // model's definition.
        val viewModel = KoinJavaComponent.get<OneLoginRegisterMandatoryFormViewModel>(
            OneLoginRegisterMandatoryFormViewModel::class.java, null
        ) { parametersOf(OneLoginRegisterMandatoryFormTheme.getThemeModel(OneLoginPurpose.K11), bundle) }

        // The TextWatcher arguments are text, start, before and count; "Tai Man" has 7 characters
        // including the space, and it passes validation.
        viewModel.giveNameTextWatcher!!.onTextChanged("Tai Man", 0, 0, 7)
        // The apostrophe in "O'Neil" is what the continue step flags.
        viewModel.surnameTextWatcher!!.onTextChanged("O'Neil", 0, 0, 6)
        viewModel.handleEvents(OneLoginRegisterMandatoryFormEvent.OnClickContinue)

        // gotoAnchor holds the validated form; the !! fails if continue posted nothing.
        val form = viewModel.gotoAnchor.value!!
        assertFalse(form.isFirstNameError)
        assertTrue(form.isLastNameError)
        // With the surname flagged, hasRequiredFields reports false.
        assertFalse(form.hasRequiredFields())
        // The shared field-error text is the surname field's own error message.
        assertEquals(viewModel.textFieldErrorLiveData.value, viewModel.surNameLiveData.value!!.errorMsg)

        // Typing again clears the surname's error.
        viewModel.surnameTextWatcher!!.onTextChanged("Chan", 0, 0, 4)
        // This reads formDataLiveData with no new continue event, so the error is cleared on
        // typing alone.
        assertFalse(viewModel.formDataLiveData.value!!.isLastNameError)
    }
}
