/*
 * Holds financial figures as mutable nullable numbers, null until set, and two Boolean flags
 * defaulting to false.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.model

/**
 * Equality and copy cover all nine constructor properties.
 */
data class FinancialInfoFormData(
    var localMonthlyIncomeData: Double? = null,
    var overseasMonthlyIncomeData: Double? = null,
    var numOfMortgageData: Int? = null,
    var totalMonthlyRepaymentData: Double? = null,
    var securedRevolvingLoanData: Double? = null,
    var personalInstalmentLoanData: Double? = null,
    var creditCardLoanData: Double? = null,
    var isOutstandingMortgageLoan: Boolean = false,
    var isOutstandingLoan: Boolean = false
)
