/*
 * Holds one content row's icon, title, click action and brand tags. The show functions turn the
 * tags into View visibility ints for the row's binding: each brand icon checks its own tag, and
 * the group checks for any brand.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubMemberContentK11Item(
  val icon: AssetFile.Image,
  val title: String,
  val onClick: () -> Unit,
  val contentDescription: String? = null,
  val tags: List<Tag> = emptyList(),
) {
  /**
   * For example, tags of only Octopus give VISIBLE, and an empty list gives GONE.
   */
  fun showInstantEarnBrandIcons(): Int =
    if (tags.any {
        when (it) {
          Tag.Visa, Tag.Master, Tag.Octopus -> true
          else -> false
        }
      }) View.VISIBLE else View.GONE

  fun showInstantEarnVisaIcon(): Int =
    if (tags.contains(Tag.Visa)) View.VISIBLE else View.GONE

  fun showInstantEarnMasterIcon(): Int =
    if (tags.contains(Tag.Master)) View.VISIBLE else View.GONE

  fun showInstantEarnOctopusIcon(): Int =
    if (tags.contains(Tag.Octopus)) View.VISIBLE else View.GONE

  sealed class Tag {
    data object Visa: Tag()

    data object Master: Tag()

    data object Octopus: Tag()
  }
}
