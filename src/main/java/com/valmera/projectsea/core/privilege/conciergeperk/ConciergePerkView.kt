/*
 * Receives concierge perk text; the presenter substitutes an empty string for null.
 */
package com.valmera.projectsea.core.privilege.conciergeperk

import com.valmera.projectsea.core.base.LoadDataView

interface ConciergePerkView : LoadDataView {

    fun setConciergePerk(content: String?)
}
