/*
 * Describes one shop entry in the sport and lifestyle list, with three name variants, logo,
 * address and floor as non-null strings.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ForestSportLifeStyleListItem(
        val shopId: String,
        val displayName: String,
        val nameSc: String,
        val nameTc: String,
        val nameEn: String,
        val logo: String,
        val address: String,
        val floor: String
): Parcelable
