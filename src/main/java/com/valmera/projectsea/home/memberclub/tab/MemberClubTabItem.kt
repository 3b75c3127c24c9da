/*
 * Holds one tab's data. The tab view matches its position against the tab id, and uses its style
 * to pick the indicator colour and placeholder.
 */
package com.valmera.projectsea.home.memberclub.tab

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle

data class MemberClubTabItem(
  val position: Int,
  val appStyle: AppStyle,
  val icon: AssetFile.Image,
  val contentDescription: String
)
