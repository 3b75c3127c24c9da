package com.valmera.projectsea.home

import android.os.Looper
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
import com.valmera.projectsea.home.al.residence.ResidenceALFragment
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleActivity
import com.valmera.projectsea.home.forest.sportandlifestyle.ForestSportLifeStyleListFragment
import com.valmera.projectsea.home.humansa.home.HomeHumansaFragment
import com.valmera.projectsea.home.memberclub.MemberClubFragment
import com.valmera.projectsea.home.memberclub.member.kdp.MemberClubMemberKDPOriginalFragment
import org.junit.After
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
            // the Humansa home reads the AL user's info through general's PIPL page use case (P11)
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

    private inline fun <reified F : Fragment> assertOn(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }.toString(), activity.supportFragmentManager.fragments.any { it is F && it.view != null })
    }

    @Test
    fun alHome() {
        assertOn<HomeALFragment>(home(AppStyle.AL, MallCode.AL_HOME))
    }

    @Test
    fun alResidenceAndNeworkTabs() {
        assertOn<ResidenceALFragment>(home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.Residence("1"))))
        val nework = home(AppStyle.AL, MallCode.AL_HOME, HomeEndPoint.GotoTab(HomePageType.NeWork("T1")))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(nework.supportFragmentManager.fragments.any { it.javaClass.simpleName == "NeworkALFragment" && it.view != null })
    }

    @Test
    fun humansaHome() {
        assertOn<HomeHumansaFragment>(home(AppStyle.HUMANSA, MallCode.HUMANSA))
    }

    @Test
    fun memberClubTab() {
        assertOn<MemberClubFragment>(home(AppStyle.K11, MallCode.MUSEA, HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11())))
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
}
