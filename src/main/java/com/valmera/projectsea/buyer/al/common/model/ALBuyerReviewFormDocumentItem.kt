/*
 * Sealed set of row models for the document part of a buyer review form. Each variant holds the
 * data for one kind of row, so a `when` over this type can be made to handle every case. Document
 * categories wrap lists of ALBuyerReviewDocumentItem; the other variants hold header text,
 * mortgage providers or a button model.
 */
package com.valmera.projectsea.buyer.al.common.model

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel

sealed class ALBuyerReviewFormDocumentItem {

    data class HKIDCard(val list: List<ALBuyerReviewDocumentItem>): ALBuyerReviewFormDocumentItem()
    data class AddressProof(val list: List<ALBuyerReviewDocumentItem>): ALBuyerReviewFormDocumentItem()
    /**
     * Only document variant whose list is a `var`, so it can be reassigned after construction. The
     * edit-text flag defaults to false and its model defaults to null.
     */
    data class IncomeProof(val isShowProofDescEditText: Boolean = false, val edtProofAs: OneAppEditTextDisplayModel? = null, var list: List<ALBuyerReviewDocumentItem>): ALBuyerReviewFormDocumentItem()
    data class PreliminarySalePurchaseAgreement(val list: List<ALBuyerReviewDocumentItem>): ALBuyerReviewFormDocumentItem()

    // OtherDocument
    data class OtherDocument(val list: List<ALBuyerReviewDocumentItem>): ALBuyerReviewFormDocumentItem()

    data class HeaderItem(val title: String, val desc: String): ALBuyerReviewFormDocumentItem()
    data class MortgagePlan(val list: List<MortgageProviderItem>): ALBuyerReviewFormDocumentItem()
    data class BottomItem(val buttonModel: OneAppButtonDisplayModel): ALBuyerReviewFormDocumentItem()

}
