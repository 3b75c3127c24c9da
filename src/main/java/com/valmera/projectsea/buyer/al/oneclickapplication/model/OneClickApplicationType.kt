package com.valmera.projectsea.buyer.al.oneclickapplication.model

/**
 * The steps the one-click application landing lists, each with the text keys of its row: the
 * title is the step screen's own header, the description the screen's description where it has
 * one (an empty key hides the row's description).
 */
enum class OneClickApplicationType(val keyTitle: String, val keyDesc: String) {
    PropertyInformation("v4_al_buyer_mortgage_apply_propInfo_header", ""),
    MortgageInformation("v4_al_buyer_mortgage_apply_mortInfo_header", ""),
    ApplicantsInformation("v4_al_buyer_mortgage_apply_applicantInfo_title", "v4_al_buyer_mortgage_apply_applicantInfo_desc"),
    ChooseMortgageProvider("v4_al_buyer_mortgage_apply_mortgageProvider_header", ""),
    DocumentUpload("v4_al_buyer_mortgage_apply_uploadDoc_title", "v4_al_buyer_mortgage_apply_uploadDoc_desc"),
}
