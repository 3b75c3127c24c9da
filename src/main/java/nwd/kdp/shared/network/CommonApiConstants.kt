package nwd.kdp.shared.network

/**
 * Paths of the member ML API. The member ML client's default request carries the host
 * (Configuration.kdpMemberMLBaseUrl), so the host part is empty and the paths are relative to it.
 */
object CommonApiConstants {
    const val HOST_SHOPVOC_KDP_MEMBER_ML = ""
    const val API_PROD_PRODUCT_IMAGE_PATH = "API_PROD_PRODUCT_IMAGE_PATH"
    const val API_PROD_PRODUCT_PURCHASE_PATH = "API_PROD_PRODUCT_PURCHASE_PATH"
    const val API_PROD_MEMBER_SHARING_PATH = "API_PROD_MEMBER_SHARING_PATH"
    const val API_PROD_RECEIPTS_PATH = "v1/register_spendings/receipts"
    const val API_PROD_UPLOAD_DATA_PRIVACY_PATH = "API_PROD_UPLOAD_DATA_PRIVACY_PATH"
    const val API_PROD_DELETE_DATA_PRIVACY_PATH = "API_PROD_DELETE_DATA_PRIVACY_PATH"
}
