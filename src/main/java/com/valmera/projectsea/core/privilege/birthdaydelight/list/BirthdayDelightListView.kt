/*
 * Contract the list presenter drives: rows to show and detail navigation, on top of the
 * LoadDataView callbacks.
 */
package com.valmera.projectsea.core.privilege.birthdaydelight.list

import com.valmera.projectsea.common.model.PrivilegeMerchant
import com.valmera.projectsea.core.base.LoadDataView

interface BirthdayDelightListView : LoadDataView {

    fun openBirthdayDelightDetailPage(birthdayDelight: PrivilegeMerchant)

    fun setBirthdayDelights(viewModels: MutableList<BirthdayDelightListViewModel>)
}
