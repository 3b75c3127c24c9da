/*
 * Declares the contract for producing the ordered list of mortgage application process step items.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.usecase

import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationProcessItem

interface GetALMortgageApplicationProcessUseCase {
    operator fun invoke(): List<ALMortgageApplicationProcessItem>
}
