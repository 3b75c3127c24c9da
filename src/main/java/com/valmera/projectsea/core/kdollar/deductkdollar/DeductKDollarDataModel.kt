/*
 * Holds display-ready values for the deduction screen: formatted amounts, colour resource ids,
 * enable flags and message texts, all filled by the presenter.
 */
package com.valmera.projectsea.core.kdollar.deductkdollar

class DeductKDollarDataModel {
    var maxKDollar: String? = null
    var maxKlubPoint: String? = null
    var currentKDollar: String? = null
    var currentKDollarColor = 0
    var desc: String? = null
    var descColor = 0
    var enableNumPadButtons = true
    var enableConfirmButton = false
    var displayConfirmInvisibleButton = false
    var reminder: String? = null
}
