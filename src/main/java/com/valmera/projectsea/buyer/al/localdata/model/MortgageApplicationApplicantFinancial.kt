/*
 * Holds one mortgage applicant's income, loan flags and repayment amounts, mapped to JSON keys
 * through Gson and passed between Android components as a Parcelable.
 */
package com.valmera.projectsea.buyer.al.localdata.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties. Every field is nullable, so a
 * missing JSON key becomes null, and null Boolean flags stay distinct from false.
 */
@Parcelize
data class MortgageApplicationApplicantFinancial(

    @SerializedName("localMonthlyIncome")
    val localMonthlyIncome: Double?,
    @SerializedName("overseasMonthlyIncome")
    val overseasMonthlyIncome: Double?,

    @SerializedName("outstandingMortgageLoan")
    val outstandingMortgageLoan: Boolean?,

    @SerializedName("numberOfMortgageLoan")
    val numberOfMortgageLoan: Int?,
    @SerializedName("totalMonthlyRepaymentAmount")
    val totalMonthlyRepaymentAmount: Double?,

    @SerializedName("outstandingLoan")
    val outstandingLoan: Boolean?,

    @SerializedName("securedRevolvingLoan")
    val securedRevolvingLoan: Double?,
    @SerializedName("personalInstalmentLoan")
    val personalInstalmentLoan: Double?,
    @SerializedName("creditCardOrUnsecuredRevolvingLoan")
    val creditCardOrUnsecuredRevolvingLoan: Double?

) : Parcelable
