/*
 * Sends the personal instalment loan amount to onChangedText after each edit; every comma is
 * dropped, so "3,000,000" arrives as "3000000".
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.detail.adapter

import android.text.Editable

class PersonalInstalmentLoanTextWatcher(private val adapter: ALApplicantInfoDetailAdapter) : (Editable?) -> Unit {
    override fun invoke(editText: Editable?) {
        val text: String = editText.toString().replace(",", "")
        adapter.onChangedText?.invoke(text, TextId.PERSONAL_INSTALMENT_LOAN)
    }
}
