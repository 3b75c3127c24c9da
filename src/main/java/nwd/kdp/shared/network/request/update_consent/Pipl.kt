/*
 * Holds up to four optional PIPL consent sections, each defaulting to null, and is not marked
 * @Serializable.
 */
package nwd.kdp.shared.network.request.update_consent

class Pipl (
        val k11 : PiplContent? = null,
        val al : PiplContent? = null,
        val kdp : PiplKdpContent? = null,
        val oneid : PiplContent? = null
)
