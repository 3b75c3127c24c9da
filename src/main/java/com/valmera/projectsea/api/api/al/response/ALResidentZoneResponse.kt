/*
 * Gson maps a resident zone JSON body of four lists (facilities, gallery, notices and shortcuts)
 * into this class, on top of whatever ALBaseResponse declares.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Facility
import com.valmera.projectsea.api.api.al.model.Gallery
import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.api.api.al.model.ResidentShortCut
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Each list is nullable, so a key missing from the JSON leaves it null rather than empty.
 */
data class ALResidentZoneResponse (
    @SerializedName("facility")
    val facility: List<Facility>?,
    @SerializedName("gallery")
    val gallery: List<Gallery>?,
    @SerializedName("notice")
    val notice: List<Notice>?,
    @SerializedName("residentShortCut")
    val residentShortCut: List<ResidentShortCut>?
) : ALBaseResponse()
