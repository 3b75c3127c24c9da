/*
 * Holds optional mortgage form answers, all null by default except the provider flag, which
 * defaults to false.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo.model

data class MortgageFormData (
    val loanAmount: Double? = null,
    val loanRatio: Double? = null,
    val loanTenor: Int? = null,
    val secondMortgageProvider: Boolean? = false,
    val secondMortgageProviderId: Int? = null,
    val secondMortgageProviderOther: String? = null,
)
