/*
 * Opens the AL residence service activities under Robolectric through ServicesScreenFixture and
 * checks their first pages, how their tiles route, and how their lists fill. Every test starts
 * with Koin loaded with GeneralConstants' and ALResidenceMapConstants' modules, and Koin is
 * stopped after it. Tests that need set use case results, or the key data module, stop Koin and
 * start it again with their own modules. Routing is checked through ServicesScreenFixture.routed,
 * which collects the bundles a tap sends. The card app selector test sets up its own
 * AppCompatActivity host, routes the sheet onto it, and reads the chosen estate back through a
 * fragment result listener.
 */
package com.valmera.projectsea.general

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.bundle.general.officeaddress.OfficeAddressALBundle
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem
import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.model.ALResidenceServiceIcon
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.al.manageproperty.ManagePropertyALActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapConstants
import com.valmera.projectsea.general.al.manageproperty.ManagePropertyALFragment
import com.valmera.projectsea.general.al.officeaddress.OfficeAddressALActivity
import com.valmera.projectsea.general.al.officeaddress.OfficeAddressALFragment
import com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceALActivity
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALActivity
import com.valmera.projectsea.general.al.usefulcontacts.landing.UsefulContactsLandingALFragment
import androidx.appcompat.app.AppCompatActivity
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomBundle
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorEndPoint
import com.valmera.projectsea.base.bundle.general.cardapp.propertyselector.CardAppPropertySelectorBottomResultBundle
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.api.api.al.response.ALDigitalLockResponse
import com.valmera.projectsea.key_app.keyDataModule
import com.google.gson.Gson
import java.time.Duration
import com.valmera.projectsea.general.al.cardapp.propertyselector.CardAppPropertySelectorBottomFragment
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.routine.routeToKeyPage
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.appflow.model.al.ALContact
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactALContentItem
import com.valmera.projectsea.general.al.usefulcontacts.content.UsefulContactsDataList
import com.valmera.projectsea.general.al.usefulcontacts.landing.usecase.UsefulContactsALUseCase
import io.reactivex.rxjava3.core.Single
import org.koin.dsl.module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The AL residence's service pages as ALRoutine opens them (AL_RESIDENCE_MORE_SERVICE,
 * AL_RESIDENCE_USEFULCONTACTS, the office address and manage-property pages), each over
 * GeneralConstants' and ALResidenceMapConstants' modules, as MyApplication loads them.
 */
@RunWith(RobolectricTestRunner::class)
class ResidenceServicesJobTest {

    /**
     * Read afresh from RuntimeEnvironment on every access, for building intents.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Every test starts with these modules in place; tests that need others stop Koin before
     * starting it again.
     */
    @Before
    fun setUp() = ServicesScreenFixture.start(GeneralConstants.modules + ALResidenceMapConstants.modules)

    @After
    fun tearDown() {
        // Stops Koin so that the next test's start does not meet a context that is still running.
        stopKoin()
    }

    /**
     * Builds a more-service tile from a service icon: iconKey becomes the image, typeKey serves as
     * both name and iconType, and the verified flag decides whether tapping the tile routes
     * anywhere.
     */
    private fun tile(icon: ALResidenceServiceIcon, verified: Boolean) = ResidenceMoreServiceItem(
        image = AssetFile.Image(icon.iconKey), name = icon.typeKey, isVerifyUser = verified, iconType = icon.typeKey,
        homeIcon = icon, isVerifyUserFromArtisLockPair = false, destinationId = null, dataId = null,
    )

