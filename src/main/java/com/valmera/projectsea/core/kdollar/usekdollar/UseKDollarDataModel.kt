/*
 * Holds mutable screen state: nullable texts, two integer colors and three flags, with the pay
 * button starting disabled and number pad buttons enabled.
 */
package com.valmera.projectsea.core.kdollar.usekdollar

class UseKDollarDataModel {
    var maxKDollar: String? = null
    var maxKlubPoint: String? = null
    var currentKDollar: String? = null
    var currentKDollarColor: Int = 0
    var desc: String? = null
    var descColor: Int = 0
    var enablePayButton: Boolean = false
    var displayPayInvisibleButton: Boolean = false
    var reminder: String? = null
    var enableNumPadButtons: Boolean = true
}
