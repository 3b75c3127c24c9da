/*
 * Wraps the selected filter text as an immutable, non-null string.
 */
package com.valmera.projectsea.common.event

class YearRoundOfferOnFilteredEvent(val selectedFilterString: String)
