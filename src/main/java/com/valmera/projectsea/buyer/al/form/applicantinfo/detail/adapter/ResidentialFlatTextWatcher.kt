/*
 * Reacts to each edit of the residential flat field by hiding its error and passing the text to
 * the adapter as RESI_FLAT.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ResidentialFlatTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                 private val data:ApplicantInfoItem.ResidentialAddressData,
                                 private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit  {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvResidentialFlat.setErrorTextGone()
            // The view's error is hidden unconditionally, but resiFlat.errorMsg is cleared only
            // when the text is non-empty.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.resiFlat.errorMsg = null
            }
        }
        // Nothing is forwarded if the adapter has no onChangedText.
        adapter.onChangedText?.invoke(editText.toString(), TextId.RESI_FLAT)
    }
}
