/*
 * Returns true only when tickets and restaurants are both non-null and hold no non-null entries,
 * so a list like [null] counts as empty and a null list gives false.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.response.DiningResponse

internal object EmptyDiningCheck : (DiningResponse) -> Boolean {
    override fun invoke(response: DiningResponse): Boolean =
        response.tickets?.filterNotNull()?.isEmpty() == true && response.restaurants?.filterNotNull()?.isEmpty() == true
}
