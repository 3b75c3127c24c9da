/*
 * Opens each residence information activity under Robolectric through ServicesScreenFixture and
 * checks which fragment ends up in R.id.fcContainer. Several tests then follow a flow further by
 * clicking views or calling page callbacks directly. Koin is started before every test with
 * GeneralConstants' and ALResidenceMapConstants' modules and stopped after it. Tests that need set
 * results from a use case stop Koin first and start it again with an overriding module. Each click
 * comes after the main looper has idled for one second, and a plain idle follows so that work
 * posted by the click runs before the assertions.
 */
package com.valmera.projectsea.general

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.bundle.gallery.GalleryBundle
import com.valmera.projectsea.base.bundle.gallery.GalleryEndPoint
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALBundle
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALEndPoint
import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALBundle
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairEndPoint
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapEndPoint
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.bundle.transport.TransportEndPoint
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.al.eateasy.EatEasyALActivity
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentActivity
import com.valmera.projectsea.general.al.floorplan.FloorPlanALActivity
import com.valmera.projectsea.general.al.gallery.residence.ALResidenceGalleryActivity
import com.valmera.projectsea.general.al.guestregistration.residence.ALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.guestregistration.residence.BeforeALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapConstants
import com.valmera.projectsea.general.al.propertyinfo.ALPropertyInfoActivity
import com.valmera.projectsea.general.al.transport.residence.ALResidenceTransportActivity
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentActivity
import android.os.Looper
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.GoToResidenceGuestRegistrationDetail
import com.valmera.projectsea.general.al.guestregistration.residence.calendar.ALResidenceGuestRegCalendarFragment
import com.valmera.projectsea.general.al.guestregistration.residence.newguestreg.ALResidenceGuestRegNewGuestFragment
import com.valmera.projectsea.general.al.guestregistration.residence.record.ALResidenceGuestRegDetailFragment
import org.junit.Assert.assertNotNull
import com.valmera.projectsea.general.al.guestregistration.residence.editreg.ALResidenceGuestRegEditGuestFragment
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import java.time.Duration
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.general.al.guestregistration.residence.multipleflat.ALResidenceGuestRegMultipleFlatBottomSheetFragment
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.appflow.model.al.CodeMaint
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import com.valmera.projectsea.general.al.transport.residence.usecase.GetTransportDataUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.dsl.module
import android.net.Uri
import android.view.View
import com.valmera.projectsea.base.general.usecase.DownScaleImageUseCase
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.ALUploadDocumentNeworkConfirmFragment
import com.valmera.projectsea.general.al.uploaddocument.nework.uploaddocument.usecase.ALUploadDocumentNeworkUseCase
import com.valmera.projectsea.general.al.uploaddocument.success.ALUploadDocumentSuccessDialogFragment
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The residence's information pages as ALRoutine opens them (AL_RESIDENCE_FLOORPLAN, _GALLERY,
 * _PROPERTY_INFO, _HOME_REPAIR, _LOCATION and AL_EAT_EASY): each activity puts the
 * first page of its flow, as its routine picks it from the bundle, in its container.
 */
@RunWith(RobolectricTestRunner::class)
class ResidenceInfoScreensJobTest {

    /**
     * A getter rather than a stored value, so the application is read from RuntimeEnvironment each
     * time a test builds an intent.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test begins with Koin started; tests that need other
     * definitions must call stopKoin before starting it again.
     */
    @Before
    fun setUp() = ServicesScreenFixture.start(GeneralConstants.modules + ALResidenceMapConstants.modules)

    @After
    fun tearDown() {
        // Stopping Koin here lets the next test's setUp start it again from scratch instead of
        // finding a context that is still running.
        stopKoin()
    }

    /**
     * Returns the simple class name of the fragment in fcContainer, or null when the container is
     * empty, so a failed check shows the name that actually appeared rather than a cast error.
     */
    private fun <A : FragmentActivity> firstPage(type: Class<A>, intent: Intent): String? =
        ServicesScreenFixture.open(type, intent).supportFragmentManager.findFragmentById(R.id.fcContainer)?.javaClass?.simpleName

