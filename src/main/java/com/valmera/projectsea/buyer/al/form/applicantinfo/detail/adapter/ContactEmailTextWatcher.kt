package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlContactInfoSectionBinding

class ContactEmailTextWatcher(private val binding:ViewAlContactInfoSectionBinding,
                              private val data:ApplicantInfoItem.ContactInfoData,
                              private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            // The label is hidden on every edit, even one that empties the field.
            tvEmail.setErrorTextGone()
            // Only non-empty input clears the stored error.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.email.errorMsg = null
            }
        }
        adapter.onChangedText?.invoke(editText.toString(), TextId.EMAIL)
    }
}
