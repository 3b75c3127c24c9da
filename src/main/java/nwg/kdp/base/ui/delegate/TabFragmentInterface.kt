/*
 * Hooks for a tab's fragment: onTabReselected must be implemented, while scrollToTop does nothing
 * unless overridden.
 */
package nwg.kdp.base.ui.delegate

interface TabFragmentInterface {
    fun onTabReselected()

    fun scrollToTop() {}
}
