/*
 * Parcelable argument carrying the id of the promotion to show.
 */
package com.valmera.projectsea.promotion.kdp.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPPromotionDetailBundle(
    val id: String
): Parcelable
