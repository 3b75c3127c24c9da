package com.valmera.projectsea.buyer.al.submitreview.model

/**
 * Document groups of a mortgage review submission. apiKey is the group's name in the submitted
 * document (ALSubmitReviewRequest's document fields); it is sent as the upload's type.
 */
enum class SubmitReviewDocument(val apiKey: String) {
    INCOME_PROOF("incomeProof"),
    HKID_PASSPORT("id"),
    PRELIMINARY_SALE_AGREEMENTS("preliminarySaleAgreement"),
    ADDRESS_PROOF("addressProof"),
    OTHERS("other")
}
