package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoSectionBinding

class NationalityOtherTextWatcher(private val binding:ViewAlApplicantInfoSectionBinding,
                                  private val data:ApplicantInfoItem.ApplicantInfoData,
                                  private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            // The label is hidden on every edit, even one that empties the field.
            tvNationalityOther.setErrorTextGone()
            // Only non-empty input clears the stored error.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.otherNationality.errorMsg = null
            }
        }
        adapter.onChangedText?.invoke(editText.toString(), TextId.OTHER_NATIONALITY)
    }
}
