/*
 * Builds the member club tab strip for a ViewPager2. setupTabsView links the TabLayout to the
 * pager, and the mediator calls configureTab for each page to put a MemberClubTabItemView into its
 * tab. A selection listener then recolours the indicator to match the chosen item's style and
 * toggles icon opacity. The tab ids that configureTab assigns are what the listener matches
 * against item positions. Items therefore need positions equal to their page index.
 */
package com.valmera.projectsea.home.memberclub.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.ViewMemberClubTabsBinding

class MemberClubTabView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = ViewMemberClubTabsBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  init {
    initView()
  }

  fun getPlaceholderIcon(appStyle: AppStyle): AssetFile.Image {
    return Placeholder.sizeIcon(appStyle)
  }

  /**
   * K11 gets the gold indicator, and every other style falls back to brown.
   */
  fun getIndicatorColor(appStyle: AppStyle): Int {
    return when (appStyle) {
      AppStyle.K11 -> ContextCompat.getColor(context, R.color.k11_gold_4)
      else -> ContextCompat.getColor(context, R.color.al_brown_4)
    }
  }

  private fun initView() {
    this.layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.MATCH_PARENT
    )

    // The indicator starts in the app-wide style's colour until a tab selection recolours it.
    binding.tabLayout.setSelectedTabIndicatorColor(
      getIndicatorColor(AppStyle.styleByAppApplication)
    )
  }

  fun setupTabsView(viewPager: ViewPager2, displayModel: MemberClubTabsDisplayModel) {

    // The mediator is attached only when the pager already has an adapter. Without one, no tabs
    // are built here, but the selection listener below is still added.
    if (viewPager.adapter != null) {
      TabLayoutMediator(binding.tabLayout, viewPager) { tab, i ->
        configureTab(
          displayModel,
          this,
          viewPager,
          tab,
          i
        )
      }.attach()
    }

    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        // This matches on the tab.id set by configureTab. If no item matches, the indicator colour
        // stays unchanged while the icon is still shown as selected.
        val tabItem = displayModel.items.firstOrNull {
          it.position == tab?.id
        }

        if (tabItem != null) {
          binding.tabLayout.setSelectedTabIndicatorColor(
            getIndicatorColor(tabItem.appStyle)
          )
        }
        (tab?.customView as? MemberClubTabItemView)?.selected()
      }

      override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? MemberClubTabItemView)?.unselected()
      }
    })
  }

  companion object {
    private fun configureTab(
      displayModel: MemberClubTabsDisplayModel,
      tabView: MemberClubTabView,
      viewPager: ViewPager2,
      tab: TabLayout.Tab,
      i: Int
    ) {
      // Items are indexed by page position, so the list must hold at least as many items as the
      // adapter has pages, or this throws.
      val item = displayModel.items[i]
      tab.id = i

      val context = tabView.context
      val icon = item.icon
      val placeholder = tabView.getPlaceholderIcon(item.appStyle)
      val contentDescription = item.contentDescription
      val view = MemberClubTabItemView(
        context,
        icon,
        placeholder,
        contentDescription
      )

      tab.customView = view

      // The tab for the pager's current page is marked selected when built, so its icon starts at
      // full opacity.
      if (viewPager.currentItem == i) {
        view.selected()
      }
    }
  }
}
