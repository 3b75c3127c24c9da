/*
 * Opens FacilitiesActivity through ServicesScreenFixture with the real
 * FacilitiesConstants.modules, overriding the repository and use cases with stubs that each answer
 * one method with a fixed Single: one amenity, one NeWork facility, one booking of each kind, no
 * locks and one residence booking detail. open builds a bundle for the given tab and end point;
 * tests then tap rows or call OneAppButton listeners and check which fragment ends up in
 * fcContainer or in a child fragment manager. ALUserManager.userData is shared state: tests set
 * the resident's flats on it, and tearDown clears it along with Koin.
 */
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
import com.valmera.projectsea.base.model.ALGallagherLock
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.ui.button.OneAppButton
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.koin.dsl.module
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesALItem
import com.valmera.projectsea.facilities.al.nework.list.usecase.FacilitiesListUseCase
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.ui.GeneralDialogFragment
import com.valmera.projectsea.facilities.al.nework.confirmbooking.FacilitiesConfirmBookingBottomFragment
import com.valmera.projectsea.facilities.al.nework.list.adapter.FacilitiesMyBookingListAdapter
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetFacilitiesMyBookingListUseCase
import com.valmera.projectsea.facilities.al.nework.list.usecase.GetGallagherLocksUseCase
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesConfirmBookingBottomFragment
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesSelectFlatALBottomFragment
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail
import com.valmera.projectsea.facilities.al.residence.detail.usecase.GetResidenceFacilitiesMyBookingDetailUseCase
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingStatus
import com.valmera.projectsea.facilities.al.residence.list.usecase.FacilitiesResidenceMyBookingUseCase
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesFPSDialogFragment
import com.valmera.projectsea.facilities.al.residence.payment.ResidenceFacilitiesPaymentMethodALFragment
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.loadKoinModules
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

    /**
     * module(override = true) lets these definitions replace the ones of the same types in
     * FacilitiesConstants.modules.
     */
    @Before
    fun setUp() = ServicesScreenFixture.start(FacilitiesConstants.modules, module(override = true) {
        // getResidenceFacilities answers a single amenity named Pool, so the amenities list has
        // exactly one row, at position 0.
        single { ServicesScreenFixture.pending(ALRepository::class.java, mapOf("getResidenceFacilities" to
            Single.just(listOf(ALResidenceFacilitiesResponse(3, "", "Pool", null, true, 0, ""))))) }
        factory { ServicesScreenFixture.pending(FacilitiesListUseCase::class.java, mapOf("getAllFacilities" to Single.just(listOf(FacilitiesALItem(6, "", "Gym"))))) }
        // The residence booking carries the numbers 7 and 42, the same pair that the
        // ResidenceBookingDetail end point passes in the payment test.
        factory { ServicesScreenFixture.pending(FacilitiesResidenceMyBookingUseCase::class.java, mapOf("invoke" to Single.just(listOf(
            ResidenceFacilitiesBookingListItem("2026-12-20", "11:00", "10:00", 7, 42, "", ResidenceFacilitiesBookingStatus.PEND, "PEND", "Pool", "Lane 1"))))) }
        factory { ServicesScreenFixture.pending(GetFacilitiesMyBookingListUseCase::class.java, mapOf("invoke" to Single.just(listOf(FacilitiesMyBookingListItem(
            "11:00", "10:00", "2026-12-20", "", 1, 8, "NB-8", "", "", null, "", "", "", "Room 1", "", "Gym", "Tower", 2))))) }
        factory { ServicesScreenFixture.pending(GetGallagherLocksUseCase::class.java, mapOf("invoke" to Single.just(emptyList<Any>()))) }
        // This detail backs the ResidenceBookingDetail end point; in the payment test its Reserve
        // button leads to the payment method page.
        factory { ServicesScreenFixture.pending(GetResidenceFacilitiesMyBookingDetailUseCase::class.java, mapOf("invoke" to Single.just(ResidenceFacilitiesMyBookingDetail(
            date = "2026-12-20T00:00:00+08:00", timeTo = "11:00", timeFrom = "10:00", imageUrl = "", fee = 120.0, residenceId = 7, id = 42, unitId = 3,
            paymentGateway = listOf(0), address = "Flat A", pac = "", transactionNo = "", paymentMethod = "", residentName = "", estateName = "", emailReceiver = "",
            dateFormatted = "", language = "", nameGA = "", name = "Pool", statusName = "PEND", status = ResidenceFacilitiesBookingStatus.PEND, venue = "Lane 1", refNo = "RB-42")))) }
    })

    @After
    fun tearDown() {
        // userData is static, so clearing it keeps one test's flats from leaking into the next
        // test.
        ALUserManager.userData = null
        stopKoin()
    }

    /**
     * The end point defaults to a residence list for estate 7 on the given tab; the NeWork tests
     * pass a NeworkList end point instead.
     */
    private fun open(tab: FacilitiesListingTab, endPoint: FacilitiesEndPoint = FacilitiesEndPoint.ResidenceList(estateId = 7, currentTab = tab)): FacilitiesActivity {
        val bundle = FacilitiesBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_FACILITIES, endPoint, NavigationEnterStyle.LeftInLeftOut)
        return ServicesScreenFixture.open(FacilitiesActivity::class.java, FacilitiesActivity.getIntent(RuntimeEnvironment.getApplication(), bundle))
    }

    @Test
    fun aResidenceTabOpensTheAmenitiesListAndANeworkTabNothing() {
        val list = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES).supportFragmentManager.findFragmentById(R.id.fcContainer)
        assertNotNull((list as FacilitiesResidenceListALFragment).view)

        // A fresh activity is opened here, so the empty container does not come from the first
        // activity.
        assertNull(open(FacilitiesListingTab.NEWORK_ALL_FACILITIES).supportFragmentManager.findFragmentById(R.id.fcContainer))
    }

    /**
     * Runs main-looper work scheduled within the next second of fake time, which also moves uptime
     * forward by a second.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun anAmenityOpensItsPreviewAndReserveTheReservationPage() {
        // A single property means Reserve goes straight to the reservation page; the several-flats
        // test below shows that two properties open a sheet instead.
        ALUserManager.userData = ALUser(propertyList = listOf(ALUserProperty(1, null, "Flat A", null, 7, true, false, false, null, 5, null, null, null, null, null)))
        val activity = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES)
        val list = activity.findViewById<RecyclerView>(R.id.rvFacilities)
        idle() // taps count after 600 ms of uptime
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // Fragments are compared by simple class name, so renaming either screen class breaks
        // these checks.
        assertEquals("FacilitiesResidenceDetailPreviewFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)

        activity.findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        assertEquals("FacilitiesResidenceDetailALFragment", activity.supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName)
        // The venue picker is looked up through the activity, which shows the reservation page's
        // view is attached.
        assertNotNull(activity.findViewById(R.id.edtVenuePicker))
    }

    @Test
    fun aNeworkBookingThatGainsALockIsRebound() {
        fun booking() = FacilitiesMyBookingListItem("11:00", "10:00", "2026-12-20", "", 1, 8, "NB-8", "", "", null, "", "", "", "Room 1", "", "Gym", "Tower", 2)
        val locked = booking().apply { gallagherLock = ALGallagherLock(null, true, null, null, 2, null, 5, null, "", "", "", "Door", "") }
        // Adding a Gallagher lock must make the diff callback report changed contents, so the
        // adapter rebinds that row.
        assertFalse(FacilitiesMyBookingListAdapter.FacilitiesMyBookingListItemDiffCallback().areContentsTheSame(booking(), locked))
    }

    @Test
    fun aNeworkFacilityOpensItsDetailPage() {
        val activity = open(FacilitiesListingTab.NEWORK_ALL_FACILITIES, FacilitiesEndPoint.NeworkList(1, 2, FacilitiesListingTab.NEWORK_ALL_FACILITIES))
        idle() // taps count after 600 ms of uptime
        activity.findViewById<RecyclerView>(R.id.rvFacilities).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The detail page is taken as the last fragment added to the activity, not from
        // fcContainer.
        val detail = activity.supportFragmentManager.fragments.last()
        assertEquals("FacilitiesDetailALFragment", detail.javaClass.simpleName)
        assertNotNull(activity.findViewById(R.id.editVenuePicker))
        // its Reserve opens the confirm-booking sheet
        detail.requireView().findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        // The sheet is a child of the detail fragment, so it is found in that fragment's
        // childFragmentManager.
        assertNotNull(detail.childFragmentManager.fragments.filterIsInstance<FacilitiesConfirmBookingBottomFragment>().single().view)
    }

    /**
     * Returns the fragment currently in the activity's content container.
     */
    private fun FacilitiesActivity.page() = supportFragmentManager.findFragmentById(R.id.fcContainer)

    /**
     * Taps position 0 of the given list inside root, idling before and after so that the tap is
     * counted and its navigation runs.
     */
    private fun tapFirstRow(root: android.view.View, list: Int) {
        idle() // taps count after 600 ms of uptime
        root.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
    }

    @Test
    fun myBookingTabsListTheBookingsAndARowOpensItsDetail() {
        // the residence list opens on its my-booking tab
        val residence = open(FacilitiesListingTab.RESIDENCE_MY_BOOKING)
        idle()
        // The pager is on page 1, the my-booking tab, when the list opens on that tab.
        assertEquals(1, residence.findViewById<ViewPager2>(R.id.vp2NeworkEvent).currentItem)
        // The my-booking list lives in a child fragment of the page; the first child whose view
        // holds rvMyBooking is the one picked.
        tapFirstRow(residence.page()!!.childFragmentManager.fragments.first { it.view?.findViewById<RecyclerView>(R.id.rvMyBooking) != null }.requireView(), R.id.rvMyBooking)
        assertEquals("ResidenceFacilitiesMyBookingDetailALFragment", residence.page()?.javaClass?.simpleName)

        // A second activity on a NeworkList end point checks the NeWork side the same way.
        val nework = open(FacilitiesListingTab.NEWORK_MY_BOOKING, FacilitiesEndPoint.NeworkList(1, 2, FacilitiesListingTab.NEWORK_MY_BOOKING))
        tapFirstRow(nework.page()!!.childFragmentManager.fragments.first { it.view?.findViewById<RecyclerView>(R.id.rvMyBooking) != null }.requireView(), R.id.rvMyBooking)
        assertEquals("FacilitiesMyBookingDetailALFragment", nework.page()?.javaClass?.simpleName)
    }

    @Test
    fun aNeworkMyBookingTabWithNoBookingsLeavesTheFacilitiesListInPlace() {
        // no bookings: the booking list answers NoSuchElementException, which means an empty list
        loadKoinModules(module(override = true) {
            factory { ServicesScreenFixture.pending(GetFacilitiesMyBookingListUseCase::class.java, mapOf("invoke" to Single.error<Any>(NoSuchElementException()))) }
        })
        val activity = open(FacilitiesListingTab.NEWORK_ALL_FACILITIES, FacilitiesEndPoint.NeworkList(1, 2, FacilitiesListingTab.NEWORK_ALL_FACILITIES))
        // getViewModel returns the view model scoped to the page fragment, the same instance the
        // screen itself uses.
        val viewModel = activity.page()!!.getViewModel<FacilitiesListALViewModel>()
        assertEquals(1, viewModel.getFacilitiesLiveData.value?.size)

        // Tab index 1 is the my-booking tab; after the failed booking request, the facilities
        // LiveData still holds its one facility.
        viewModel.onTabChange(1)
        idle()
        assertEquals(1, viewModel.getFacilitiesLiveData.value?.size)
    }

    @Test
    fun aPendingBookingPaysByFpsOrIsAskedToBindKDollars() {
        val activity = open(FacilitiesListingTab.RESIDENCE_MY_BOOKING, FacilitiesEndPoint.ResidenceBookingDetail(7, 42))
        activity.page()!!.requireView().findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        // The cast fails the test if Reserve led anywhere other than the payment method page.
        val payment = activity.page() as ResidenceFacilitiesPaymentMethodALFragment

        payment.binding.clPayByFps.performClick()
        idle()
        // The FPS dialog opens as a child of the payment fragment.
        assertNotNull(payment.childFragmentManager.fragments.filterIsInstance<ResidenceFacilitiesFPSDialogFragment>().single().view)

        // without a bound K Dollar account, K Dollar offers the KDP sign-up
        payment.binding.clPayWithKDollar.performClick()
        idle()
        // The sign-up dialog sits on the activity's fragment manager; its primary button routes to
        // the login-register flow.
        activity.supportFragmentManager.fragments.filterIsInstance<GeneralDialogFragment>().single().onPrimaryButtonClick!!()
        // The KDPMigration end point carries the AL app style, and it is the only route taken in
        // this test.
        assertEquals(LoginRegisterEndPoint.KDPMigration(AppStyle.AL), (ServicesScreenFixture.routed.single() as LoginRegisterBundle).endPoint)
    }

    @Test
    fun theKDollarsPageShowsTheBookingToPay() {
        // The end point carries the booking itself, including a point balance of 500; the title
        // shown on the page is the name argument.
        val activity = open(FacilitiesListingTab.RESIDENCE_MY_BOOKING, FacilitiesEndPoint.ResidencePayWithKDollars(7, 42, 5, 3, "", "Pool", "Lane 1",
            "2026-12-20", "RB-42", "Flat A", 120.0, KDPUser(), KDPUserPointBalance(currentKPoint = 500), "Tower 1"))
        assertEquals("Pool", activity.findViewById<TextView>(R.id.tvItemTitle).text.toString())
    }

    @Test
    fun severalFlatsOpenTheSelectFlatSheetAndReserveTheConfirmSheet() {
        val flat = ALUserProperty(1, null, "Flat A", null, 7, true, false, false, null, 5, null, null, null, null, null)
        // Two flats, the second a copy with address id 2 and its own display name, make Reserve
        // ask which flat to book for.
        ALUserManager.userData = ALUser(propertyList = listOf(flat, flat.copy(addressId = 2, displayName = "Flat B")))
        val activity = open(FacilitiesListingTab.RESIDENCE_ALL_AMENITIES)
        tapFirstRow(activity.page()!!.requireView(), R.id.rvFacilities)
        val preview = activity.page()!!
        preview.requireView().findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        // The select-flat sheet is a child of the preview fragment.
        val sheet = preview.childFragmentManager.fragments.filterIsInstance<ResidenceFacilitiesSelectFlatALBottomFragment>().single()
        // Choosing the first flat replaces the preview in fcContainer with the reservation page.
        tapFirstRow(sheet.requireView(), R.id.rv_flat_list)
        val reservation = activity.page()!!
        assertEquals("FacilitiesResidenceDetailALFragment", reservation.javaClass.simpleName)

        reservation.requireView().findViewById<OneAppButton>(R.id.btnReserve).listener!!.onButtonClick()
        idle()
        // Reserve on the reservation page opens the confirm sheet as a child of that page.
        assertNotNull(reservation.childFragmentManager.fragments.filterIsInstance<ResidenceFacilitiesConfirmBookingBottomFragment>().single().view)
    }
}
