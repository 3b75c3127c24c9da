/*
 * Wraps one nullable notification flag, where null stays distinct from false.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserRedBubble(
	val notification: Boolean? = null
)
