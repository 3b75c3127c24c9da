/*
 * Gson reads one available laundry time as raw text, unparsed.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALLaundryAvailableTimeResponse(
    @SerializedName("time") val time: String?
)
