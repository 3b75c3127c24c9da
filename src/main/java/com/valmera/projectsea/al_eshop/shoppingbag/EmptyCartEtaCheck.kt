/*
 * Returns true only when line items are non-null and empty and eligibility loaded successfully as
 * false. Null items, any non-success result or null data all give false.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.base.model.Result

class EmptyCartEtaCheck {
    fun check(
        lineItems: List<LineItem>?,
        eligibilityResult: Result<Boolean>,
    ) : Boolean {
        return (
            lineItems != null &&
                lineItems.isEmpty() &&
                (eligibilityResult as? Result.OnSuccess)?.data == false
        )
    }
}
