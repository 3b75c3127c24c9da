/*
 * Holds the point text, expiry date and its visibility, plus the click callbacks for the KDollar
 * view.
 */
package com.valmera.projectsea.home.memberclub.member.k11

data class MemberClubMemberK11KDollarDisplayModel(
  val visibleShowExpDate: Int,
  val point: String,
  val kDollarExpDate: CharSequence,
  val onClick: () -> Unit,
  val onClickUse: () -> Unit,
  val onClickExpand: () -> Unit,
  val onClickBind: () -> Unit
)
