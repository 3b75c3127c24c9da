/*
 * Holds applicant identity fields as mutable nullable values with three display flags, and derives
 * one HKID string from two stored parts.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.viewmodel.IDType

data class ApplicantInfoFormData(
    var chiNameData: String? = null,
    var engNameData: String? = null,
    var dateOfBirthData: String? = null,
    var idTypeData: IDType? = IDType.EMPTY,
    var passportIssueRegionData: String? = null,
    var idNumberData: String? = null,
    var hkidNumberData: String? = null,
    var hkidSecondNumberData: String? = null,
    var nationalityData: String? = null,
    var otherNationalityData: String? = null,
    var isShowPassportIssue: Boolean = false,
    var isShowHKIDSecond: Boolean = false,
    var isShowOtherNationality: Boolean = false
) {
    /**
     * Rebuilt on each read by joining both parts with a hyphen, e.g. "A123456" and "3" give
     * "A123456-3"; a null part shows as the text "null".
     */
    val fullHKIDNumber: String
        get() = "${hkidNumberData}-${hkidSecondNumberData}"
}
