/*
 * Suspend predicate: first must be true, plus second or third.
 */
package com.valmera.projectsea.home.k11.home

val andFlags: suspend (Boolean, Boolean, Boolean) -> Boolean = { first, second, third -> first && (second || third) }
