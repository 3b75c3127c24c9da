/*
 * Request body asking for one page of top-up history, given as page number and page size.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

class KDPTopUpHistoryRequest(
        @SerializedName("page_no")
        val pageNo: Int,
        @SerializedName("page_size")
        val pageSize: Int
) : KDPBasePostRequest()
