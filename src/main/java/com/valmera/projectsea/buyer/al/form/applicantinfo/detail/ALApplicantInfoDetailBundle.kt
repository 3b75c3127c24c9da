/*
 * Parcelable arguments for the applicant detail screen: the applicant being edited (or null), its
 * index as text, the endpoint, and the serial number that keys the stored applicant list.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail

import android.os.Parcelable
import com.valmera.projectsea.buyer.al.localdata.model.MortgageApplicationApplicant
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALApplicantInfoDetailBundle(
    val mortgageApplicationApplicant: MortgageApplicationApplicant?,
    val applicantIndex: String,
    val endpoint: ALApplicantInfoDetailEndPoint,
    val serialNo: Int,
) : Parcelable
