/*
 * Wraps the ordered tab items and supplies the default pair for the running app. The app's own
 * club tab comes first at position 0, and the other club comes second at position 1.
 */
package com.valmera.projectsea.home.memberclub.tab

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle

class MemberClubTabsDisplayModel(
  val items: List<MemberClubTabItem>
) {

  companion object {
    fun getMemberClubTabItems(): List<MemberClubTabItem> {
      // In each branch, positions equal list indexes, which the tab view relies on when matching
      // tab ids to items and when indexing items by page.
      return when (AppApplication.appApplication) {
        AppApplication.K11 -> arrayListOf(
          MemberClubTabItem(0, AppStyle.K11, AssetFile.Image("K11oneapp_gen_tab_KLUB11"), "button_memberCentre_klub11"),
          MemberClubTabItem(1, AppStyle.AL, AssetFile.Image("K11oneapp_gen_tab_NWC"), "button_memberCentre_nwclub")
        )
        AppApplication.AL -> arrayListOf(
          MemberClubTabItem(0, AppStyle.AL, AssetFile.Image("K11oneapp_gen_tab_NWC"), "button_memberCentre_nwclub"),
          MemberClubTabItem(1, AppStyle.K11, AssetFile.Image("K11oneapp_gen_tab_KLUB11"), "button_memberCentre_klub11")
        )
      }
    }
  }
}
