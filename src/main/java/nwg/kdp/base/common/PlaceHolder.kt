package nwg.kdp.base.common

/**
 * The app asset shown while an image loads or when it fails; [value] is the asset's file name.
 */
enum class PlaceHolder(val value: String) {
    DEFAULT_SQUARE("K11oneapp_kdp_placeholder_list_square.png"),
    K11_SQUARE("K11oneapp_k11_placeholder_square_small"),
    AL_SQUARE("K11oneapp_al__eshop_placeholder_product_card_160x160.png"),
    MERCHANT("K11oneapp_kdp_placeholder_list_square.png"),
    OFFER_LIST("K11oneapp_kdp_placeholder_4x3_landscape_large.png"),
    SHOP_DETAIL_HEADER("K11oneapp_kdp_placeholder_4x3_landscape_large.png"),
}
