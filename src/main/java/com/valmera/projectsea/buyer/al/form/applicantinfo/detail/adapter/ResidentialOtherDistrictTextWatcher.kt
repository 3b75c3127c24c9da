/*
 * On edits of the other residential district field, it hides that field's error and sends the text
 * to the adapter tagged RESI_DISTRICT_OTHERS.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ResidentialOtherDistrictTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                          private val data:ApplicantInfoItem.ResidentialAddressData,
                                          private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit  {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvOtherResidentialDistrict.setErrorTextGone()
            // The error cleared is resiDistrict's, and only for non-empty text; an emptied field
            // keeps it in the model while the view hides it.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.resiDistrict.errorMsg = null
            }
        }
        // Reported after the model change; skipped when onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.RESI_DISTRICT_OTHERS)
    }
}
