/*
 * Called for each edit of the other-relationship field; it hides the field's error and reports the
 * text to the adapter as OTHER_RELATIONSHIP.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBinding

class OtherRelationshipTextWatcher(private val binding:ViewAlResidentialAddressSectionBinding,
                                   private val data:ApplicantInfoItem.ResidentialAddressData,
                                   private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        with(binding) {
            tvOtherRelationship.setErrorTextGone()
            // The model error lives in contactRelationship and is cleared only when the text is
            // non-empty, while the view's error is hidden regardless.
            if(editText != null && editText.toString().isNotEmpty()) {
                data.contactRelationship.errorMsg = null
            }
        }
        // Runs after the model update; does nothing if onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(), TextId.OTHER_RELATIONSHIP)
    }
}
