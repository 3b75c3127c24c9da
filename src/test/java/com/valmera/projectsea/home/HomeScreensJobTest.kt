package com.valmera.projectsea.home

import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.ALUserNetworkOffice
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.home.al.home.property.HomeALProperty
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.valmera.projectsea.ServicesScreenFixture
import com.valmera.projectsea.ServicesScreenFixture.open
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPBundle
import com.valmera.projectsea.base.bundle.memberclubkdp.MemberClubKDPEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.al.home.HomeALFragment
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleActivity
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListFragment
import com.valmera.projectsea.home.humansa.home.HomeHumansaFragment
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalFragment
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
import org.koin.dsl.module
import com.valmera.projectsea.api.api.k11.K11Api
import com.valmera.projectsea.general.oneapp.pipl.page.usecase.OneAppPIPLPageUseCase
import com.valmera.projectsea.api.api.k11.response.DirectoryShopListResponse
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListUseCase
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListViewModel
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalViewModel
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPThemeModel
import com.valmera.projectsea.home.memberclub.member.kdp.usecase.MemberClubMemberKDPUseCase
import io.reactivex.rxjava3.core.Single

/**
 * The home screens of the other brands (the K11 home is StartTest's): HomeActivity from the home
 * bundles that ALRoutine and HumansaRoutine build, the member club tab, the KDP member centre
 * (KDPRoutine's KDP_MEMBER_CENTER) and The Forest's sport and lifestyle list (TheForest_LIST).
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreensJobTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ServicesScreenFixture.start(HomeConstants.modules, module {
            factory { ServicesScreenFixture.pending(K11Api.DirectoryApi::class.java) }
            // the Humansa home reads the AL user's info through general's PIPL page use case
            factory { ServicesScreenFixture.pending(OneAppPIPLPageUseCase::class.java) }
        })
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun home(style: AppStyle, mall: MallCode, endPoint: HomeEndPoint = HomeEndPoint.Default()) = open(
        HomeActivity::class.java,
        HomeActivity.getIntent(context, HomeBundle(style, mall, mall.pageCode, endPoint))
    )

    /** The screen's fragments shown, nested ones (tab pages, child pages) included. */
    private fun shown(manager: FragmentManager): List<String> = manager.fragments.filter { it.isAdded && it.view != null }
        .flatMap { listOf(it.javaClass.simpleName) + shown(it.childFragmentManager) }

    private fun assertShows(activity: FragmentActivity, vararg pages: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shown(activity.supportFragmentManager)
        assertTrue(shown.toString(), shown.containsAll(pages.toList()))
    }

    /** The AL home's feed tabs, each put in place as the pager goes to it; returns the pages shown. */
    private fun alFeedTabPages(activity: FragmentActivity): Set<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeALFragment>().single()
        val pager = home.requireView().findViewById<ViewPager2>(R.id.viewpager)
        return (pager.adapter!!.itemCount - 1 downTo 0).flatMap { tab ->
            pager.setCurrentItem(tab, false)
            shadowOf(Looper.getMainLooper()).idle()
            shown(home.childFragmentManager)
        }.toSet()
    }

    private inline fun <reified F : Fragment> assertOn(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), activity.supportFragmentManager.fragments.any { it is F && it.view != null })
    }

    @Test
    fun alHome() {
        val activity = home(AppStyle.AL, MallCode.AL_HOME)
        assertOn<HomeALFragment>(activity)
        // a guest's feed tabs (the first, what's new, is a member's test's: this pager is not laid out here)
        val pages = alFeedTabPages(activity)
        assertTrue(pages.toString(), pages.containsAll(listOf("HomeHappeningALFragment", "HomePromotionALFragment")))
        // the property row's add item opens the add-property sheet
        activity.supportFragmentManager.fragments.filterIsInstance<HomeALFragment>().single().onClick(HomeALProperty.AddItem())
        assertShows(activity, "HomeAlPropertyAddBottomFragment")
    }

    /** A signed-in AL owner: the what's new and privileges feed tabs, the residence and NeWork owner pages and the member club's member page. */
    @Test
    fun alMemberPages() {
        // storing the user logs its analytics through Firebase, which the app starts at launch
        ServicesScreenFixture.startFirebase(context)
        val flat = ALUserProperty(9, "1 Road", "Flat A", "E1", 1, true, false, false, "Owner", 5, null, null, null, false, null)
        val office = ALUserNetworkOffice(1, "T1", null, "1 Road", "", "", "", "10", "", "Co", true, 1, 1, false, false, false)
        ALUserManager.setMemberIdAndApiKey(1, "key", needClearLoginUser = false)
        ALUserManager.updateUserData(ALUser(memberId = 1, propertyList = listOf(flat), networkOffice = office))
        try {
            val pages = alFeedTabPages(home(AppStyle.AL, MallCode.AL_HOME))
            assertTrue(pages.toString(), pages.containsAll(listOf("HomeWhatsNewALFragment", "HomePrivilegeALFragment")))
            assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.Residence("1"))), "ResidenceOwnerALFragment")
            assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.NeWork("1"))), "NeworkOwnerALFragment")
            assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.AL())), "MemberClubMainALFragment", "MemberClubMemberALFragment")
        } finally {
            ALUserManager.logoutClearLocalDataToken()
        }
    }

    @Test
    fun alResidenceAndNeworkTabs() {
        // a guest sees each tab's guest page
        assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.Residence("1"))), "ResidenceALFragment", "ResidenceGuestALFragment")
        assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.NeWork("T1"))), "NeworkALFragment", "NeworkGuestALFragment")
    }

    @Test
    fun humansaHome() {
        assertOn<HomeHumansaFragment>(home(AppStyle.HUMANSA, MallCode.HUMANSA))
    }

    @Test
    fun memberClubTab() {
        // a guest's K11 and AL member clubs show their guest page
        assertShows(home(AppStyle.K11, MallCode.MUSEA, HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11())), "MemberClubFragment", "MemberClubMainK11Fragment", "MemberClubGuestFragment")
        assertShows(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.AL())), "MemberClubFragment", "MemberClubMainALFragment", "MemberClubGuestFragment")
    }

    @Test
    fun kdpMemberCentre() {
        val bundle = MemberClubKDPBundle(AppStyle.KDP, MallCode.Empty, MemberClubKDPEndPoint.Main(), NavigationEnterStyle.NoAnimation)
        assertOn<MemberClubMemberKDPOriginalFragment>(open(MemberClubKDPActivity::class.java, MemberClubKDPActivity.getIntent(context, bundle)))
    }

    @Test
    fun forestSportAndLifestyle() {
        val bundle = AnyPageAppBundle(appStyle = AppStyle.FOREST, pageCode = PageCode.TheForest_LIST, mallCode = MallCode.THE_FOREST)
        assertOn<ForestSportLifeStyleListFragment>(open(ForestSportLifeStyleActivity::class.java, ForestSportLifeStyleActivity.getIntent(context, bundle)))
    }

    /** The list loaded again after a floor was chosen shows every shop, and its floor label says all floors again. */
    @Test
    fun forestSportAndLifestyleReloadAfterAFloorChoice() {
        val viewModel = ForestSportLifeStyleListViewModel(context, ServicesScreenFixture.TrampolineSchedulers(),
            ServicesScreenFixture.pending(ForestSportLifeStyleListUseCase::class.java, mapOf("getLifeStyleList" to Single.just(DirectoryShopListResponse(floors = listOf("G/F"))))))
        val allFloors = viewModel.selectedFloor.value
        viewModel.onEvent(ForestSportLifeStyleListViewModel.ForestSportLifeStyleListEvent.OnPageInit)
        ServicesScreenFixture.idleUntil {
            viewModel.onFilterEvent(ForestSportLifeStyleListViewModel.FloorFilterEvent.OnFloorSelected(1))
            viewModel.selectedFloor.value == "G/F"
        }
        assertEquals("G/F", viewModel.selectedFloor.value)
        viewModel.onEvent(ForestSportLifeStyleListViewModel.ForestSportLifeStyleListEvent.OnPageInit)
        ServicesScreenFixture.idleUntil { viewModel.selectedFloor.value == allFloors }
        assertEquals(allFloors, viewModel.selectedFloor.value)
    }

    /** A failed K Dollar balance request on the KDP member centre ends its loading, so the balance text shows again. */
    @Test
    fun kdpMemberCentreBalanceFailureEndsTheLoading() {
        val viewModel = MemberClubMemberKDPOriginalViewModel(context, ServicesScreenFixture.TrampolineSchedulers(),
            ServicesScreenFixture.pending(MemberClubMemberKDPUseCase::class.java, mapOf("getMemberPointBalance" to Single.error<Any>(IllegalStateException("offline")))),
            MemberClubMemberKDPThemeModel())
        viewModel.getMemberPointBalanceApi()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, viewModel.kDollarLoadingLiveData.value?.isShow)
    }
}
