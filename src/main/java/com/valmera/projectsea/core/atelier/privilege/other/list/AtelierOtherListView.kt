/*
 * Screen contract for the promotion list: it receives row models and navigates to a chosen
 * Promotion's detail page.
 */
package com.valmera.projectsea.core.atelier.privilege.other.list

import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.core.base.LoadDataView

interface AtelierOtherListView : LoadDataView {
    fun setAtelierOthers(viewModels: ArrayList<AtelierOtherListViewModel>)
    fun openAtelierOtherDetailPage(otherPrivilege: Promotion)
}
