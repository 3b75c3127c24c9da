/*
 * Wraps a single no-argument, no-result callback supplied by the caller.
 */
package com.valmera.projectsea.base.appflow.mortgage.al

class ALMortgageLocalDataAction(
    val afterLogoutALAction: () -> Unit
)
