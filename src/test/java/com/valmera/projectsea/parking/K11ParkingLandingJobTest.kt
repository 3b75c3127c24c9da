/*
 * Drives K11ParkingLandingViewModel with a hand-written use case and checks what a guest sees once
 * initialisation has finished. setUp installs the preferences and starts a Koin context holding
 * only the Application and a tracker that does nothing, and tearDown stops it again. landing()
 * builds the view model, calls init and then pumps the main looper until isInitLiveData turns
 * true. The fake use case records each banner category it is asked for and whether cars were
 * requested, and the tests read those records only after that wait.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.ServicesScreenFixture
import android.app.Application
import android.os.Looper
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.content.PlainSharedPreferences
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBannerItem
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingBundle
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingUseCase
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingViewModel
import com.valmera.projectsea.parking.k11.landing.model.K11CarouselBanners
import com.valmera.projectsea.parking.k11.landing.model.K11MyCars
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingTopSectionState
import com.valmera.projectsea.parking.k11.landing.model.K11ParkingVacancy
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The K11 parking landing (K11ParkingLandingViewModel): vacancy, the user's cars and the promotion
 * banners load together; a guest sees the banner carousel of the mall's and tier's category.
 */
@RunWith(RobolectricTestRunner::class)
class K11ParkingLandingJobTest {

    /**
     * A dynamic proxy answers every AnalyticsTracker call with null, so tracking does nothing;
     * this only works for methods with object or void returns, because a null returned for a
     * primitive return type throws.
     */
    private val tracker = Proxy.newProxyInstance(
        AnalyticsTracker::class.java.classLoader, arrayOf(AnalyticsTracker::class.java)
    ) { _, _, _ -> null } as AnalyticsTracker

    /**
     * Appended to by getCarouselBanners in call order; JUnit creates a new test instance per test,
     * so each test sees only its own calls.
     */
    private val categories = mutableListOf<String>()
    /**
     * Set only by getMyCar; the guest test asserts it stays false, which shows the view model does
     * not ask for a guest's cars.
     */
    private var carsAsked = false

    /**
     * The same banners Single is returned for every category, so each test picks success or
     * failure of the banner call through its argument.
     */
    private fun useCase(banners: Single<K11CarouselBanners>) = object : K11ParkingLandingUseCase {
        override fun getMyCar(userId: String, parkingMall: K11ParkingMall): Single<K11MyCars> {
            carsAsked = true
            return Single.error(IllegalStateException("guest"))
        }

        // Vacancy always succeeds with fixed values, so the parking info can be asserted non-null.
        override fun getVacancy(parkingMall: K11ParkingMall) = Single.just(K11ParkingVacancy("12", "3"))

        override fun getCarouselBanners(categoryName: String): Single<K11CarouselBanners> {
            categories += categoryName
            return banners
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        PlainSharedPreferences.install(app)
        // The Application and the tracker are the only definitions, so any other Koin lookup made
        // while the view model runs would fail to resolve.
        startKoin { modules(module { single<Application> { app }; single { tracker } }) }
    }

    @After
    fun tearDown() {
        // Koin refuses a second start while one is running, so stopping here lets the next test's
        // setUp call startKoin again.
        stopKoin()
    }

    private fun landing(mall: K11ParkingMall, banners: Single<K11CarouselBanners>): K11ParkingLandingViewModel {
        val schedulers = ServicesScreenFixture.TrampolineSchedulers()
        val vm = K11ParkingLandingViewModel(
            RuntimeEnvironment.getApplication(), schedulers, K11ParkingLandingBundle(mall), useCase(banners)
        )
        vm.init()
        // The three calls run on IO and the result is applied on the main thread.
        val until = System.currentTimeMillis() + 5_000
        // The comparison is with true because the value is null until the first post; each pass
        // runs posted main-thread work, then sleeps 10 ms so background work can progress.
        while (vm.isInitLiveData().value != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle applies anything posted after the init flag, such as the loading flag going
        // false that the first test asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun aGuestSeesTheMallsPromotionBannersAndTheVacancy() {
        // Only the title is asserted later; the other constructor arguments are not checked.
        val banner = K11CarouselBanners.K11CarouselBanner(1, "bg", "Free parking", "", "More", "", "", "")
        val vm = landing(K11ParkingMall.ART_MALL, Single.just(K11CarouselBanners(listOf(banner))))

        assertEquals(K11ParkingTopSectionState.Banner, vm.getStateK11ParkingTopSection().value)
        // A single entry means the banners were requested exactly once; ART_MALL asks for this
        // category, while MUSEA in the next test asks for "parking-promotion".
        assertEquals(listOf("artmall-parking-promotion"), categories)
        assertTrue(!carsAsked)
        // single() also checks that one banner yields exactly one display item.
        val shown = vm.getBannersDisplayLiveData().value!!
        assertEquals("Free parking", (shown.single() as K11ParkingLandingBannerItem.Item).banner.title)
        assertNotNull(vm.getParkingInfoLiveData().value)
        assertEquals(false, vm.getLoadingLiveData().value)
    }

    @Test
    fun aFailedBannerCallLeavesAPlaceholderInTheCarousel() {
        val vm = landing(K11ParkingMall.MUSEA, Single.error(IllegalStateException("down")))

        assertEquals(K11ParkingTopSectionState.Banner, vm.getStateK11ParkingTopSection().value)
        assertEquals(listOf("parking-promotion"), categories)
        // A failed banner call leaves exactly one Skeleton item instead of an empty carousel.
        assertTrue(vm.getBannersDisplayLiveData().value!!.single() is K11ParkingLandingBannerItem.Skeleton)
    }
}
