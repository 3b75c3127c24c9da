/*
 * Holds a value alongside the one before it, with previous nullable when none exists.
 */
package nwg.kdp.base.utils

data class History<T>(
    val previous: T?,
    val current: T
)
