/*
 * Navigates a buyer activity to the document upload fragment. It turns the mortgage plans
 * response's required documents into supporting document options and packs them with the property
 * code and serial number into a bundle. The fragment then goes into the activity's container view.
 */
package com.valmera.projectsea.buyer.al.form.docupload

import com.valmera.projectsea.api.api.al.response.ALMortgagePlansAndProcessResponse
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.buyer.al.form.docupload.model.SupportingDocumentOption
import com.valmera.projectsea.buyer.databinding.ActivityBuyerBinding

object DocUploadRoutine : BaseBindingActivityRoutine<ActivityBuyerBinding>() {

    /**
     * Fragments placed through this routine land in the fcContainer view of the activity binding.
     */
    override fun BaseBindingActivity<ActivityBuyerBinding>.containerId(): Int = bindings.fcContainer.id

    /**
     * As an extension, this must be called with an activity whose binding is ActivityBuyerBinding.
     */
    fun BaseBindingActivity<ActivityBuyerBinding>.goToDocUpload(
        propertyCode: String, serialNo: Int, response: ALMortgagePlansAndProcessResponse
    ) {
        replaceFragmentByTag(
            ALBuyerDocUploadFragment.create(
                ALBuyerDocUploadBundle(
                    propertyCode,
                    serialNo,
                    (response.documentRequired ?: listOf()).map {
                        // A null documentRequired gives an empty option list, and a null name or
                        // detail becomes an empty string, so an entry with only a name maps to
                        // that name and "".
                        SupportingDocumentOption(
                            it.name ?: "",
                            it.detail ?: ""
                        )
                    })
            ),
            NavigationEnterStyle.LeftInLeftOut
        )
    }
}
