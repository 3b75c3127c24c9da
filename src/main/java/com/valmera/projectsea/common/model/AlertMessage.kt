/*
 * Gson-mapped content text, made Serializable so it can pass through Java serialization.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AlertMessage(
    @SerializedName("content")
    val content: String?
) : Serializable
