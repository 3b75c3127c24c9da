/*
 * Gson body whose profile fields are all nullable and default to null, so a caller can set just
 * some of them; the birth date is split into separate day and month integers, with no year.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALUpdateMemberProfileRequest (
    @SerializedName("ageRange")
    val ageRange:String?=null,
    @SerializedName("placeOfResidence")
    val placeOfResidence:Int?=null,
    @SerializedName("dateOfBirthDay")
    val dateOfBirthDay:Int?=null,
    @SerializedName("dateOfBirthMonth")
    val dateOfBirthMonth:Int?=null,
)
