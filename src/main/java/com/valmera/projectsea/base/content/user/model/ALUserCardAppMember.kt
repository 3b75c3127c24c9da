/*
 * Immutable member record for a user card, which can be passed between Android components.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the code that writes and reads this class through a Parcel.
 */
@Parcelize
data class ALUserCardAppMember(
    val id: String? = null,
    val password: String? = null,
    val estateName: String? = null,
    val estateCode: String? = null,
    val unitId: Int? = null,
    val isPrimary: Boolean? = null
) : Parcelable
