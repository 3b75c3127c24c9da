/*
 * Holds a nullable flag, so receivers must handle true, false and null.
 */
package com.valmera.projectsea.common.event

data class KDollarIconEvent(val show:Boolean?)
