package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoSectionBinding

class ChiNameTextWatcher(private val binding:ViewAlApplicantInfoSectionBinding,
                         private val data:ApplicantInfoItem.ApplicantInfoData,
                         private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            // The label is hidden on every edit, even one that empties the field.
            tvChiName.setErrorTextGone()
            // Only non-empty input clears the stored error.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.chiName.errorMsg = null
            }
        }
        adapter.onChangedText?.invoke(editText.toString(), TextId.CHI_NAME)
    }
}
