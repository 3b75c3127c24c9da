package nwg.kdp.merchant.search.model

/**
 * One instant-earn card scheme chip of the merchant filter: whether it is chosen, its icon image
 * key, its label and which scheme it is.
 */
data class MerchantFilterInstantEarnUIModel(
    val selected: Boolean,
    val image: String,
    val title: String,
    val type: Type,
) {
    enum class Type { VISA, MASTERCARD, OCTOPUS }
}
