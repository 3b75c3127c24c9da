/*
 * Gson body naming an address by numeric id, plus the inherited base fields.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

class ALAddressPrimaryRequest(

    @SerializedName("addressId")
    val addressId: Int

) : ALBasePostRequest()
