/*
 * Holds one fast-scroll header: its word, whether it is active, and its indicator text.
 */
package nwg.kdp.merchant.landing.fastscroll

data class HeaderListItem(
    val word: String,
    val isActive: Boolean,
    val scrollIndicator: String
) {
    override fun toString(): String {
        return "HeaderListItem(word=$word, isActive=$isActive, scrollIndicator=$scrollIndicator)"
    }
}
