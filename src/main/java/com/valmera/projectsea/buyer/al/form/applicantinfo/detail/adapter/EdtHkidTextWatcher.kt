package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import android.text.TextWatcher
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoSectionBinding

/**
 * Reports the first HKID input after each change. The HKID error label stays as it is: only a new
 * ID type hides it.
 */
class EdtHkidTextWatcher(private val binding: ViewAlApplicantInfoSectionBinding,
                         private val adapter: ALApplicantInfoDetailAdapter) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editText: Editable?) {
        adapter.onChangedText?.invoke(editText.toString(), TextId.HKID_NUM)
    }
}
