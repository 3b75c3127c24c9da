/*
 * Receives the flattened header-and-row list built by the presenter.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

import com.valmera.projectsea.core.base.LoadDataView

interface KlubPointListView : LoadDataView {

    fun setKlubPointHistories(viewModels: ArrayList<KlubPointListViewModel>)
}
