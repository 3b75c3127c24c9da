package com.valmera.projectsea.kdpay.model

/**
 * Status of a KD Pay transaction as the freeze APIs return it. A value the app does not know reads
 * as UNKNOWN.
 */
enum class KDPayTransactionStatus {
    PENDING,
    FREEZED,
    UNKNOWN;

    companion object {
        fun from(value: String?): KDPayTransactionStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
