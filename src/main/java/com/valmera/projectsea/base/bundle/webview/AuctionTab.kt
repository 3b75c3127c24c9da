/*
 * Holds one auction tab value as a string, compared by value.
 */
package com.valmera.projectsea.base.bundle.webview

data class AuctionTab(
    val tab: String
)
