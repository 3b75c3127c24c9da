/*
 * Handles each edit of the contact street field: it hides the field's error and reports the text
 * to the adapter as CONTACT_STREET.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ContactStreetTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                               private val data:ApplicantInfoItem.ResidentialAddressData,
                               private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvContactStreet.setErrorTextGone()
            // The view's error is hidden every time, but contactStreet.errorMsg is reset only when
            // the text is non-empty, so blanking the field keeps the stored error.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.contactStreet.errorMsg = null
            }
        }
        // Skipped when onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.CONTACT_STREET)
    }
}
