/*
 * Checks the select-membership view model from PrivilegesConstants.modules for a guest. A test
 * module gives Koin the Application and trampoline schedulers. getMemberShipList is called with
 * VIVA as the chosen membership, and the resulting rows are read in order from
 * membershipListLiveData along with their selection flags.
 */
package com.valmera.projectsea.privileges

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.privileges.al.selectmembership.viewmodel.SelectMemberShipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The privileges' select-membership sheet: its view model from PrivilegesConstants' module lists the memberships. */
@RunWith(RobolectricTestRunner::class)
class SelectMemberShipJobTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Installed on the application before Koin starts.
        PlainSharedPreferences.install(app)
        startKoin {
            modules(listOf(module {
                single<Application> { app }
                single<SchedulerProvider> { ServicesScreenFixture.TrampolineSchedulers() }
            }) + PrivilegesConstants.modules)
        }
    }

    @After
    fun tearDown() {
        // Clears Koin's global context so the next test can start Koin again.
        stopKoin()
    }

    @Test
    fun aGuestSeesTheThreeClubMembershipsWithTheChosenOneSelected() {
        val viewModel = KoinJavaComponent.get<SelectMemberShipViewModel>(SelectMemberShipViewModel::class.java)

        // The list is expected in the live data as soon as this call returns.
        viewModel.getMemberShipList(ALPrivilegesMemberShip.VIVA())

        val list = viewModel.membershipListLiveData.value!!
        // No signed-in AL member: no resident or Nework rows.
        assertEquals(
            listOf(ALPrivilegesMemberShip.CirCle(), ALPrivilegesMemberShip.VIVA(), ALPrivilegesMemberShip.Diamond()),
            list.map { it.alPrivilegesMemberShip }
        )
        // Only the row equal to the chosen VIVA is selected, and fresh instances compare equal
        // here through ALPrivilegesMemberShip's equals.
        assertEquals(listOf(false, true, false), list.map { it.isSelected })
    }
}
