/*
 * Opens the first-launch mall selection activity through the shared fixture with the location
 * switcher module. The test calls the list adapter's click listener directly with a built location
 * and does not tap a row. It then checks the last routed bundle's destination and data id.
 */
package com.valmera.projectsea.oneapp

import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.LocationSwitcherBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LocationItem
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.style.theme.getLocationSwitcherTheme
import com.valmera.projectsea.locationswitcher.locationSwitcherModule
import com.valmera.projectsea.locationswitcher.ui.LocationSwitcherAdapter
import com.valmera.projectsea.oneapp.onboard.mallselection.ui.OneAppMallSelectionActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The first-launch mall selection (OneAppRoutine's LOCATION_MALL_SELECTION): a tapped location routes to its page. */
@RunWith(RobolectricTestRunner::class)
class MallSelectionJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(listOf(locationSwitcherModule))

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aTappedPropertyRoutesToItsHomeWithItsMallCode() {
        val context = RuntimeEnvironment.getApplication()
        // The bundle uses the K11 style, no mall, the mall-selection page code and the K11
        // location-switcher theme.
        val bundle = LocationSwitcherBundle(AppStyle.K11, MallCode.Empty, PageCode.LOCATION_MALL_SELECTION, getLocationSwitcherTheme(AppStyle.K11))
        val activity = ServicesScreenFixture.open(OneAppMallSelectionActivity::class.java, OneAppMallSelectionActivity.getIntent(context, bundle))
        // A residence location with "EST01" as its data id; that value is expected to be carried
        // into the routed bundle.
        val estate = LocationItem.Location(PageCode.AL_RESIDENCE, "7", MallCode.AL_RESIDENCE, "EST01", "Estate", "icon", null, null, null, false, "estate")
        (activity.findViewById<RecyclerView>(R.id.rvMall).adapter as LocationSwitcherAdapter).onItemClickListener!!(estate)
        // as the location switcher does: ALRoutine takes the data id as the estate of the residence home
        val routed = ServicesScreenFixture.routed.last() as AnyPageAppBundle
        // The destination is the page code's jsonKey, here the one for AL_RESIDENCE.
        assertEquals(PageCode.AL_RESIDENCE.jsonKey, routed.destinationId)
        assertEquals("EST01", routed.dataId)
    }
}
