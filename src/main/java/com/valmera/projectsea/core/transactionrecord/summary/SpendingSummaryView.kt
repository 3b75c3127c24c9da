/*
 * Adds delivery of the built summary list to the LoadDataView contract.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import com.valmera.projectsea.core.base.LoadDataView

interface SpendingSummaryView : LoadDataView {

    fun setSpendingSummary(viewModels: List<SpendingSummaryViewModel>)

}
