/*
 * Carries an optional name, country code and contact number for prefilling checkout contact
 * information; any may be null.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALEshopCheckoutContactInformationBundle(
    val prefilledName: String?,
    val prefilledCountryCode: String?,
    val prefilledContactNumber: String?
) : Parcelable
