/*
 * Carries the property info, serial number and property code that the applicant-info landing
 * screen receives; it is Parcelable so it can travel in Android bundles.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.landing

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALApplicantInfoLandingBundle(
    val propertyInfo: PropertyInfo,
    val serialNo: Int,
    val propertyCode: String
) : Parcelable
