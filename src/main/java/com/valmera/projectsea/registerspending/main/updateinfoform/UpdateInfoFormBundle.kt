/*
 * Wraps one mall code string so it can be passed as a Parcelable.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class UpdateInfoFormBundle(
    val keyMallCode: String
) : Parcelable
