/*
 * Checks how OneParkingEVChargingUseCaseImpl turns a vacancy response into EV-charging state items
 * for a mall. states() gives the use case a proxy repository that asserts the method name and mall
 * code of each call, then answers with the prepared response; blockingGet waits for the result.
 * The tests cover ordering, dropped gates and what happens when the call is not a success.
 */
package com.valmera.projectsea.parking

import android.app.Application
import com.valmera.projectsea.api.api.k11.model.OneParkingVacancyGate
import com.valmera.projectsea.api.api.k11.response.K11OneParkingVacancyResponse
import com.valmera.projectsea.api.api.oneApp.model.Meta
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItemGate
import com.valmera.projectsea.one_parking.evcharging_service.usecase.OneParkingEVChargingUseCaseImpl
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The one-parking EV-charging page's states (OneParkingEVChargingUseCaseImpl): one item per gate,
 * north first, and the 11 SKIES gates' error placeholders when the vacancy call is not a success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneParkingEVChargingJobTest {

    @Before
    fun setUp() {
        // Preferences are installed before each test, because the use case runs with the
        // Robolectric application.
        PlainSharedPreferences.install(RuntimeEnvironment.getApplication())
    }

    /**
     * Any call other than getEVChargeVacancyV5 for this mall code fails the test from inside the
     * proxy; an AssertionError is unchecked, so it reaches the test unwrapped.
     */
    private fun states(mallCode: String, response: K11OneParkingVacancyResponse): List<OneParkingEVChargingStateItem> {
        val repository = Proxy.newProxyInstance(
            K11Repository::class.java.classLoader, arrayOf(K11Repository::class.java)
        ) { _, method, args ->
            assertEquals("getEVChargeVacancyV5", method.name)
            assertEquals(mallCode, args[0])
            Single.just(response)
        } as K11Repository
        return OneParkingEVChargingUseCaseImpl(repository).getEVChargeState(mallCode).blockingGet()
    }

    @Test
    fun eachGateGivesItsStateNorthFirstAndBlankGatesAreDropped() {
        // Three gates, in the order south, west, north: a full one, one with a blank ev value and
        // one with a count.
        val response = K11OneParkingVacancyResponse(
            gates = listOf(
                OneParkingVacancyGate(name = "SOUTH", ev = "full"),
                OneParkingVacancyGate(name = "WEST", ev = ""),
                OneParkingVacancyGate(name = "NORTH", ev = "3"),
            )
        ).apply { meta = Meta(result = "success") }

        val items = states(OneParkingMall.ELEVEN_SKIES.keyApiMallCode, response)

        // Two items, because the WEST gate's blank ev value drops it.
        assertEquals(2, items.size)
        // NORTH comes first even though it is last in the response.
        assertEquals("3", items[0].displayCount)
        assertEquals(OneParkingEVChargingStateItemGate.ELEVEN_SKIES_NORTH_GATE, items[0].gate)
        // The cast fails unless "full" produced a Full item.
        assertEquals(OneParkingEVChargingStateItemGate.ELEVEN_SKIES_SOUTH_GATE, (items[1] as OneParkingEVChargingStateItem.Full).gate)
    }

    @Test
    fun aResponseThatIsNotASuccessGivesTheElevenSkiesGateErrorsAndNothingElsewhere() {
        // A response built with defaults has no success result.
        val items = states(OneParkingMall.ELEVEN_SKIES.keyApiMallCode, K11OneParkingVacancyResponse())

        assertEquals(
            listOf(OneParkingEVChargingStateItemGate.ELEVEN_SKIES_NORTH_GATE, OneParkingEVChargingStateItemGate.ELEVEN_SKIES_SOUTH_GATE),
            items.map { (it as OneParkingEVChargingStateItem.Error).gate }
        )
        // The same unsuccessful response for MUSEA gives an empty list, so the placeholders depend
        // on the mall.
        assertEquals(emptyList<OneParkingEVChargingStateItem>(), states(OneParkingMall.MUSEA.keyApiMallCode, K11OneParkingVacancyResponse()))
    }
}
