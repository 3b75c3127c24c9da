/*
 * Parcelable linked-membership entry: an image and title, plus a tick image defaulting to a
 * bundled asset and an accessibility description defaulting to empty.
 */
package com.valmera.projectsea.membership.kdp.linkedmembership

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkedMembershipItem(
    val image: AssetFile.Image,
    val memberTitle: String,
    val tickImage: AssetFile.Image = AssetFile.Image("K11oneapp_gen_linked"),
    val viewContentDescription: String = ""
) : Parcelable {
    /**
     * Positional shortcut that takes the accessibility text third and always keeps the default
     * tick image.
     */
    constructor(icon: AssetFile.Image, title: String, accessibilityId: String) : this(image = icon, memberTitle = title, viewContentDescription = accessibilityId)
}
