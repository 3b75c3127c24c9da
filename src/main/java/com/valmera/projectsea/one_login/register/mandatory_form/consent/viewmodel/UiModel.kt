/*
 * Chooses the consent screen's texts from app string resources using two flags: migration or
 * registration flow, and minor age range. Every text is resolved once, in its property
 * initializer, so new flags need a new instance; copy() builds one and resolves all strings again.
 * Only the marketing consent title depends on the age flag, and every other text depends on the
 * migration flag alone.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.base.utils.getAppString

data class UiModel(
    val isMigrationFlow: Boolean,
    val isMinorSelectedAgeRange: Boolean
) {
    /**
     * These properties are declared in the body, so they take no part in equals, hashCode,
     * toString or copy arguments.
     */
    val title: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marking_consent_title")
    else
        getAppString("v5_gen_one_reg_marketing_consent_title")

    /**
     * Four cases: a minor in migration gets the migration below-17 text, and an adult gets the
     * migration all-tick text; registration follows the same split with its own keys.
     */
    val marketingConsentTitle: String = if (isMigrationFlow)
        if (isMinorSelectedAgeRange)
            getAppString("v5_gen_one_migration_marketing_consent_age_below_17_all_tick_box")
        else
            getAppString("v5_gen_one_migration_marketing_consent_all_tick_box")
    else
        if (isMinorSelectedAgeRange)
            getAppString("v5_gen_one_reg_marketing_consent_age_below_17_all_tick_box")
        else
            getAppString("v5_gen_one_reg_marketing_consent_all_tick_box")

    val hint: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_all_tick_box_des")
    else
        getAppString("v5_gen_one_reg_marketing_consent_all_tick_box_des")

    val allCheckboxHint: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_agree_all")
    else
        getAppString("v5_gen_one_reg_marketing_consent_agree_all")

    /**
     * In registration, the button reuses the mandatory form's create-account string instead of a
     * consent-screen key.
     */
    val buttonText: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_continue")
    else
        getAppString("v5_gen_one_reg_mandatory_form_create_account_button")

    val popupTitle: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_popup_title")
    else
        getAppString("v5_gen_one_reg_marketing_consent_popup_title")

    val popupMessage: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_popup_content")
    else
        getAppString("v5_gen_one_reg_marketing_consent_popup_content")

    val popupPosButton: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_popup_next_page")
    else
        getAppString("v5_gen_one_reg_marketing_consent_popup_next_page")

    val popupNegButton: String = if (isMigrationFlow)
        getAppString("v5_gen_one_migration_marketing_consent_popup_back")
    else
        getAppString("v5_gen_one_reg_marketing_consent_popup_back")
}
