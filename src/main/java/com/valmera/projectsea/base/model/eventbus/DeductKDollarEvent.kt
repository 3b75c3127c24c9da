/*
 * Event bus message carrying the whole-number amount for a deduction.
 */
package com.valmera.projectsea.base.model.eventbus

data class DeductKDollarEvent(val amount: Int)
