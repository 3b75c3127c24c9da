package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable
import com.valmera.projectsea.buyer.databinding.ViewAlFinancialInfoSectionBinding

/**
 * Hides the field's error label on any edit and reports the amount without grouping commas.
 */
class LocalMonthlyIncomeTextWatcher(private val binding: ViewAlFinancialInfoSectionBinding,
                                    private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        binding.tvLocalMonthlyIncome.setErrorTextGone()
        val text: String = editText.toString().replace(",", "")
        adapter.onChangedText?.invoke(text, TextId.LOCAL_MONTHLY_INCOME)
    }
}
