/*
 * Responds to edits of the other-employment-status field by hiding its error and forwarding the
 * text to the adapter under OTHER_EMPLOYMENT.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlWorkInfoSectionBinding

class OtherEmploymentStatusTextWatcher(private val binding:ViewAlWorkInfoSectionBinding,
                                       private val data:ApplicantInfoItem.WorkInfoData,
                                       private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit{
    override fun invoke(editText: Editable?) {
        binding.tvOtherEmploymentStatus.setErrorTextGone()
        // Only non-empty input resets otherEmploymentStatus.errorMsg, so an emptied field keeps
        // the model error even though the view's error is hidden.
        if(editText != null && editText.toString().isNotEmpty()){
            data.otherEmploymentStatus.errorMsg = null
        }
        // Skipped when the adapter has no onChangedText.
        adapter.onChangedText?.invoke(editText.toString(), TextId.OTHER_EMPLOYMENT)
    }
}
