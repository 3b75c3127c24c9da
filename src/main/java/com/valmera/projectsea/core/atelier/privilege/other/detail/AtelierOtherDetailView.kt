/*
 * Screen contract for one promotion's detail page, plus navigation driven by a destination id and
 * a data id.
 */
package com.valmera.projectsea.core.atelier.privilege.other.detail

import com.valmera.projectsea.core.base.LoadDataView

interface AtelierOtherDetailView : LoadDataView {
    fun setOtherPrivilege(viewModel: AtelierOtherDetailViewModel)
    fun openPage(destinationId: String, dataId: String)
}
