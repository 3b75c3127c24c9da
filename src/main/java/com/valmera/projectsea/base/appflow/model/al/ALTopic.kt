/*
 * Holds a topic as a code paired with a display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALTopic(
    val code: String,
    val name: String
)
