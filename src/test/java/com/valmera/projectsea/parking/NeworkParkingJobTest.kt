/*
 * Opens NeworkParkingActivity with an AL bundle for each page code and checks that the right
 * fragment is the activity's only one and shows its expected texts. open() builds the intent
 * through NeworkParkingActivity.getIntent and lets the shared fixture launch it; setUp and
 * tearDown start and stop Koin around each test.
 */
package com.valmera.projectsea.parking

import com.valmera.projectsea.ServicesScreenFixture.texts
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.parking.nework.main.NeworkParkingMainFragment
import com.valmera.projectsea.parking.nework.myhistory.detail.NeworkParkingMyHistoryDetailFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The AL (Nework) parking: ALRoutine's reserve, history and history-detail page codes open NeworkParkingActivity on their page. */
@RunWith(RobolectricTestRunner::class)
class NeworkParkingJobTest {

    @Before
    fun setUp() {
        ServicesScreenFixture.start(ParkingConstants.modules)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The style, mall and LeftInLeftOut animation are the same for every call; only the page code
     * and the end point vary.
     */
    private fun open(pageCode: PageCode, endPoint: NeworkParkingEndPoint): NeworkParkingActivity = ServicesScreenFixture.open(
        NeworkParkingActivity::class.java,
        NeworkParkingActivity.getIntent(RuntimeEnvironment.getApplication(),
            NeworkParkingBundle(AppStyle.AL, MallCode.AL_NEWORK, pageCode, endPoint, NavigationEnterStyle.LeftInLeftOut))
    )

    @Test
    fun reserveAndHistoryOpenTheParkingMainPage() {
        // The reserve and the history page codes both carry the same end-point values and must
        // land on the same main fragment.
        listOf(
            PageCode.AL_NEWORK_PARKING_RESERVE to NeworkParkingEndPoint.NeworkReserve(12, "Tower A"),
            PageCode.AL_NEWORK_PARKING_HISTORY to NeworkParkingEndPoint.NeworkHistory(12, "Tower A"),
        ).forEach { (pageCode, endPoint) ->
            val page = open(pageCode, endPoint).supportFragmentManager.fragments.single()
            // single() above already asserts the activity holds exactly one fragment.
            assertTrue(page is NeworkParkingMainFragment)
            val shown = texts(page.requireView())
            // The main page shows both the reserve header and the history tab label, whichever of
            // the two page codes opened it.
            assertTrue(shown.contains(getAppString("v4_al_nework_parking_reserve_header")))
            assertTrue(shown.contains(getAppString("v4_al_nework_parking_history_tab_all")))
        }
    }

    @Test
    fun historyDetailOpensItsPage() {
        // The detail end point carries the values 12 and "B1"; single() requires the detail page
        // to be the activity's only fragment.
        val page = open(PageCode.AL_NEWORK_PARKING_HISTORY_DETAIL, NeworkParkingEndPoint.NeworkHistoryDetail(12, "B1"))
            .supportFragmentManager.fragments.single()
        assertTrue(page is NeworkParkingMyHistoryDetailFragment)
        val shown = texts(page.requireView())
        assertTrue(shown.contains(getAppString("v4_al_nework_parking_history_details_header")))
        // The plate-number title confirms the detail body was laid out, not only the header.
        assertTrue(shown.contains(getAppString("v4_al_nework_parking_history_details_car_plate_num_title")))
    }
}
