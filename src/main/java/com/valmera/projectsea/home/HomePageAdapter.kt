/*
 * Supplies ViewPager2 pages for the home screen's bottom navigation. Each position in pageList
 * maps to a fragment chosen by the item's page type and, for most types, by the bundle's app
 * style. Combinations without a dedicated screen fall back to a blank Fragment, so the pager has a
 * page for every item.
 */
package com.valmera.projectsea.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.al.home.HomeALFragment
import com.valmera.projectsea.home.al.nework.NeworkALFragment
import com.valmera.projectsea.home.al.residence.ResidenceALBundle
import com.valmera.projectsea.home.al.residence.ResidenceALFragment
import com.valmera.projectsea.home.humansa.home.HomeHumansaFragment
import com.valmera.projectsea.home.k11.home.HomeK11Fragment
import com.valmera.projectsea.home.memberclub.MemberClubFragment
import com.valmera.projectsea.home.ui.home.bottomnav.BottomNavItemDisplayModel
import org.koin.java.KoinJavaComponent

class HomePageAdapter(
  fragmentManager: FragmentManager,
  lifecycle: Lifecycle,
  private val bundle: HomeBundle?,
  private val pageList: List<BottomNavItemDisplayModel>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

  /**
   * Resolved lazily from Koin on first access, which only happens when an EShop page is created
   * for a K11, ELEVEN_SKIES, FOREST or KLS83 style.
   */
  private val routineAction: HomeRoutineAction by KoinJavaComponent.inject(HomeRoutineAction::class.java)

  override fun createFragment(position: Int): Fragment = when (val type = pageList[position].type) {
    // A null bundle or style is handled like KDP and yields an empty page; for example, bundle =
    // null with type Home gives Fragment().
    HomePageType.Home -> when (bundle?.appStyle) {
      null, AppStyle.KDP -> Fragment()

      AppStyle.K11, AppStyle.ELEVEN_SKIES, AppStyle.FOREST, AppStyle.KLS83 -> HomeK11Fragment.create()

      AppStyle.AL -> HomeALFragment.create()

      AppStyle.HUMANSA -> HomeHumansaFragment.create()
    }

    HomePageType.EShop -> when (bundle?.appStyle) {
      AppStyle.K11, AppStyle.ELEVEN_SKIES, AppStyle.FOREST, AppStyle.KLS83 ->
        routineAction.createK11EShop()
      else -> Fragment()
    }

    is HomePageType.Residence -> when (bundle?.appStyle) {
      // The estate id is carried from the nav item into the residence bundle, so each Residence
      // item opens its own estate.
      AppStyle.AL -> ResidenceALFragment.create(
        bundle = ResidenceALBundle(
          estateId = type.estateId
        )
      )
      else -> Fragment()
    }

    is HomePageType.NeWork -> when (bundle?.appStyle) {
      AppStyle.AL -> NeworkALFragment.create()
      else -> Fragment()
    }

    HomePageType.Member -> MemberClubFragment()

    HomePageType.Earn -> Fragment()

  }

  /**
   * The count must match pageList because createFragment indexes into it by position.
   */
  override fun getItemCount(): Int = pageList.size

}
