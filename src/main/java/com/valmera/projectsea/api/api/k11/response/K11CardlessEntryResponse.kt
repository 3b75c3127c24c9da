/*
 * Wraps the cardless_entries array as a nullable list; Gson leaves it null, not empty, when the
 * key is missing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.CardlessEntry
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class K11CardlessEntryResponse(
    @SerializedName("cardless_entries")
    val cardlessEntries: List<CardlessEntry>?
) : BaseOneAppResponse()
