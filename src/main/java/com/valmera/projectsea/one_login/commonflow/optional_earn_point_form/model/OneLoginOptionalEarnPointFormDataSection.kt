/*
 * Models the optional earn-point form as a closed set of four section types: Email, Personal,
 * Working and Living. Because the class is sealed, a `when` expression over a section can cover
 * every case without an `else`. Each field holds the section's display model, and a null field
 * means that field has no model. Personal also derives two summaries from its current fields.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import com.valmera.projectsea.base.ui.edittext.OneAppEditText2DisplayModel

sealed class OneLoginOptionalEarnPointFormDataSection {
    data class Email(
        val email: String,
        val isVerified: Boolean,
    ) : OneLoginOptionalEarnPointFormDataSection()

    /**
     * Both getters are rebuilt on every read and are not part of data-class equality. A null field
     * counts as error-free: a surname with a non-empty error and a null given name give [false,
     * true].
     */
    data class Personal(
        val isPrefilled: Boolean,
        val chineseSurName: OneAppEditText2DisplayModel?,
        val chineseGivenName: OneAppEditText2DisplayModel?,
        val maritalStatus: OneAppEditText2DisplayModel?,
        val haveKids: OneAppEditText2DisplayModel?,
    ) : OneLoginOptionalEarnPointFormDataSection() {
        /** The typed name fields, true while they show no error (the save button's rule). */
        val allKeys: List<Boolean> get() = listOf(chineseSurName, chineseGivenName).map { it?.errorMsg.isNullOrEmpty() }
        /** The picker fields by name with the value each shows. */
        val allBtns: Map<String, String?> get() = mapOf("maritalStatus" to maritalStatus?.inputValue, "haveKids" to haveKids?.inputValue)
    }

    data class Working(
        val isPrefilled: Boolean,
        val monthIncome: OneAppEditText2DisplayModel?,
        val educationLevel: OneAppEditText2DisplayModel?,
        val occupation: OneAppEditText2DisplayModel?,
    ) : OneLoginOptionalEarnPointFormDataSection()

    /**
     * If canDrive is left out it is null, which is a separate state from false.
     */
    data class Living(
        val isPrefilled: Boolean,
        val district: OneAppEditText2DisplayModel?,
        val canDrive: Boolean? = null,
    ) : OneLoginOptionalEarnPointFormDataSection()
}
