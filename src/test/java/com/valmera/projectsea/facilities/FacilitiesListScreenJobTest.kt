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
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.ui.button.OneAppButton
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.koin.dsl.module
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import com.valmera.projectsea.facilities.al.nework.list.usecase.FacilitiesListUseCase
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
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
 * the amenities list for a residence tab; a NeWork tab on a residence list opens nothing. An amenity
 * opens its preview, whose button books for the resident's one flat on the reservation page; a
 * NeWork facility (NeworkList, from the NeWork home) opens its booking page.
 */
@RunWith(RobolectricTestRunner::class)
class FacilitiesListScreenJobTest {

    @Before
    fun setUp() = ServicesScreenFixture.start(FacilitiesConstants.modules, module(override = true) {
        single { ServicesScreenFixture.pending(ALRepository::class.java, mapOf("getResidenceFacilities" to
            Single.just(listOf(ALResidenceFacilitiesResponse(3, "", "Pool", null, true, 0, ""))))) }
        factory { ServicesScreenFixture.pending(FacilitiesListUseCase::class.java, mapOf("getAllFacilities" to Single.just(listOf(FacilitiesALItem(6, "", "Gym"))))) }
    })

    @After
    fun tearDown() {
        ALUserManager.userData = null
        stopKoin()
    }

    private fun open(tab: FacilitiesListingTab, endPoint: FacilitiesEndPoint = FacilitiesEndPoint.ResidenceList(estateId = 7, currentTab = tab)): FacilitiesActivity {
        val bundle = FacilitiesBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_FACILITIES, endPoint, NavigationEnterStyle.LeftInLeftOut)
        return ServicesScreenFixture.open(FacilitiesActivity::class.java, FacilitiesActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
    }

    @Test
    fun aResidenceTabOpensTheAmenitiesListAndANeworkTabNothing() {
        val list = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES).supportFragmentManager.findFragmentById(R.id.fcContainer)
        assertNotNull((list as FacilitiesResidenceListALFragment).view)

        assertNull(open(FacilitiesListingTab.NEWORK_ALL_FACILITIES).supportFragmentManager.findFragmentById(R.id.fcContainer))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun anAmenityOpensItsPreviewAndReserveTheReservationPage() {
        ALUserManager.userData = ALUser(propertyList = listOf(ALUserProperty(1, null, "Flat A", null, 7, true, false, false, null, 5, null, null, null, null, null)))
        val activity = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES)
        val list = activity.findViewById<RecyclerView>(R.id.rvFacilities)
        idle() // taps count after 600 ms of uptime
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("FacilitiesResidenceDetailPreviewFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)

        activity.findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        assertEquals("FacilitiesResidenceDetailALFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
        assertNotNull(activity.findViewById(R.id.edtVenuePicker))
    }

    @Test
    fun aNeworkFacilityOpensItsDetailPage() {
        val activity = open(FacilitiesListingTab.NEWORK_ALL_FACILITIES, FacilitiesEndPoint.NeworkList(1, 2, FacilitiesListingTab.NEWORK_ALL_FACILITIES))
        idle() // taps count after 600 ms of uptime
        activity.findViewById<RecyclerView>(R.id.rvFacilities).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("FacilitiesDetailALFragment", activity.supportFragmentManager.fragments.last().javaClass.simpleName)
        assertNotNull(activity.findViewById(R.id.editVenuePicker))
    }
}
