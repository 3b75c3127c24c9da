/*
 * Describes one content row: an icon, a title, a click action, an optional content description and
 * tags. The other methods turn the tags into View visibility values and a label text for the row's
 * brand icons and red tag.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.view.View
import com.valmera.projectsea.base.appflow.AssetFile

data class MemberClubMemberContentKDPItem(
    val icon: AssetFile.Image,
    val title: String,
    val onClick: () -> Unit,
    val contentDescription: String? = null,
    val tags: List<Tag> = emptyList(),
) {
    /** The form the KDP member view model builds rows in. */
    companion object {
        /**
         * In this positional call, label becomes title and analyticsName becomes
         * contentDescription.
         */
        operator fun invoke(icon: AssetFile.Image, label: String, onClick: () -> Unit, analyticsName: String? = null, tags: List<Tag> = emptyList()) =
            MemberClubMemberContentKDPItem(icon, label, onClick, analyticsName, tags)
    }

    fun showInstantEarnVisaIcon(): Int =
        if (tags.contains(Tag.Visa)) View.VISIBLE else View.GONE

    fun showInstantEarnMasterIcon(): Int =
        if (tags.contains(Tag.Master)) View.VISIBLE else View.GONE

    fun showInstantEarnOctopusIcon(): Int =
        if (tags.contains(Tag.Octopus)) View.VISIBLE else View.GONE

    /**
     * Visible when any Visa, Master or Octopus tag is present. For example, tags [Master] show
     * this group, with only the Master icon visible.
     */
    fun showInstantEarnBrandIcons(): Int =
        if (tags.contains(Tag.Visa) || tags.contains(Tag.Master) || tags.contains(Tag.Octopus))
            View.VISIBLE
        else View.GONE

    /**
     * Returns the text of the first NewRedColor tag, or an empty string when there is none.
     */
    fun newRedTagText(): String = tags.filterIsInstance<Tag.NewRedColor>()
        .firstOrNull()?.tagText ?: ""

    fun showNewRedTag(): Int =
        if (tags.count { it is Tag.NewRedColor } > 0)
            View.VISIBLE else View.GONE


    sealed class Tag {
        data object Visa : Tag()
        data object Master : Tag()
        data object Octopus : Tag()
        data class NewRedColor(val tagText: String) : Tag()
    }
}
