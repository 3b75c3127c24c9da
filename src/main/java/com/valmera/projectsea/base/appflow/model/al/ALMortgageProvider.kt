/*
 * Holds a mortgage provider as a code paired with its display name.
 */
package com.valmera.projectsea.base.appflow.model.al

data class ALMortgageProvider(val code: String, val name: String)
