/*
 * Receives a ready detail view model and requests to open a page by ids.
 */
package com.valmera.projectsea.core.privilege.detail

import com.valmera.projectsea.core.base.LoadDataView

interface OtherDetailView: LoadDataView {

    fun setOtherPrivilege(otherDetailViewModel: OtherDetailViewModel)
    fun openPage(destinationId: String, dataId: String)
}
