/*
 * Wraps the join item list in one Parcelable so it travels as a single value.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginOtherBUJoinBundle(
    val joinOtherBuList: List<OneLoginOtherBUJoinItem>
) : Parcelable
