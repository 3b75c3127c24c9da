/*
 * Holds malls and merchants from a serializable response, with both lists optional, and flattens
 * them into one list of MallAndMerchantModel. The converted property and getConverted() run the
 * same mapping and build a new list on every access.
 */
package nwd.kdp.shared.network.request.kdp

import kotlinx.serialization.Serializable
import nwd.kdp.shared.model.MallAndMerchantModel

@Serializable
data class MallAndMerchantListResponse(
    val malls: List<MallsItem>? = null,
    val merchants: List<MerchantsItem>? = null
) {
    /** Property form of getConverted(). */
    val converted: List<MallAndMerchantModel>
        /**
         * JvmName keeps this getter's JVM name from clashing with the getConverted() method.
         */
        @JvmName("convertedValue") get() = getConverted()

    /** Malls first, then merchants, as one list of display models. */
    fun getConverted(): List<MallAndMerchantModel> {
        val list = buildList {
            addAll(
                malls?.map {
                    MallAndMerchantModel(
                        id = it.id ?: 0,
                        code = it.mallCode ?: "",
                        nameEn = it.mallNameEn,
                        nameSc = it.mallNameSc,
                        nameTc = it.mallNameTc,
                        isMerchant = false,
                        imageUrl = "",
                        isOnlineRegisterSpending = false,
                        mallEmail = it.mallEmailAddress
                    )
                } ?: emptyList()
            )

            addAll(
                merchants?.map {
                    // Merchants keep their logo image and their online-spending flag, which
                    // becomes false when null. The mall email is left null.
                    MallAndMerchantModel(
                        id = it.id ?: 0,
                        code = it.brandCode ?: "",
                        nameEn = it.nameEn,
                        nameSc = it.nameSc,
                        nameTc = it.nameTc,
                        isMerchant = true,
                        imageUrl = it.logoImage,
                        isOnlineRegisterSpending = it.acceptOnlineRegisterSpending ?: false,
                        mallEmail = null
                    )
                } ?: emptyList()
            )
        }
        return list
    }
}
