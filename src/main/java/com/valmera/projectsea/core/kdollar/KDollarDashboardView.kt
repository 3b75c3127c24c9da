/*
 * View contract that receives the finished dashboard view model.
 */
package com.valmera.projectsea.core.kdollar

import com.valmera.projectsea.core.base.LoadDataView

interface KDollarDashboardView: LoadDataView {
    fun setKlubPointBucket(viewModel: KDollarDashboardViewModel)
}
