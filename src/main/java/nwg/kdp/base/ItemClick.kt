/*
 * Holds an item id and its list position, both defaulting to zero.
 */
package nwg.kdp.base

data class ItemClick constructor(val id: Int = 0, val position: Int = 0) {
}
