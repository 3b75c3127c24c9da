/*
 * Gson-mapped holder for a single pass code, left null if the key is absent.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class BlockChain(
    @SerializedName("passCode")
    val passCode: String?
)
