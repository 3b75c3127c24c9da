package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.al.common.model.applicant.ApplicantInfoItem

class MonthTextWatcher(private val data:ApplicantInfoItem.WorkInfoData,
                       private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit{
    override fun invoke(editText: Editable?) {
        // Cleared on every edit, even to empty text, as for the years field.
        data.months.errorMsg = null
        adapter.onChangedText?.invoke(editText.toString(),TextId.MONTHS)
    }
}
