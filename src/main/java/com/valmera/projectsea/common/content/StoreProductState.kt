/*
 * Five display states for a store product as plain constants.
 */
package com.valmera.projectsea.common.content

enum class StoreProductState {
    NORMAL,
    HIDE,
    OUT_OF_STOCK,
    GO_OFFLINE,
    COME_BACK_SOON
}
