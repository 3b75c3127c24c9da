/*
 * Describes the running platform by a display name, an alPlatform label and a URL argument.
 */
package nwd.kdp.shared

interface Platform {
    val name: String
    val alPlatform: String
    val urlArgument: String
}
