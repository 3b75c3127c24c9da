/*
 * Reacts to edits of the other-district contact field by hiding its error and passing the text on
 * to the adapter tagged CONTACT_OTHER_DISTRICT.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ContactOtherDistrictTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                      private val data:ApplicantInfoItem.ResidentialAddressData,
                                      private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvOtherContactDistrict.setErrorTextGone()
            // The model's contactOtherDistrict error is dropped only once the text is non-empty;
            // an empty field keeps it even though the view's error is hidden.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.contactOtherDistrict.errorMsg = null
            }
        }
        // Forwarded after the model update, so the listener sees the cleared error.
        adapter.onChangedText?.invoke(editText.toString(), TextId.CONTACT_OTHER_DISTRICT)
    }
}
