package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.api.api.al.eshop.model.LineItem as ApiLineItem

/**
 * One line of an order as the order history shows it: the image of its variant (else of its
 * product), as [LineItem.imageUrl], and its delivery status.
 */
@Parcelize
data class SimpleLineItem(
    val itemVariantUrl: String?,
    val status: OrderDeliveryStatus?,
) : Parcelable {

    companion object {
        fun from(data: ApiLineItem?): SimpleLineItem? {
            data ?: return null
            val variant = LineItemProductVariant.from(data.productVariant)
            return SimpleLineItem(
                itemVariantUrl = variant?.let { it.variantImageUrl ?: it.product.mainImageUrl },
                status = OrderDeliveryStatus.from(data.status)
            )
        }
    }
}
