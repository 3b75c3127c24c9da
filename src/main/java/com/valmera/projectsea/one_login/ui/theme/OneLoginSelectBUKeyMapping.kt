package com.valmera.projectsea.one_login.ui.theme

/**
 * String keys of a BU card's age-consent line and terms text on the BU-selection screens: the full terms text and its two
 * tappable parts (terms, then the personal-information statement). The keys are named after the BU (not in the tree).
 */
enum class OneLoginSelectBUKeyMapping(
    val ageConsentKey: String,
    val termsFullKey: String,
    val termsFirst: String,
    val termsSecond: String
) {
    K11("v5_gen_one_reg_bu_selection_age_consent_k11", "v5_gen_one_reg_bu_selection_tnc_k11", "v5_gen_one_reg_bu_selection_tnc_k11_highlight_tnc", "v5_gen_one_reg_bu_selection_tnc_k11_highlight_pics"),
    NWC("v5_gen_one_reg_bu_selection_age_consent_nwc", "v5_gen_one_reg_bu_selection_tnc_nwc", "v5_gen_one_reg_bu_selection_tnc_nwc_highlight_tnc", "v5_gen_one_reg_bu_selection_tnc_nwc_highlight_pics"),
    KDP("v5_gen_one_reg_bu_selection_age_consent_kdp", "v5_gen_one_reg_bu_selection_tnc_kdp", "v5_gen_one_reg_bu_selection_tnc_kdp_highlight_tnc", "v5_gen_one_reg_bu_selection_tnc_kdp_highlight_pics")
}
