/*
 * Handles edits of the residential building field: it hides that field's error and forwards the
 * text to the adapter tagged RESI_BUILDING.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ResidentialBuildingTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                     private val data:ApplicantInfoItem.ResidentialAddressData,
                                     private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit  {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvResidentialBuilding.setErrorTextGone()
            // resiBuilding.errorMsg is reset only for non-empty text, so emptying the field keeps
            // the stored error while the view's error stays hidden.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.resiBuilding.errorMsg = null
            }
        }
        // Forwarded after the error update; skipped when onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.RESI_BUILDING)
    }
}
