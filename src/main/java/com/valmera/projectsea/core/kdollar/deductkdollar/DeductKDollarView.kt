/*
 * Screen contract that receives the assembled K-Dollar figures as a DeductKDollarDataModel.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

import com.valmera.projectsea.core.base.LoadDataView

interface DeductKDollarView : LoadDataView {
    fun setKDollarInfo(dataModel: DeductKDollarDataModel)
}
