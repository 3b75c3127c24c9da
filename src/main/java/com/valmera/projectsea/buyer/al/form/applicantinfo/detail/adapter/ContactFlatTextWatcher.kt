/*
 * Called with each edit of the contact flat field; it hides that field's error and reports the
 * text to the adapter under CONTACT_FLAT.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ContactFlatTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                             private val data:ApplicantInfoItem.ResidentialAddressData,
                             private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvContactFlat.setErrorTextGone()
            // The stored errorMsg survives when the field is emptied; only non-empty input clears
            // it, while the view's error is hidden regardless.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.contactFlat.errorMsg = null
            }
        }
        // The safe call skips forwarding if onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.CONTACT_FLAT)
    }
}
