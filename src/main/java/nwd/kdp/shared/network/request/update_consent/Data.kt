/*
 * Holds an optional Pipl value, which defaults to null when omitted.
 */
package nwd.kdp.shared.network.request.update_consent

class Data(
    val pipl: Pipl? = null,
)
