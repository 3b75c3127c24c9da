/*
 * Gson reads one available laundry date as raw text, unparsed.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALLaundryAvailableDateResponse(
    @SerializedName("date") val date: String?
)
