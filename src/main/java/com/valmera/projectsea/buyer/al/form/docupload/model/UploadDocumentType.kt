package com.valmera.projectsea.buyer.al.form.docupload.model

import com.valmera.projectsea.base.utils.getAppString

/**
 * The document groups of the mortgage upload form, with the texts of their form rows. Only
 * income proof has an option label (its proof type); a group with no description key shows none.
 */
enum class UploadDocumentType(
    private val titleKey: String,
    private val descKey: String?,
    private val labelKey: String?,
) {
    INCOME_PROOF("v4_al_buyer_mortgage_apply_uploadDoc_income_proof_title", null, "v4_al_buyer_mortgage_apply_uploadDoc_income_proof_type_title"),
    HKID_PASSPORT("v4_al_buyer_mortgage_apply_uploadDoc_identity_title", "v4_al_buyer_mortgage_apply_uploadDoc_identity_desc", null),
    PRELIMINARY_SALE_AND_PURCHASE_AGREEMENT("v4_al_buyer_mortgage_apply_uploadDoc_agreement_title", "v4_al_buyer_mortgage_apply_uploadDoc_agreement_desc", null),
    ADDRESS_PROOF("v4_al_buyer_mortgage_apply_uploadDoc_address_proof_title", "v4_al_buyer_mortgage_apply_uploadDoc_address_proof_desc", null),
    OTHER("v4_al_buyer_mortgage_apply_uploadDoc_other_doc_title", null, null);

    val displayTitle: String get() = getAppString(titleKey)
    val displaySubtitle: String get() = ""
    val labelText: String get() = labelKey?.let { getAppString(it) } ?: ""
    val displayDesc: String get() = descKey?.let { getAppString(it) } ?: ""
}
