/*
 * Sealed card models, each carrying its display text, so the adapter can branch exhaustively on
 * kind.
 */
package nwg.kdp.contact_us.main.adapter

sealed interface ContactUsCardAdapterItem {
    val text: String
    data class Whatsapp(
        override val text: String
    ) : ContactUsCardAdapterItem

    data class Call(
        override val text: String
    ) : ContactUsCardAdapterItem
}
