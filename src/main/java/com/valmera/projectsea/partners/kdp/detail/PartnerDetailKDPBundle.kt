/*
 * Parcelable holder of the partner id that the detail view model loads.
 */
package com.valmera.projectsea.partners.kdp.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerDetailKDPBundle(val partnerId: String) : Parcelable
