/*
 * On each edit of the employer name field, it hides that field's error and sends the text to the
 * adapter tagged CUR_EMPLOYER_NAME.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem
import com.valmera.projectsea.buyer.databinding.ViewAlWorkInfoSectionBinding

class EmployerNameTextWatcher(private val binding:ViewAlWorkInfoSectionBinding,
                              private val data:ApplicantInfoItem.WorkInfoData,
                              private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit{
    override fun invoke(editText: Editable?) {
        binding.tvEmployerName.setErrorTextGone()
        // curEmployerName.errorMsg is cleared only for non-empty text; clearing the field leaves
        // the model's error while the view hides it.
        if(editText != null && editText.toString().isNotEmpty()){
            data.curEmployerName.errorMsg = null
        }
        // Reported after the model change; skipped if onChangedText is null.
        adapter.onChangedText?.invoke(editText.toString(),TextId.CUR_EMPLOYER_NAME)
    }
}
