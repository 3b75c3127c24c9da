/*
 * Maps the API's receipt_type strings to receipt kinds.
 */
package com.valmera.projectsea.api.api.k11.model

enum class K11OneParkingReceiptType(val apiKey: String) {
    Receipt("receipt"),
    BankSlip("bank_slip");

    companion object {
        /**
         * This is an exact, case-sensitive scan; an unknown key returns null instead of throwing.
         */
        fun getTypeByApiKey(apiKey: String): K11OneParkingReceiptType? {
            for (type in values()) {
                if (type.apiKey == apiKey) return type
            }
            return null
        }
    }

}
