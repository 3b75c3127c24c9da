/*
 * Names three route kinds; the constants are lower-case, so valueOf matches only those exact
 * spellings.
 */
package nwd.kdp.shared.model

enum class KDPRouteType {
    app_page,
    in_app_browser,
    external_browser,
}
