/*
 * Clears the contact building field's error when its text changes, then forwards the new text to
 * the adapter's change listener tagged as CONTACT_BUILDING.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ContactBuildingTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                 private val data:ApplicantInfoItem.ResidentialAddressData,
                                 private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvContactBuilding.setErrorTextGone()
            // The view's error is hidden on every edit, but the model's errorMsg is cleared only
            // for non-empty text, so emptying the field keeps the stored error.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.contactBuilding.errorMsg = null
            }
        }
        // Runs after the error is cleared; nothing is forwarded when the adapter has no
        // onChangedText set.
        adapter.onChangedText?.invoke(editText.toString(), TextId.CONTACT_BUILDING)
    }
}
