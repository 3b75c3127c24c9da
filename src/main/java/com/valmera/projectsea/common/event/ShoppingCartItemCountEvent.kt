/*
 * Mutable item count, set through the only constructor, which takes one Int.
 */
package com.valmera.projectsea.common.event

class ShoppingCartItemCountEvent {

    var itemCount:Int = 0
    constructor(count: Int) {
        this.itemCount = count
    }
}
