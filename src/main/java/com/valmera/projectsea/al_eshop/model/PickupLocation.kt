/*
 * Builds a parcelable pickup location from the API model, handing the mall and clubhouse to their
 * own from functions.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupLocation(
    val mall: Mall?,
    val clubhouse: Clubhouse?,
    val deliveryFee: Double
) : Parcelable {
    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.PickupLocation?): PickupLocation? {
            // A null input still gives a non-null object: the mall is null and the fee is 0.0.
            return PickupLocation(
                mall = Mall.from(data?.mall),
                clubhouse = Clubhouse.from(data?.clubhouse),
                deliveryFee = data?.deliveryFee ?: 0.0
            )
        }
    }
}
