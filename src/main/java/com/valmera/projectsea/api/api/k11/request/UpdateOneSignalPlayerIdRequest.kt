/*
 * Gson request body carrying a OneSignal player id as one_signal_player_id.
 */
package com.valmera.projectsea.api.api.k11.request

import com.google.gson.annotations.SerializedName

data class UpdateOneSignalPlayerIdRequest(
    @SerializedName("one_signal_player_id")
    val oneSignalPlayerId: String
) : K11BasePostRequest()