    @Test
    fun floorPlanGalleryAndPropertyInfo() {
        // The floor plan deep link with "12" is expected to land directly on FloorPlanALFragment;
        // the gallery and property info cases below check their own first fragments the same way.
        assertEquals("FloorPlanALFragment", firstPage(FloorPlanALActivity::class.java, FloorPlanALActivity.getIntent(app,
            FloorPlanALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_FLOORPLAN, FloorPlanALEndPoint.DeepLink("12"), NavigationEnterStyle.LeftInLeftOut))))
        assertEquals("ALResidenceGalleryFragment", firstPage(ALResidenceGalleryActivity::class.java, ALResidenceGalleryActivity.getIntent(app,
            GalleryBundle(AppStyle.AL, MallCode.Empty, GalleryEndPoint.Landing("12")))))
        assertEquals("ALPropertyInfoMainFragment", firstPage(ALPropertyInfoActivity::class.java, ALPropertyInfoActivity.getIntent(app,
            ALPropertyInfoBundle(AppStyle.AL, MallCode.Empty, estateId = 12))))
    }

    @Test
    fun shuttleBusHotspotsLocationAndHomeRepair() {
        // All three map cases open the same ALResidenceMapActivity and differ only in page code
        // and end point, so the three different fragment names show that the activity chooses its
        // first page from the bundle.
        assertEquals("ALResidenceShuttleBusFragment", firstPage(ALResidenceMapActivity::class.java, ALResidenceMapActivity.getIntent(app,
            ResidenceMapBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_SHUTTLE_BUS, ResidenceMapEndPoint.ShuttleBus("12")))))
        assertEquals("ALResidenceHotspotsFragment", firstPage(ALResidenceMapActivity::class.java, ALResidenceMapActivity.getIntent(app,
            ResidenceMapBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_HOTSPOTS, ResidenceMapEndPoint.Hotspots("12")))))
        assertEquals("ALResidenceLocationFragment", firstPage(ALResidenceMapActivity::class.java, ALResidenceMapActivity.getIntent(app,
            ResidenceMapBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_LOCATION, ResidenceMapEndPoint.Location("12")))))
        // The home repair Detail end point opens the resident detail fragment as its first page,
        // not a list.
        assertEquals("ALHomeRepairDetailResidentFragment", firstPage(ALHomeRepairActivity::class.java, ALHomeRepairActivity.getIntent(app,
            HomeRepairBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_HOME_REPAIR, HomeRepairEndPoint.Detail("12")))))
    }

    @Test
    fun eatEasyLanding() {
        // EatEasyALEndPoint.Landing takes two numbers here, and the landing page is expected to
        // open with them.
        assertEquals("EatEasyALFragment", firstPage(EatEasyALActivity::class.java, EatEasyALActivity.getIntent(app,
            EatEasyALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_EAT_EASY, EatEasyALEndPoint.Landing(1, 2), NavigationEnterStyle.LeftInLeftOut))))
    }

    @Test
    fun transportEstateDocumentAndUploadDocument() {
        assertEquals("ALResidenceTransportFragment", firstPage(ALResidenceTransportActivity::class.java, ALResidenceTransportActivity.getIntent(app,
            TransportBundle(AppStyle.AL, MallCode.Empty, TransportEndPoint.Landing("12")))))
        assertEquals("ALEstateDocumentMainFragment", firstPage(ALEstateDocumentActivity::class.java, ALEstateDocumentActivity.getIntent(app,
            ALEstateDocumentBundle(mallCode = MallCode.Empty, endPoint = DocumentEndPoint.OwnerArea(), estateId = 12))))
        // A resident list page built from an empty property list still opens the list fragment
        // rather than leaving the container empty.
        assertEquals("ALUploadDocumentResidentListFragment", firstPage(ALUploadDocumentActivity::class.java, ALUploadDocumentActivity.getIntent(app,
            UploadDocumentBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_UPLOAD_DOCUMENT_RESIDENT, UploadDocumentEndPoint.ResidentListPage(listOf())))))
    }

    @Test
    fun theNeworkUploadOpensItsConfirmPageWhichSendsThePhotoAndShowsItsSuccess() {
        // setUp already started Koin, so it has to be stopped before ServicesScreenFixture.start
        // can be called again with the overriding module.
        stopKoin()
        // The temporary file is the photo that the down-scaling use case hands back, so the upload
        // has a real file to work with.
        val photo = File.createTempFile("card", ".jpg")
        // Only GeneralConstants' modules are loaded here; override = true lets the two factories
        // below replace the definitions those modules give for the same types.
        ServicesScreenFixture.start(GeneralConstants.modules, module(override = true) {
            // execute emits the temp file once, as if the picked image had already been
            // down-scaled.
            factory { ServicesScreenFixture.pending(DownScaleImageUseCase::class.java, mapOf("execute" to Observable.just(photo))) }
            // updateOfficeAddress succeeds at once with an empty OkHttp response body, which is
            // what lets the success dialog appear.
            factory { ServicesScreenFixture.pending(ALUploadDocumentNeworkUseCase::class.java, mapOf("updateOfficeAddress" to Single.just("".toResponseBody()))) }
        })
        // The NeworkConfirmPage end point opens the confirm page directly; its arguments are
        // passed in as they stand.
        val upload = ServicesScreenFixture.open(ALUploadDocumentActivity::class.java, ALUploadDocumentActivity.getIntent(app, UploadDocumentBundle(AppStyle.AL,
            MallCode.Empty, PageCode.AL_UPLOAD_DOCUMENT_NEWORK, UploadDocumentEndPoint.NeworkConfirmPage(1, 2, 3, "Tower", "Company", "3/F", "", "IT", "Staff"))))
        // The cast throws ClassCastException if any other fragment holds the container, which
        // fails the test before the steps below run.
        val page = upload.supportFragmentManager.findFragmentById(R.id.fcContainer) as ALUploadDocumentNeworkConfirmFragment
        // The proof photo area being present shows that the confirm page's layout has been
        // inflated into the activity.
        assertNotNull(upload.findViewById(R.id.clProofPhoto))

        // a photo taken, Upload sends it and the success popup follows
        page.onImageReceive(Uri.parse("content://media/external/images/1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps count after 600 ms
        // Pressing Upload sends the photo received above through the overridden use case.
        upload.findViewById<View>(R.id.btnUpload).performClick()
        // Runs everything queued on the main looper, so results the click posted there are
        // delivered before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails on zero or on several success dialogs, and a non-null view shows that the
        // dialog was created, not just added.
        assertNotNull(page.childFragmentManager.fragments.filterIsInstance<ALUploadDocumentSuccessDialogFragment>().single().view)
    }

    @Test
    fun aFlatOfTheUploadListOpensItsConfirmPage() {
        // The same positional property shape is used in the several-flats test, except that the
        // eighth argument here is true.
        val flat = ALUserProperty(9, "1 Road", "Flat A", null, 12, true, false, true, "Owner", 5, null, null, null, null, null)
        val upload = ServicesScreenFixture.open(ALUploadDocumentActivity::class.java, ALUploadDocumentActivity.getIntent(app,
            UploadDocumentBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_UPLOAD_DOCUMENT_RESIDENT, UploadDocumentEndPoint.ResidentListPage(listOf(flat)))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows ignore taps in the first 600 ms
        // The !! fails if row 0 has not been laid out; clicking the first row should replace the
        // list with that flat's confirm page.
        upload.findViewById<RecyclerView>(R.id.rvUploadDocument).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // clProofPhoto only exists on the confirm page, so finding it shows that the list was
        // replaced.
        assertNotNull(upload.findViewById(R.id.clProofPhoto))
    }

    @Test
    fun guestRegistrationWithItsFlatOpensTheCalendarAndItsPages() {
        // The calendar web data here carries a second value, "34", while the several-flats test
        // gives only the estate value and takes the unit from the chosen flat.
        val bundle = ALResidenceGuestRegBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_GUEST_REGISTRATION,
            ALResidenceGuestRegEndPoint.Landing(ALResidenceGuestRegCalendarWebData("12", "34"), null), NavigationEnterStyle.NoAnimation)
        // The Before activity does not show the calendar itself; it starts
        // ALResidenceGuestRegActivity, whose intent is read back from its shadow.
        val before = ServicesScreenFixture.open(BeforeALResidenceGuestRegActivity::class.java, BeforeALResidenceGuestRegActivity.getIntent(app, bundle))
        // nextStartedActivity is the intent the Before activity started, and it is null if that
        // activity started nothing, so opening it here checks that the hand-off happened.
        val reg = ServicesScreenFixture.open(ALResidenceGuestRegActivity::class.java, shadowOf(before).nextStartedActivity)
        val calendar = reg.supportFragmentManager.findFragmentById(R.id.fcContainer) as ALResidenceGuestRegCalendarFragment

        // its add icon opens a new registration, its web page's command a record
        calendar.actionbarModel.onClickIconRight!!()
        // Idling lets the fragment transaction from the add icon commit before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // as? yields null for any other fragment, so assertNotNull fails unless the new guest page
        // replaced the calendar.
        assertNotNull(reg.supportFragmentManager.findFragmentById(R.id.fcContainer) as? ALResidenceGuestRegNewGuestFragment)
        // The command is called on the calendar's listener even though the new guest page is now
        // on top; it is expected to put the record page for "5" into the container.
        calendar.webPageModel.listener.callCustomCommand(GoToResidenceGuestRegistrationDetail("5"))
        shadowOf(Looper.getMainLooper()).idle()
        val record = reg.supportFragmentManager.findFragmentById(R.id.fcContainer) as ALResidenceGuestRegDetailFragment
        // A non-null view shows that the record page went through view creation, not only that it
        // was added.
        assertNotNull(record.view)
        // the record's edit icon opens its edit page
        record.actionbarModel.onClickIconRight!!()
        // The edit page is reached from the record's own action bar, so this step depends on the
        // record page from 186 still being in the container.
        shadowOf(Looper.getMainLooper()).idle()
        // The safe cast and ?.view together check both that the fragment is the edit page and that
        // its view exists.
        assertNotNull((reg.supportFragmentManager.findFragmentById(R.id.fcContainer) as? ALResidenceGuestRegEditGuestFragment)?.view)
    }

    @Test
    fun guestRegistrationForSeveralFlatsAsksWhichFlatFirst() {
        // storing the user logs its analytics through Firebase, which the app starts at launch
        ServicesScreenFixture.startFirebase(app)
        // The eighth argument here is false, unlike the single-flat upload test.
        val flat = ALUserProperty(9, "1 Road", "Flat A", null, 12, true, false, false, "Owner", 5, null, null, null, null, null)
        // The second flat is a copy of the first with its own address id, display address and unit
        // id 6; two properties are what make the Before activity ask which flat to use.
        ALUserManager.updateUserData(ALUser(propertyList = listOf(flat, flat.copy(addressId = 10, displayAddress = "2 Road", unitId = 6))))
        // The try/finally clears the stored user even when an assertion fails, so later tests do
        // not start with these two flats.
        try {
            val bundle = ALResidenceGuestRegBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_GUEST_REGISTRATION,
                ALResidenceGuestRegEndPoint.Landing(ALResidenceGuestRegCalendarWebData("12"), null), NavigationEnterStyle.NoAnimation)
            val before = ServicesScreenFixture.open(BeforeALResidenceGuestRegActivity::class.java, BeforeALResidenceGuestRegActivity.getIntent(app, bundle))
            // The bottom sheet is added to the Before activity itself; single() requires exactly
            // one of them.
            val sheet = before.supportFragmentManager.fragments.filterIsInstance<ALResidenceGuestRegMultipleFlatBottomSheetFragment>().single()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows ignore taps in the first 600 ms
            // Position 1 is the second flat, the copy whose unitId is 6.
            sheet.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // the second flat's unit goes on to the calendar
            val landing = shadowOf(before).nextStartedActivity.getParcelableExtra<ALResidenceGuestRegBundle>(BeforeALResidenceGuestRegActivity.BUNDLE_AL_RESI_GUEST_REG)
            // "6" is the copied flat's unitId written into the calendar web data, which shows that
            // the tapped row, not the first flat, decided the unit.
            assertEquals("6", (landing!!.endPoint as ALResidenceGuestRegEndPoint.Landing).webData.unitId)
        } finally {
            // Logging out clears the local user data and token that updateUserData stored.
            ALUserManager.logoutClearLocalDataToken()
        }
    }

    @Test
    fun transportShowsATabPerKindWithItsRoutes() {
        // Koin is restarted so that the overriding GetTransportDataUseCase below is the one the
        // transport page receives.
        stopKoin()
        ServicesScreenFixture.start(GeneralConstants.modules, module(override = true) {
            // execute returns two items of kinds BUS and FERRY; only the BUS item has a route list
            // value.
            factory { ServicesScreenFixture.pending(GetTransportDataUseCase::class.java, mapOf("execute" to Single.just(listOf(
                ALResidenceTransportItem("BUS", 5.0, "Route 1", "Gate", "Station"), ALResidenceTransportItem("FERRY", null, "Pier", "", ""))))) }
        })
        // The Transport codes BUS and FERRY give the two kinds their names and order numbers 1 and
        // 2, which the pager uses to build one page per kind.
        ServicesScreenFixture.withAlAppData(codes = listOf(CodeMaint("Transport", "BUS", "Bus", null, 1), CodeMaint("Transport", "FERRY", "Ferry", null, 2))) {
            val transport = ServicesScreenFixture.open(ALResidenceTransportActivity::class.java, ALResidenceTransportActivity.getIntent(app,
                TransportBundle(AppStyle.AL, MallCode.Empty, TransportEndPoint.Landing("12"))))
            val pager = transport.findViewById<ViewPager2>(R.id.vp2TransportContent)
            // idleUntil keeps idling until the pager's adapter has two items, because the tabs
            // only appear once both the data and the codes have been applied.
            ServicesScreenFixture.idleUntil { pager.adapter?.itemCount == 2 }
            assertEquals(2, pager.adapter?.itemCount)
            // the first kind's page lists its route
            val routes = transport.supportFragmentManager.fragments.single().childFragmentManager.fragments.first().requireView()
                .findViewById<RecyclerView>(R.id.rvTransportContentList)
            // One row is expected because the BUS kind has a single transport item.
            ServicesScreenFixture.idleUntil { routes.adapter?.itemCount == 1 }
            assertEquals(1, routes.adapter!!.itemCount)
        }
    }
}
