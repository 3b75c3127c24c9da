package com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui

/**
 * The list the plan detail page was opened from: the application's plan list, or the choose /
 * add / edit mortgage provider pages, which take the selected plan back.
 */
enum class ALMortgageApplicationDetailEntryPoint {
    APPLICATION_PLAN_LIST,
    CHOOSE_MORTGAGE_PROVIDER_PLAN_LIST,
    ADD_MORTGAGE_PROVIDER_PLAN_LIST,
    EDIT_MORTGAGE_PROVIDER_PLAN_LIST
}
