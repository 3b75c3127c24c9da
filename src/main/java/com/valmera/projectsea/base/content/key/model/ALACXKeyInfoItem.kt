/*
 * Parcelable pair of acx and activeCode; @Parcelize generates its Parcel writing and reading code.
 */
package com.valmera.projectsea.base.content.key.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALACXKeyInfoItem(val acx: Int, val activeCode: String) : Parcelable
