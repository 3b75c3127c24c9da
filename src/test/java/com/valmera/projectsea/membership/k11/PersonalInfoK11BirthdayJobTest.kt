/*
 * Checks the K11 personal-info view model built by its Koin factory. Each test starts Koin with
 * the app, trampoline schedulers, proxied repositories and the use-case and reconsent factories.
 * It then loads the user and drains the main looper. After that it edits the birthday or the age
 * range and reads the view model's LiveData. setUp and tearDown wrap every test in startKoin and
 * stopKoin, so no container carries over between tests.
 */
package com.valmera.projectsea.membership.k11

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.PersonalInfoK11ViewModelFactory
import com.valmera.projectsea.membership.PersonalInfoUseCaseFactory
import com.valmera.projectsea.membership.UpdateProfileReconsentManagerFactory
import com.valmera.projectsea.membership.k11.personalinfo.viewmodel.PersonalInfoK11ViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The K11 personal-info page's view model (PersonalInfoK11ViewModelFactory, over the personal-info use case and
 * proxied repositories that are never reached): picking a birth month the stored day does not fit clears the day.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoK11BirthdayJobTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Installed before Koin starts so that anything the view model reads from preferences has
        // a store behind it.
        PlainSharedPreferences.install(app)
        startKoin {
            modules(module {
                single<Application> { app }
                // Trampoline schedulers run the Rx work on the calling thread, so the load has
                // finished when getUserInfo returns.
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
                // The repositories come from ServicesScreenFixture.unused; these tests expect the
                // view model to edit the loaded user without calling them.
                single { ServicesScreenFixture.unused(K11Repository::class.java) }
                single { ServicesScreenFixture.unused(ALRepository::class.java) }
                factory(definition = PersonalInfoUseCaseFactory.instance)
                factory(definition = UpdateProfileReconsentManagerFactory.instance)
            })
        }
    }

    @After
    fun tearDown() {
        // Stopped after each test because the next setUp starts a new container.
        stopKoin()
    }

    private fun loadedViewModel(): PersonalInfoK11ViewModel {
        // The factory is given the root scope and an empty parameter list, as Koin would call it.
        val vm = PersonalInfoK11ViewModelFactory.instance(KoinJavaComponent.getKoin().scopeRegistry.rootScope, parametersOf())
        vm.getUserInfo()
        // Idling the main looper delivers the values posted during the load, so rawUserLiveData
        // holds a user before any edit.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun februaryClearsThe31st() {
        val vm = loadedViewModel()

        vm.updateBirthDay(31) // January's list: index n is day n
        assertEquals("31", vm.rawUserLiveData.value?.birthdayDay)

        vm.updateBirthMonth(1) // February
        // The month argument is an index from zero: 1 is stored as "2".
        assertEquals("2", vm.rawUserLiveData.value?.birthdayMonth)
        // February has no 31st, so the stored day becomes null and hasBirthDay turns false.
        assertNull(vm.rawUserLiveData.value?.birthdayDay)
        assertEquals(false, vm.hasBirthDay.value)
    }

    @Test
    fun aprilKeepsThe30th() {
        val vm = loadedViewModel()

        vm.updateBirthDay(30)
        // April has 30 days, so index 3 (stored as "4") keeps the day "30".
        vm.updateBirthMonth(3) // April

        assertEquals("4", vm.rawUserLiveData.value?.birthdayMonth)
        assertEquals("30", vm.rawUserLiveData.value?.birthdayDay)
    }

    @Test
    fun autoUpdatedAgeRangeKeepsItsPlaceholderInEditMode() {
        val vm = loadedViewModel()
        // The observer keeps ageRangeLiveData active so that its value is produced and can be
        // read.
        vm.ageRangeLiveData.observeForever { }
        vm.isAutoUpdateAgeRange = true

        vm.setEditMode() // enters edit mode; the age range stays read-only
        // Drains the values that setEditMode posts before the field is read.
        shadowOf(Looper.getMainLooper()).idle()

        // With isAutoUpdateAgeRange set, the field keeps the empty placeholder text after edit
        // mode starts.
        assertEquals(
            getAppString("v4_k11_member_profile_info_ageRange_empty_placeholder"),
            vm.ageRangeLiveData.value?.inputValue
        )
    }
}
