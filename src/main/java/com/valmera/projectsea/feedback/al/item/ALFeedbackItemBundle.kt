/*
 * Bundles a feedback type, an estate id and an optional gallery image URL as a Parcelable so they
 * can be passed between screens.
 */
package com.valmera.projectsea.feedback.al.item

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
class ALFeedbackItemBundle(
    val type: ALFeedbackItemType,
    val estateId: String,
    val galleryImageUrl: String?,
) : Parcelable
