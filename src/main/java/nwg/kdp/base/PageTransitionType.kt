package nwg.kdp.base

import androidx.navigation.NavOptions
import nwg.kdp.base.utils.applyAnimation

/**
 * How a page comes onto the screen: pushed from the side or presented from below.
 */
enum class PageTransitionType {
    PUSH,
    PRESENT;

    /** Navigation options carrying just this transition's animations. */
    val navOptionAnim: NavOptions
        get() = NavOptions.Builder().build().applyAnimation(this)
}
