package com.valmera.projectsea.buyer.al.rebate.uploaddoc

/**
 * Which proof list a picked image is added to (Null: no add in progress).
 */
enum class RebateUploadDocumentAddImageType {
    Null,
    RelationshipProof,
    DesignatedCustomerProof
}
