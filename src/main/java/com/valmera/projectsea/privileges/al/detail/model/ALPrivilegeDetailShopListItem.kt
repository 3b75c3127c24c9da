/*
 * Holds one shop's id, coordinates, phone, address and name as a Parcelable model, built from API
 * ShopList responses by toModel.
 */
package com.valmera.projectsea.privileges.al.detail.model

import com.valmera.projectsea.api.api.al.response.ShopList
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ALPrivilegeDetailShopListItem(
    val id: String,
    val yCoordinate: Double?,
    val xCoordinate: Double?,
    val phone: String,
    val address: String,
    val name: String,
)  : Parcelable {
    companion object {
        /**
         * Returns null for a null list; each ShopList maps in order to one item, missing text
         * fields become empty strings while both coordinates stay nullable.
         */
        fun toModel(response: List<ShopList>?): List<ALPrivilegeDetailShopListItem>? {
            return response?.map {
                ALPrivilegeDetailShopListItem(
                    id = it.id ?: "",
                    yCoordinate = it.YCoordinate,
                    xCoordinate = it.XCoordinate,
                    phone = it.phone ?: "",
                    address = it.address ?: "",
                    name = it.name ?: ""
                )
            }

        }
    }
}
