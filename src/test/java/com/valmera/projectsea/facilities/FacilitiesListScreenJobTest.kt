package com.valmera.projectsea.facilities

import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesListingTab
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesConstants
import com.valmera.projectsea.facilities.al.residence.list.FacilitiesResidenceListALFragment
import com.valmera.projectsea.ServicesScreenFixture
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The residence's facilities (ALRoutine's AL_RESIDENCE_FACILITIES page): FacilitiesActivity opens
 * the amenities list for a residence tab; a NeWork tab on a residence list opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class FacilitiesListScreenJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(FacilitiesConstants.modules)

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun open(tab: FacilitiesListingTab): FacilitiesActivity {
        val bundle = FacilitiesBundle(
            AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_FACILITIES,
            FacilitiesEndPoint.ResidenceList(estateId = 7, currentTab = tab), NavigationEnterStyle.LeftInLeftOut,
        )
        return ServicesScreenFixture.open(FacilitiesActivity::class.java, FacilitiesActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
    }

    @Test
    fun aResidenceTabOpensTheAmenitiesListAndANeworkTabNothing() {
        val list = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES).supportFragmentManager.findFragmentById(R.id.fcContainer)
        assertNotNull((list as FacilitiesResidenceListALFragment).view)

        assertNull(open(FacilitiesListingTab.NEWORK_ALL_FACILITIES).supportFragmentManager.findFragmentById(R.id.fcContainer))
    }
}
