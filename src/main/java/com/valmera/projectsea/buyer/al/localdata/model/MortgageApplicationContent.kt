/*
 * Gson-mapped data class holding one saved mortgage application: its serial number, one
 * confirmation flag per form section, and optional nested mortgage, applicant, selection and
 * document data.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false and every nested part to null, so a constructor call in Kotlin with
 * only serialNo gives an application with no section confirmed and no data.
 */
data class MortgageApplicationContent(
    @SerializedName("serialNo")
    val serialNo: Int,
    @SerializedName("isAgreedTnc")
    val isAgreedTnc: Boolean = false,
    @SerializedName("isConfirmedPropertyInfo")
    val isConfirmedPropertyInfo: Boolean = false,
    @SerializedName("isConfirmedMortgageInfo")
    val isConfirmedMortgageInfo: Boolean = false,
    @SerializedName("isConfirmedApplicantInfo")
    val isConfirmedApplicantInfo: Boolean = false,
    @SerializedName("isConfirmedDocumentInfo")
    val isConfirmedDocumentInfo: Boolean = false,
    @SerializedName("mortgage")
    val mortgage: MortgageApplicationMortgage? = null,
    @SerializedName("applicants")
    val applicants: List<MortgageApplicationApplicant>? = null,
    @SerializedName("mortgageSelectedId")
    val mortgageSelectedId: List<String>? = null,
    @SerializedName("document")
    val document: MortgageApplicationDocument? = null,
)
