/*
 * Models list rows as a sealed Parcelable type that is either a filled entry or an empty-state
 * placeholder.
 */
package com.valmera.projectsea.general.al.eateasy.adapter

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

sealed class EatEasyItem : Parcelable {
  @Parcelize
  data class Item(
    val eatEasyImg: String,
    val name: String,
    val subName: String,
    val ssoPath: String,
  ) : EatEasyItem()

  /**
   * Defaults are evaluated each time Empty is created, and as a plain class its instances never
   * compare equal.
   */
  @Parcelize
  class Empty(
    val image: AssetFile.Image = AssetFile.Image("K11oneapp_al_result_empty"),
    val msg: String = getAppString("v4_al_nework_eatEasy_empty_placeholder"),
  ) : EatEasyItem()
}
