/*
 * Gson model for the mortgage part of an application: each property is filled from the JSON key of
 * the same name, and every field is nullable, so a missing key leaves it null.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import com.google.gson.annotations.SerializedName

data class MortgageApplicationMortgage(
    @SerializedName("loanAmount")
    val loanAmount: Double?,
    @SerializedName("loanRatio")
    val loanRatio: Double?,
    @SerializedName("loanTenor")
    val loanTenor: Int?,
    @SerializedName("secondMortgageProvider")
    val secondMortgageProvider: Boolean?,
    @SerializedName("secondMortgageProviderId")
    val secondMortgageProviderId: Int?,
    @SerializedName("secondMortgageProviderOther")
    val secondMortgageProviderOther: String?
)
