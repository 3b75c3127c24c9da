/*
 * Contract through which the presenter hands finished spending list view models to the screen.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import com.valmera.projectsea.core.base.LoadDataView

interface SpendingListView : LoadDataView {

    fun setSpendingHistories(viewModels: ArrayList<SpendingListViewModel>)
}
