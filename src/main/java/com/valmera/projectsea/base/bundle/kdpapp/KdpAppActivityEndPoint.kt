package com.valmera.projectsea.base.bundle.kdpapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The KDP app page a bundle opens with its data: the merchant category landing, or one merchant. */
sealed class KdpAppActivityEndPoint : Parcelable {

    /** The category landing, for the instant-earn merchants of a card type when isInstantEarn. */
    @Parcelize
    data class MerchantCategoryLanding(
        val isInstantEarn: Boolean = false,
        val cardType: Type? = null
    ) : KdpAppActivityEndPoint() {
        enum class Type {
            Visa,
            Master,
            Octopus
        }
    }

    @Parcelize
    data class MerchantDetail(val itemId: String) : KdpAppActivityEndPoint()
}
