package com.valmera.projectsea.base.model

/** A business unit whose account an account deletion removes; apiKeyBU goes in the request's bu list. */
enum class AccountDeletion(val apiKeyBU: String) {
    K11("k11"),
    AL("al"),
    KDP("kdp"),
    CIAM("ciam");

    /** The function form of apiKeyBU. */
    @JvmName("apiKeyBUOf") fun getApiKeyBU(): String = apiKeyBU
}
