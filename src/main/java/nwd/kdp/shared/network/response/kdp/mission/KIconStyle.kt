/*
 * Names the two icon styles, LIGHT and DARK, a mission response carries.
 */
package nwd.kdp.shared.network.response.kdp.mission

enum class KIconStyle {
    LIGHT,
    DARK,
}
