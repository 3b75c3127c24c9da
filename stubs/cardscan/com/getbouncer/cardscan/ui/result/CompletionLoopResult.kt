// Stand-in for Bouncer's CompletionLoopResult (com.getbouncer:cardscan-ui, not served by Maven
// Central): what a finished scan read from the card.
package com.getbouncer.cardscan.ui.result

data class CompletionLoopResult(
    val pan: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val name: String? = null,
)
