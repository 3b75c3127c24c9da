package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model

/**
 * A submitted mortgage's state as the mortgage status API reports it (History.status). The tree
 * shows only that 0 and 4 are not listed; the numbers of these three follow the order the list
 * item names them in: review before use.
 */
enum class MortgageStatus(val code: Int) {
    SUBMITTED(1),
    APPROVED(2),
    REJECTED(3);

    companion object {
        @JvmStatic
        fun getStatusByCode(code: Int?): MortgageStatus? = values().firstOrNull { it.code == code }
    }
}
