/*
 * Each constant pairs a terms document with its lowercase text in stringValue, which differs from
 * the constant's name.
 */
package com.valmera.projectsea.api.api.kdp.content.request

/**
 * The "type" query of v1/terms.
 */
enum class TermsType(val stringValue: String) {
    KDP_APP_OVERALL_TERMS("kdp_app_overall_terms"),
    KDP_APP_OVERALL_PRIVATE_POLICY("kdp_app_overall_private_policy"),
    TODO_K_DOLLAR_GIFT_CARD("todo_k_dollar_gift_card")
}
