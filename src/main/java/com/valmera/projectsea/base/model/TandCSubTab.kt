package com.valmera.projectsea.base.model

/** A section inside a terms-and-conditions tab; titleKey is the text key of its title. */
enum class TandCSubTab(val titleKey: String) {
    KLUB("v3_setting_terms_lbl_klub_11"),
    K11("v3_setting_terms_lbl_k11"),
    YEAR_ROUND_OFFERS("v3_setting_terms_lbl_year_round_offers"),
    BIRTHDAY_DELIGHTS("v3_setting_terms_lbl_birthday_delights"),
    K_DOLLAR("v3_setting_terms_lbl_k_dollar"),
    TRADE_PLATFORM("v3_setting_terms_lbl_trade_platform"),
    NEWORK("v3_setting_terms_lbl_nework"),
    EAT_EASY("v3_setting_terms_lbl_eat_easy");
}
