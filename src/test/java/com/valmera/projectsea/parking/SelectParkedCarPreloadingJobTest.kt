/*
 * Drives SelectParkedCarPreloadingViewModel with two stub use cases and checks which routing event
 * it ends on. preloading builds the view model with a registered-cars stub that always succeeds
 * with one car. The parked-cars stub records each coupon code it is asked for and answers with the
 * given list. The assertions run straight after construction, so loading has finished by then, and
 * the last entry in the event flow's replay cache is taken as the outcome. car builds a parked car
 * whose EPAN is "E-" plus its plate.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.oneApp.model.Meta
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.usecase.SelectParkedCarPreloadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModelEvent
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The one-parking "select parked car" preloading (SelectParkedCarPreloadingViewModel): registered
 * cars first, then the parked cars of the free-parking coupon, and one routing event at the end.
 */
@RunWith(RobolectricTestRunner::class)
class SelectParkedCarPreloadingJobTest {

    /**
     * JUnit creates a new test instance for each test, so this list starts empty in each one.
     */
    private val couponsAsked = mutableListOf<String>()

    private fun preloading(parked: List<OneParkingMyCar?>): SelectParkedCarPreloadingViewModel {
        val schedulers = ServicesScreenFixture.TrampolineSchedulers()
        val registered = object : OneParkingRegisterCarLandingPreLoadingUseCase {
            override fun getMyRegisteredCars(oneParkingMall: OneParkingMall?) = Single.just(
                K11MyRegisteredCarsResponse(listOf(RegisteredCar("AB1234", "1234", null, null, false, 7)))
                    .apply { meta = Meta(result = "success") }
            )
        }
        val parkedCars = object : SelectParkedCarPreloadingUseCase {
            override fun getOneParkingMyCars(couponCode: String): Single<K11OneParkingMyCarsResponse> {
                couponsAsked += couponCode
                return Single.just(K11OneParkingMyCarsResponse(parked))
            }
        }
        // "CERT-9" is the coupon code the parked-cars lookup is expected to receive.
        return SelectParkedCarPreloadingViewModel(
            RuntimeEnvironment.getApplication(), schedulers, "CERT-9", parkedCars, registered
        )
    }

    /**
     * The mall defaults to MUSEA's API code, so a route is expected to carry MUSEA.
     */
    private fun car(plate: String?, eligible: Boolean?, redeemed: Boolean?, mall: String? = OneParkingMall.MUSEA.keyApiMallCode) =
        OneParkingMyCar(epan_no = "E-$plate", mall_code = mall, car_plate = plate,
            redeemed_free_parking = redeemed, eligibleToUseCoupon = eligible)

    @Test
    fun theOneRedeemableParkedCarGoesStraightToTheFreeParkingLanding() {
        // The null entry is not counted, which leaves a single car.
        val vm = preloading(listOf(car("AB1234", eligible = true, redeemed = false), null))

        // The parked cars are fetched exactly once, with the view model's coupon code.
        assertEquals(listOf("CERT-9"), couponsAsked)
        // The route carries the car's EPAN, its mall and its plate.
        assertEquals(
            SelectParkedCarPreloadingViewModelEvent.RouteToRedeemFreeParkingLanding("E-AB1234", OneParkingMall.MUSEA, "AB1234"),
            vm.event.replayCache.last()
        )
    }

    @Test
    fun severalCarsOpenTheSelectPageWithTheRedeemableOnesFirst() {
        val redeemed = car("A1", eligible = true, redeemed = true)
        val redeemable = car("B2", eligible = true, redeemed = false)
        val vm = preloading(listOf(redeemed, redeemable))

        assertEquals(SelectParkedCarPreloadingViewModelEvent.RouteToSelectParkedCarPage, vm.event.replayCache.last())
        // The input lists the redeemed car first, and the view model is expected to put the
        // redeemable one ahead of it.
        assertEquals(listOf(redeemable, redeemed), vm.carList.value)
    }

    @Test
    fun carsWithoutAPlateIneligibleOrAllRedeemedEndTheFlowEarly() {
        // A car without a plate counts as no parked car.
        assertEquals(SelectParkedCarPreloadingViewModelEvent.NoParkedCar,
            preloading(listOf(car(null, eligible = true, redeemed = false))).event.replayCache.last())
        // An ineligible car ends the flow with UnableUseCoupon.
        assertEquals(SelectParkedCarPreloadingViewModelEvent.UnableUseCoupon,
            preloading(listOf(car("C3", eligible = false, redeemed = false))).event.replayCache.last())
        // A car that is eligible but already redeemed ends the flow with AlreadyRedeemed.
        assertEquals(SelectParkedCarPreloadingViewModelEvent.AlreadyRedeemed,
            preloading(listOf(car("D4", eligible = true, redeemed = true))).event.replayCache.last())
    }
}
