/*
 * Carries a list of integer codes under the JSON key "codes".
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateTopicRequest(
    @SerializedName("codes")
    val codes: List<Int>
): ALBasePostRequest()
