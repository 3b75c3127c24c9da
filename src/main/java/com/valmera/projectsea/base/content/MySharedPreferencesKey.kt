/*
 * Gathers the string constants used as preference names and keys. Of these, only
 * KEY_ACX_VCP_SSL_CER_UPD_DT can be seen in use here: MySharedPreferences writes the same literal
 * for acxVcpSslCerUpdDt.
 */
package com.valmera.projectsea.base.content

object MySharedPreferencesKey {

    /**
     * The string values are what is actually stored. Changing a value, not just the constant name,
     * leaves data saved under the old value out of reach.
     */
    const val USER = "user"
    const val KIDS = "kids"
    const val SPENDING = "spending"
    const val KDOLLAR = "kdollar"
    const val SHARE_PREF_MALL_ARTMALL = "artmall"
    const val SHARE_PREF_MALL_MUSEA = "musea"
    const val SHARE_PREF_MALL_11SKIES = "11skies"
    const val BU_KDP = "bu_kdp"

    const val USER_ID = "current_user_id"
    const val GUEST_USER_ID = "current_guest_user_id"
    const val GUEST_ACCESS_TOKEN = "current_guest_user_access_token"
    const val ACCESS_TOKEN = "current_user_access_token"
    const val LOGIN_TIME = "logged_in_at"
    const val KDP_POINT_BALANCE = "kdp_point_balance"
    const val KDP_TOKEN_OBJ = "kdp_token_obj"

    /**
     * The values carry "proguard_migrate" in their text, so they are a separate set of entries
     * from the keys below.
     */
    const val KEY_K11_AST_KEY = "key_k11_ast_key_proguard_migrate_info"
    const val KEY_K11_GALLAGHER_KEY_PROGUARD_MIGRATE_INFO = "key_k11_gallagher_key_proguard_migrate_info"
    const val KEY_K11_GALLAGHER_KEY_PROGUARD_MIGRATE_SUCCESS = "key_k11_gallagher_key_proguard_migrate_success"

    const val KEY_K11_GALLAGHER_KEY_INFO = "key_k11_gallagher_key_info"
    const val KEY_K11_ACCESS_KEY_INFO = "key_k11_access_key_info"
    const val KEY_AL_NEWORK_GALLAGHER_KEY_INFO = "key_al_nework_gallagher_key_info"
    const val KEY_AL_ACX_KEY_INFO = "key_al_acx_key_info"
    const val KEY_AL_DIGITAL_LOCK = "key_al_digital_lock"

    const val KEY_ACX_VCP_SSL_CER_UPD_DT = "key_acx_vcp_ssl_cer_upd_dt"

    const val KEY_SETTING_ENABLE_PERSONALIZED_RECOMMENDATION =
        "key_setting_enable_personalized_recommendation"
}
