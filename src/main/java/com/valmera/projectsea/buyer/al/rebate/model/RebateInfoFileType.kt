package com.valmera.projectsea.buyer.al.rebate.model

/**
 * Kinds of rebate proof an uploaded image is; apiKey goes with the upload as its type (the tree
 * shows no back-end value, so each carries its own name).
 */
enum class RebateInfoFileType(val apiKey: String) {
    RelationshipProof("RelationshipProof"),
    DesignatedCustomerProof("DesignatedCustomerProof")
}