    @Test
    fun moreServicesShowsTheTilesAndAVerifiedTileOpensItsPage() {
        // estateId "12" is the value the useful contacts bundle is expected to carry on at 337.
        val bundle = ResidenceMoreServiceALBundle(
            mallCode = MallCode.Empty, estateId = "12", isUnderValidate = false, isRejected = false, propertyType = null,
            iconItems = listOf(tile(ALResidenceServiceIcon.USEFULCONTACT, true), tile(ALResidenceServiceIcon.TRANSPORT, false)),
            propertyName = "Tower 1",
        )
        val activity = ServicesScreenFixture.open(ResidenceMoreServiceALActivity::class.java, ResidenceMoreServiceALActivity.getIntent(app, bundle))
        val list = activity.findViewById<RecyclerView>(R.id.rvHomeIconList)
        // Both tiles are listed whether or not they are verified; verification only changes what a
        // tap does.
        assertEquals(2, list.adapter!!.itemCount)

        // the tiles ignore taps within 600 ms of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // an unverified resident's tile only explains itself
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The unverified TRANSPORT tile at position 1 routed nothing.
        assertTrue(ServicesScreenFixture.routed.isEmpty())
        // The verified USEFULCONTACT tile at position 0 is tapped next.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // single() fails unless exactly one bundle was routed in total, and the cast checks that
        // it is a useful contacts bundle.
        val contacts = ServicesScreenFixture.routed.single() as UsefulContactsALBundle
        assertEquals(PageCode.AL_RESIDENCE_USEFULCONTACTS, contacts.pageCode)
        // The estate id is passed on from the more-service bundle to the page that the tile opens.
        assertEquals("12", contacts.estateId)
    }

    @Test
    fun usefulContactsOfficeAddressAndManagePropertyOpenTheirFirstPage() {
        val contacts = ServicesScreenFixture.open(UsefulContactsALActivity::class.java, UsefulContactsALActivity.getIntent(app,
            UsefulContactsALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_USEFULCONTACTS, "12", NavigationEnterStyle.LeftInLeftOut)))
        // Each of these three activities is expected to show its landing fragment in fcContainer
        // as soon as it is opened.
        assertTrue(contacts.supportFragmentManager.findFragmentById(R.id.fcContainer) is UsefulContactsLandingALFragment)

