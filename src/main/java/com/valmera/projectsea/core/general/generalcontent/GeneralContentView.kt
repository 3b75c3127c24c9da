/*
 * Callbacks the general-content presenter calls. They add perform-call results and loaded content
 * to the loading, failure and app-update callbacks from LoadDataView.
 */
package com.valmera.projectsea.core.general.generalcontent

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.core.base.LoadDataView

interface GeneralContentView: LoadDataView {

    fun onPerformGeneralContentCallSuccess(
        destinationId: String?,
        dataId: String?,
        mallCode: String?
    )

    fun onPerformGeneralContentCallFail(error: Error?)

    /**
     * Receives content that has already passed through toViewModel.
     */
    fun onGetGeneralContent(viewModel: GeneralContentViewModel)
}
