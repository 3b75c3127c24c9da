/*
 * Decodes the programme page into one Data object whose numbered fields are fixed slots. Image and
 * content pairs fill slots 1 to 3, and each link slot 1 to 5 is spread over five parallel fields
 * that share a suffix. The earn and burn proposition nests its content rows, and each row's type
 * is decoded through EarnBurnPropositionTypeSerializer. Every field here defaults to null, so a
 * missing key never fails decoding; the reader must cope with any slot being absent.
 */
package nwd.kdp.shared.network.response.kdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nwd.kdp.shared.network.response.base.BaseKDPResponse
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantEarnBurnType
import nwd.kdp.shared.network.serializer.EarnBurnPropositionTypeSerializer

/**
 * The "what is the K-Dollar programme" page: three images with HTML blocks, the earn and burn
 * proposition, and up to five links (title and destination each).
 */
@Serializable
data class KDPWhatIsKDollarProgramResponse(
    val data: Data? = null,
) : BaseKDPResponse() {

    /**
     * Link n is title_n, destination_type_n, one_app_destination_id_n, one_app_data_id_n and
     * one_app_url_n together. For example, link 3 needs title3, destinationType3,
     * oneAppDestinationId3, oneAppDataId3 and oneAppUrl3, and a gap in one field does not remove
     * the others.
     */
    @Serializable
    data class Data(
        @SerialName("image_1") val image1: String? = null,
        @SerialName("content_1") val content1: String? = null,
        @SerialName("image_2") val image2: String? = null,
        @SerialName("content_2") val content2: String? = null,
        @SerialName("image_3") val image3: String? = null,
        @SerialName("content_3") val content3: String? = null,
        @SerialName("earn_burn_proposition") val earnBurnProposition: EarnBurnProposition? = null,
        @SerialName("title_1") val title1: String? = null,
        @SerialName("destination_type_1") val destinationType1: String? = null,
        @SerialName("one_app_destination_id_1") val oneAppDestinationId1: String? = null,
        @SerialName("one_app_data_id_1") val oneAppDataId1: String? = null,
        @SerialName("one_app_url_1") val oneAppUrl1: String? = null,
        @SerialName("title_2") val title2: String? = null,
        @SerialName("destination_type_2") val destinationType2: String? = null,
        @SerialName("one_app_destination_id_2") val oneAppDestinationId2: String? = null,
        @SerialName("one_app_data_id_2") val oneAppDataId2: String? = null,
        @SerialName("one_app_url_2") val oneAppUrl2: String? = null,
        @SerialName("title_3") val title3: String? = null,
        @SerialName("destination_type_3") val destinationType3: String? = null,
        @SerialName("one_app_destination_id_3") val oneAppDestinationId3: String? = null,
        @SerialName("one_app_data_id_3") val oneAppDataId3: String? = null,
        @SerialName("one_app_url_3") val oneAppUrl3: String? = null,
        @SerialName("title_4") val title4: String? = null,
        @SerialName("destination_type_4") val destinationType4: String? = null,
        @SerialName("one_app_destination_id_4") val oneAppDestinationId4: String? = null,
        @SerialName("one_app_data_id_4") val oneAppDataId4: String? = null,
        @SerialName("one_app_url_4") val oneAppUrl4: String? = null,
        @SerialName("title_5") val title5: String? = null,
        @SerialName("destination_type_5") val destinationType5: String? = null,
        @SerialName("one_app_destination_id_5") val oneAppDestinationId5: String? = null,
        @SerialName("one_app_data_id_5") val oneAppDataId5: String? = null,
        @SerialName("one_app_url_5") val oneAppUrl5: String? = null,
    )

    /**
     * A single proposition, not a list. Its rows stay in the order the response sends them.
     */
    @Serializable
    data class EarnBurnProposition(
        val id: Long? = null,
        @SerialName("earn_burn_contents") val earnBurnContents: List<EarnBurnContent>? = null,
    )

    /**
     * This class has the same fields as KDPMerchantDetail.EarnBurnContent but is declared
     * separately, so a change to one does not reach the other. kd and hkd stay strings as sent,
     * with no numeric parsing.
     */
    @Serializable
    data class EarnBurnContent(
        val id: Long? = null,
        @Serializable(EarnBurnPropositionTypeSerializer::class)
        val type: KDPMerchantEarnBurnType? = null,
        val image: String? = null,
        val title: String? = null,
        val content: String? = null,
        val kd: String? = null,
        val hkd: String? = null,
    )
}
