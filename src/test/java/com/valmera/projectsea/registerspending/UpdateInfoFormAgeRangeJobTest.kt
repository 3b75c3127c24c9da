/*
 * Checks that UpdateInfoFormViewModel maps a birth year to the age group whose label covers the
 * resulting age. setUp installs the preferences and starts Koin with the test bindings plus
 * RegisterSpendingConstants.modules. It then seeds GlobalK11Data with three age groups and drains
 * the main looper. The test builds the view model through Koin with the application as its Context
 * parameter. It calls updateAgeRangeByBirthday and drains the looper again before reading the
 * LiveData.
 */
package com.valmera.projectsea.registerspending

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.content.Context
import android.os.Looper
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.model.k11.K11AgeGroup
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.registerspending.main.updateinfoform.viewmodel.UpdateInfoFormViewModel
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Register spending's update-info form, from RegisterSpendingConstants' module: a birth year picks the age range that holds the age. */
@RunWith(RobolectricTestRunner::class)
class UpdateInfoFormAgeRangeJobTest {

    /**
     * Only bound into Koin below so the form's module can resolve it. No test here calls it
     * directly.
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
                single<ErrorHandler> { BasicErrorHandler() }
                single { k11Repository }
            }) + RegisterSpendingConstants.modules)
        }
        // Two closed ranges and one open-ended top group. The codes A to C are what
        // formDataLiveData reports as ageRangeCode.
        GlobalK11Data.updateAgeGroup(listOf(K11AgeGroup("A", "18 - 25"), K11AgeGroup("B", "26 - 35"), K11AgeGroup("C", "36 or above")))
        // Drains the main looper so any work updateAgeGroup posted there has run before a test
        // starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aBirthYearPicksTheRangeHoldingTheAge() {
        val app = RuntimeEnvironment.getApplication()
        // The view model takes a Context as a Koin parameter, so it is fetched with parametersOf
        // rather than a plain get.
        val vm = KoinJavaComponent.get(UpdateInfoFormViewModel::class.java, null) { parametersOf(app as Context) }
        // Birth years are derived from the current calendar year, so the expected groups hold
        // whatever year the test runs in.
        val year = Calendar.getInstance().get(Calendar.YEAR)

        // Thirty years back gives an age of 29 or 30 depending on the birthday, and both fall in
        // 26 - 35, so group B is chosen.
        vm.updateAgeRangeByBirthday(birthdayYear = year - 30)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("26 - 35", vm.ageRangeLiveData.value!!.inputValue)
        assertEquals("B", vm.formDataLiveData.value!!.ageRangeCode)

        // Seventy years back gives an age far above 35, which only the open-ended group covers.
        vm.updateAgeRangeByBirthday(birthdayYear = year - 70)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("36 or above", vm.ageRangeLiveData.value!!.inputValue)
    }
}
