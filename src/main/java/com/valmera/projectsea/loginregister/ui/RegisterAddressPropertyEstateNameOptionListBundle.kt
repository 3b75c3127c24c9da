/*
 * Packs four string keys into a Parcelable whose parcel code Parcelize generates, so they can
 * travel in an Android Bundle.
 */
package com.valmera.projectsea.loginregister.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterAddressPropertyEstateNameOptionListBundle(
    val titleKey: String,
    val clearButtonKey: String,
    val searchHintKey: String,
    val resultLabelKey: String
) : Parcelable
