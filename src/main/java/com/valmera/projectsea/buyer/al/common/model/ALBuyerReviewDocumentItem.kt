/*
 * Rows of a review document list: either an Empty placeholder carrying localized default text, or
 * an Item with a file name and an optional preview bitmap.
 */
package com.valmera.projectsea.buyer.al.common.model

import android.graphics.Bitmap
import com.valmera.projectsea.base.utils.getAppString

sealed class ALBuyerReviewDocumentItem {
    data class Empty(
        val buttonText: String = getAppString("v4_al_buyer_mortgage_reviewForm_no_doc_uploaded")
    ) : ALBuyerReviewDocumentItem()

    data class Item(
        var image: Bitmap? = null,
        var fileName: String
    ) : ALBuyerReviewDocumentItem()
}
