package com.valmera.projectsea.common.content

class ShareManager {
	
    /**
     * To share a destination and pass in data_id.
     */
	fun shareGeneralDestination(host: String, destinationId: String, dataId: String? = null, mallCode: String? = null): String {
        // Optional parts start with '&' because code already opens the query; null or blank values
        // are skipped.
        var param = ""
        if (!dataId.isNullOrBlank()) {
            param += "&data_id=$dataId"
        }
        if (!mallCode.isNullOrBlank()) {
            param += "&mall_code=$mallCode"
        }

        return "https://$host/dl/destination?code=$destinationId$param"
    }
	
	/**
	 * When sharing from product details, [mallCode] is omitted.
	 */
	fun shareStoreProductDetail(host: String, dataId: String) =
            shareGeneralDestination(host, Constants.PAGE_CODE_STORE_PRODUCT_DETAIL, dataId)
	
	fun shareStoryDetail(host: String, dataId: String, mallCode: String) =
            shareGeneralDestination(host, Constants.PAGE_CODE_STORY_DETAIL, dataId, mallCode)
}
