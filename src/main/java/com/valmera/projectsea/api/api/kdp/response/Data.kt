/*
 * Holds a transaction ID that only Gson reflection sets; it stays null when the key is absent.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

class Data {

    @SerializedName("transactionId")
    var transactionId: String? = null
        private set

}
