/*
 * Sealed set of five empty marker classes, one per step of the one-click application flow.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.model

sealed class OneClickApplicationData {
    class PropertyInformation: OneClickApplicationData()
    class ApplicantsInformation: OneClickApplicationData()
    class MortgageInformation: OneClickApplicationData()
    class ChooseMortgageProvider: OneClickApplicationData()
    class DocumentUpload: OneClickApplicationData()
}
