/*
 * Called on each edit of the residential street field; it hides the field's error and forwards the
 * text to the adapter as RESI_STREET.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class ResidentialStreetTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                   private val data: ApplicantInfoItem.ResidentialAddressData,
                                   private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit  {
    override fun invoke(editText: Editable?) {
        binding.tvResidentialStreet.setErrorTextGone()
        // Tests only the string form for emptiness, with no separate null check, before clearing
        // resiStreet.errorMsg; the view's error is hidden either way.
        if(editText.toString().isNotEmpty()){
            data.resiStreet.errorMsg = null
        }
        // Skipped if onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.RESI_STREET)
    }
}
