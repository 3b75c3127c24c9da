/*
 * Holds the work information entered on the form as mutable, nullable strings, plus two boolean
 * flags.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * Years and months are stored as unparsed strings, and both flags start as false.
 */
data class WorkInfoFormData(
    var employmentStatusData: String? = null,
    var otherEmploymentStatusData: String? = null,
    var industryData: String? = null,
    var occupationData: String? = null,
    var curEmployerNameData: String? = null,
    var yearsData: String? = null,
    var monthsData: String? = null,

    var isShowOtherEmploymentStatus: Boolean = false,
    var isShowMoreWorkInfo: Boolean = false
)
