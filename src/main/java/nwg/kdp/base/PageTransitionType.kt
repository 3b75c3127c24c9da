package nwg.kdp.base

/**
 * How a page comes onto the screen: pushed from the side or presented from below.
 */
enum class PageTransitionType {
    PUSH,
    PRESENT
}
