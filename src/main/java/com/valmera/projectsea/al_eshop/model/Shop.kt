/*
 * Converts the API's shop response into a parcelable app model, so it can be passed in Android
 * bundles. Only the id must be present and convertible. The other fields stay nullable and are
 * passed through, and the nested mall is built by Mall.from.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.response.Shop as AlEshopShop
import kotlinx.parcelize.Parcelize

@Parcelize
data class Shop(
    val id: Int,
    val location: String?,
    val name: String?,
    val mall: Mall?,
    val pickUpPolicyMall: String?,
    val pickupPolicyClubHouse: String?,
    val shippingPolicy: String?,
    val deliveryNote: String?,
    val returnPolicyContent: String?,
    val returnPolicyTitle: String?
): Parcelable {
    companion object {
        fun from(data: AlEshopShop?): Shop? {
            return if (data != null) {
                // Any exception thrown while building is turned into a null result by getOrNull,
                // so callers get null rather than a crash. This includes requireNotNull failing on
                // a null id, a failing toInt or a throw inside Mall.from.
                runCatching {
                    Shop(
                        id = requireNotNull(data.id).toInt(),
                        name = data.name,
                        location = data.location,
                        mall = Mall.from(data.shopMall),
                        pickUpPolicyMall = data.pickupPolicyMall,
                        pickupPolicyClubHouse = data.pickupPolicyClubhouse,
                        shippingPolicy = data.shippingPolicy,
                        deliveryNote = data.deliveryNote,
                        returnPolicyTitle = data.returnPolicyTitle,
                        returnPolicyContent = data.returnPolicyContent,
                    )
                }.getOrNull()
            } else null
        }
    }
}