        val office = ServicesScreenFixture.open(OfficeAddressALActivity::class.java, OfficeAddressALActivity.getIntent(app,
            OfficeAddressALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_OFFICE_ADDRESS, NavigationEnterStyle.LeftInLeftOut)))
        assertTrue(office.supportFragmentManager.findFragmentById(R.id.fcContainer) is OfficeAddressALFragment)

        val manage = ServicesScreenFixture.open(ManagePropertyALActivity::class.java, ManagePropertyALActivity.getIntent(app,
            ManagePropertyALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_MANAGE_PROPERTY, NavigationEnterStyle.LeftInLeftOut)))
        assertTrue(manage.supportFragmentManager.findFragmentById(R.id.fcContainer) is ManagePropertyALFragment)
    }

    @Test
    fun theCardAppPropertySelectorListsTheStoredEstatesAndReturnsTheOneTapped() {
        stopKoin()
        // This test loads the key data module instead of ALResidenceMapConstants' modules, because
        // the selector reads its estates through ALKeyAppDataManager.
        ServicesScreenFixture.start(GeneralConstants.modules + keyDataModule)
        // the key part's stored digital-lock answer: a member without an estate code gets no row
        ALKeyAppDataManager.setDigitalLock(Gson().fromJson("""{"cardAppMembers":[{"id":"m1","estateCode":"E1","estateName":"Tower 1"},
            {"id":"m2","estateName":"No code"}]}""", ALDigitalLockResponse::class.java), null)
        // Idling lets any main-thread work queued by setDigitalLock finish before the sheet reads
        // the stored answer.
        shadowOf(Looper.getMainLooper()).idle()
        // KeyRoutine's KEY_CARD_APP_PROPERTY_SELECTOR, as the home page routes it
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val home = controller.setup().get()
        // Routing adds the selector sheet to the host, under the tag used at 369.
        APPRoutine().routeToKeyPage(home, CardAppPropertySelectorBottomBundle(MallCode.Empty, CardAppPropertySelectorEndPoint.CardApp))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.supportFragmentManager.findFragmentByTag(PageCode.KEY_CARD_APP_PROPERTY_SELECTOR.name) as CardAppPropertySelectorBottomFragment
        var chosen: CardAppPropertySelectorBottomResultBundle? = null
        // The listener is keyed by REQUEST_CARD_APP_PROPERTY on the host's fragment manager and
        // tied to the host's lifecycle; it reads the result parcelable under
        // "RESULT_CARD_APP_PROPERTY".
        home.supportFragmentManager.setFragmentResultListener(CardAppPropertySelectorBottomResultBundle.REQUEST_CARD_APP_PROPERTY, home) { _, result ->
            chosen = result.getParcelable("RESULT_CARD_APP_PROPERTY")
        }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvPropertyList)
        // Only member m1, which has estate code "E1", produces a row.
        assertEquals(1, rows.adapter!!.itemCount)
        // Measuring and laying out the list is what creates its view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the rows' double-tap guard
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the only row should send back its estate code "E1" together with the CardApp end
        // point the sheet was opened with.
        assertEquals(CardAppPropertySelectorBottomResultBundle("E1", CardAppPropertySelectorEndPoint.CardApp), chosen)
    }

    @Test
    fun usefulContactsShowAnAllTabAndATabPerKind() {
        stopKoin()
        // The overriding use case returns two contact groups, MGMT and POLICE, with one contact in
        // each.
        ServicesScreenFixture.start(GeneralConstants.modules, module(override = true) {
            factory { ServicesScreenFixture.pending(UsefulContactsALUseCase::class.java, mapOf("getUsefulContacts" to Single.just(listOf(
                UsefulContactsDataList("MGMT", listOf(UsefulContactALContentItem("Office", "21234567", ""))),
                UsefulContactsDataList("POLICE", listOf(UsefulContactALContentItem("Station", "999", ""))))))) }
        })
        // The ALContact entries name the two kinds, which the page needs before it can build a tab
        // for each.
        ServicesScreenFixture.withAlAppData(contacts = listOf(ALContact("MGMT", "Management"), ALContact("POLICE", "Police"))) {
            val contacts = ServicesScreenFixture.open(UsefulContactsALActivity::class.java, UsefulContactsALActivity.getIntent(app,
                UsefulContactsALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_USEFULCONTACTS, "12", NavigationEnterStyle.LeftInLeftOut)))
            ServicesScreenFixture.idleUntil { contacts.findViewById<ViewPager2>(R.id.vp2).adapter != null }
            // Three pages: one All page plus one page for each of the two kinds.
            assertEquals(3, contacts.findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)
            // the All tab lists every contact
            ServicesScreenFixture.idleUntil { contacts.findViewById<RecyclerView>(R.id.rvContentList)?.adapter?.itemCount ?: 0 > 0 }
            // The first rvContentList found is expected to be the All page, which lists the
            // contacts of both kinds, so at least 2 rows.
            assertTrue(contacts.findViewById<RecyclerView>(R.id.rvContentList).adapter!!.itemCount >= 2)
        }
    }

    @Test
    fun usefulContactsHideTheLoadingWhenNoContactsComeBack() {
        stopKoin()
        ServicesScreenFixture.start(GeneralConstants.modules, module(override = true) {
            // getUsefulContacts fails with NoSuchElementException, which stands for no contacts
            // coming back.
            factory { ServicesScreenFixture.pending(UsefulContactsALUseCase::class.java, mapOf("getUsefulContacts" to Single.error<List<UsefulContactsDataList>>(NoSuchElementException()))) }
        })
        ServicesScreenFixture.withAlAppData(contacts = listOf(ALContact("MGMT", "Management"))) {
            val contacts = ServicesScreenFixture.open(UsefulContactsALActivity::class.java, UsefulContactsALActivity.getIntent(app,
                UsefulContactsALBundle(AppStyle.AL, MallCode.Empty, PageCode.AL_RESIDENCE_USEFULCONTACTS, "12", NavigationEnterStyle.LeftInLeftOut)))
            // The loading view must end up GONE even though the use case failed; idleUntil waits
            // for that.
            ServicesScreenFixture.idleUntil { contacts.findViewById<android.view.View>(R.id.vLoading).visibility == android.view.View.GONE }
            assertEquals(android.view.View.GONE, contacts.findViewById<android.view.View>(R.id.vLoading).visibility)
        }
    }
}
