/*
 * Checks how the K11 EV-charging use case turns the EV vacancy value from the repository into a
 * page state. stateFor builds a dynamic-proxy repository whose single answer carries the given EV
 * value. It then runs the use case for mall "MALL" and blocks for the resulting state. The tests
 * cover the full and error keys, a numeric count, and empty or missing values.
 */
package com.valmera.projectsea.parking

import android.app.Application
import com.valmera.projectsea.api.api.k11.response.ParkingVacancyResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem
import com.valmera.projectsea.parking.k11.evcharging.usecase.K11ParkingEVChargingUseCaseImpl
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The EV-charging page's state comes from the mall's EV vacancy value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParkingEVChargingStateTest {

    @Before
    fun setUp() {
        // Installed on the Robolectric application before each test, ahead of any use case call.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    private fun stateFor(ev: String?): K11ParkingEVChargingStateItem {
        // Every call on the proxy must be getEVChargeVacancy for "MALL", and any other call fails
        // its assertion. The normal count is fixed at "5" and only ev varies.
        val repository = Proxy.newProxyInstance(
            K11Repository::class.java.classLoader, arrayOf(K11Repository::class.java)
        ) { _, method, args ->
            assertEquals("getEVChargeVacancy", method.name)
            assertEquals("MALL", args[0])
            Single.just(ParkingVacancyResponse(ParkingVacancyResponse.ParkingVacancy(normal = "5", ev = ev)))
        } as K11Repository
        // blockingGet waits for the Single, so the state is returned synchronously.
        return K11ParkingEVChargingUseCaseImpl(repository).getEVChargeState("MALL").blockingGet()
    }

    @Test
    fun theBackEndsFullAndErrorKeysAndACountEachGiveTheirState() {
        // The keys are matched exactly as given here: "full" in lower case and "ERROR" in upper
        // case.
        assertTrue(stateFor("full") is K11ParkingEVChargingStateItem.Full)
        assertTrue(stateFor("ERROR") is K11ParkingEVChargingStateItem.Error)
        // A number passes through unchanged as the displayed count.
        assertEquals("12", (stateFor("12") as K11ParkingEVChargingStateItem.Available).displayCount)
    }

    @Test
    fun aMissingOrEmptyValueGivesTheEmptyState() {
        assertTrue(stateFor("") is K11ParkingEVChargingStateItem.Empty)
        assertTrue(stateFor(null) is K11ParkingEVChargingStateItem.Empty)
    }
}
