/*
 * Models two handover destinations as Parcelable sealed cases: picking from addresses, or opening
 * an SDK page.
 */
package com.valmera.projectsea.base.bundle.key_app

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserCardAppAddressItem
import com.valmera.projectsea.base.content.user.model.ALUserCardAppMember
import kotlinx.parcelize.Parcelize

sealed class ALHandoverEndPoint : Parcelable {
  @Parcelize
  data class Selection(val addressItems: List<ALUserCardAppAddressItem>): ALHandoverEndPoint()

  /**
   * member may be null, and Parcelize writes and restores that null.
   */
  @Parcelize
  data class SDKPage(val member: ALUserCardAppMember?): ALHandoverEndPoint()
}
