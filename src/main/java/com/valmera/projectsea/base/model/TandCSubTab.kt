package com.valmera.projectsea.base.model

/**
 * A section inside a terms-and-conditions tab; titleKey is the text key of its title, apiKey the
 * terms type (K11 terms) or static page (offers) it loads, firebasePageName its analytics screen name.
 */
enum class TandCSubTab(val titleKey: String, val apiKey: String) {
    KLUB("v3_setting_terms_lbl_klub_11", "klub11_terms"),
    K11("v3_setting_terms_lbl_k11", "k11_terms"),
    YEAR_ROUND_OFFERS("v3_setting_terms_lbl_year_round_offers", "year_round_offer_tnc"),
    BIRTHDAY_DELIGHTS("v3_setting_terms_lbl_birthday_delights", "birthday_offer_tnc"),
    K_DOLLAR("v3_setting_terms_lbl_k_dollar", "K_DOLLAR"),
    TRADE_PLATFORM("v3_setting_terms_lbl_trade_platform", "TRADE_PLATFORM"),
    NEWORK("v3_setting_terms_lbl_nework", "NEWORK"),
    EAT_EASY("v3_setting_terms_lbl_eat_easy", "EAT_EASY");

    val firebasePageName: String
        get() = name
}
