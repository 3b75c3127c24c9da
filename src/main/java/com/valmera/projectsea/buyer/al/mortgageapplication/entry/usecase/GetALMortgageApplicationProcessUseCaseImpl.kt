/*
 * Builds a fixed list of five process step items, each with a title and description looked up by
 * key.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.usecase

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationProcessItem

class GetALMortgageApplicationProcessUseCaseImpl : GetALMortgageApplicationProcessUseCase {
    override fun invoke(): List<ALMortgageApplicationProcessItem> {
        // Keys use step = index + 1, so index 0 reads step1 keys and index 4 reads step5 keys plus
        // the reminder; the other items get an empty reminder.
        return List(5) { index ->
            val step = index + 1
            ALMortgageApplicationProcessItem(
                index,
                getAppString("v4_al_buyer_mortgage_process_step${step}_title"),
                getAppString("v4_al_buyer_mortgage_process_step${step}_desc"),
                if (index == 4) getAppString("v4_al_buyer_mortgage_process_reminder") else ""
            )
        }
    }
}
