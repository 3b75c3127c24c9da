package com.valmera.projectsea.buyer.al.rebate.uploaddoc

/**
 * Whether the rebate documents are uploaded for the first time or again.
 */
enum class RebateUploadDocumentType {
    Submit,
    ReSubmit,
}
