/*
 * Receives list view models for display and the full Promotion whose detail page opens.
 */
package com.valmera.projectsea.core.privilege.list

import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataView

interface OtherListView : LoadDataView {

    fun setAtelierOthers(others: ArrayList<OtherListViewModel>)
    fun openAtelierOtherDetailPage(otherPrivilege: Promotion)
}
