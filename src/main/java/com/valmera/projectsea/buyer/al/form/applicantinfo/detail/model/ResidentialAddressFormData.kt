/*
 * Holds an applicant's residential address and contact details as mutable, nullable strings, along
 * with four boolean flags, so the form state can be updated one field at a time.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * A default instance has every text field set to null and every flag set to false, except
 * isSameAddress, which starts as true.
 */
data class ResidentialAddressFormData(
    var resiFlatData: String? = null,
    var resiBuildingData: String? = null,
    var resiStreetData: String? = null,
    var resiDistrictData: String? = null,
    var resiOtherDistrictData: String? = null,

    var contactFlatData: String? = null,
    var contactBuildingData: String? = null,
    var contactStreetData: String? = null,
    var contactDistrictData: String? = null,
    var contactOtherDistrictData: String? = null,
    var contactRelationshipData: String? = null,
    var contactOtherRelationshipData: String? = null,

    var isShowOtherResiDistrict: Boolean = false,
    var isShowOtherContactDistrict: Boolean = false,
    var isShowOtherRelationship: Boolean = false,
    var isSameAddress: Boolean = true
)
