/*
 * Carries one non-null notification flag that Gson reads from JSON.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class RedBubble(
  @SerializedName("notification")
  val notification: Boolean
)
