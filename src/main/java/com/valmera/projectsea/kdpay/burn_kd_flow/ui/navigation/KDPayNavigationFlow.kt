/*
 * Adds NavController extensions that open the burn pay-code and transaction-freeze screens by
 * route name, with typed payloads attached under string keys through navigateWithData. Each later
 * step carries forward the keys of the step before it, plus its own server response. A destination
 * can therefore read the same key, such as the amount or the validate payload, on every screen of
 * its flow. None of them set navigation options.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.navigation

import androidx.navigation.NavController

import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate
import com.valmera.projectsea.kdpay.utils.navigateWithData

/**
 * The amount and validate keys must match those the result step and the destination read.
 */
fun NavController.navigateToBurnPayCodeConfirm(
    kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate,
    spentAmount: String,
) {
    this.navigateWithData(
        route = "burn_pay_code_confirm",
        navOptions = null,
        "NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT" to spentAmount,
        "KDPAY_BURN_PAY_CODE_VALIDATE" to kdPayBurnPayCodeValidate
    )
}

/**
 * Reuses the confirm step's two keys and adds the confirm response, so the result screen has all
 * three.
 */
fun NavController.navigateToBurnPayCodeConfirmResult(
    kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate,
    spentAmount: String,
    kdPayBurnPayCodeConfirm: KDPayBurnPayCodeConfirm
) {
    this.navigateWithData(
        route = "burn_pay_code_confirm_result",
        navOptions = null,
        "NAVIGATE_TO_BURN_PAY_CODE_CONFIRM_AMOUNT" to spentAmount,
        "KDPAY_BURN_PAY_CODE_VALIDATE" to kdPayBurnPayCodeValidate,
        "KDPAY_BURN_PAY_CODE_CONFIRM" to kdPayBurnPayCodeConfirm
    )
}

/**
 * The freeze flow uses its own amount key, separate from the burn flow's.
 */
fun NavController.navigateToTransactionFreeze(
    kdPayTransactionValidate: KDPayTransactionValidate,
    spentAmount: String,
) {
    this.navigateWithData(
        route = "transaction_freeze",
        navOptions = null,
        "NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT" to spentAmount,
        "KDPAY_TRANSACTION_VALIDATE" to kdPayTransactionValidate
    )
}

/**
 * Carries the freeze step's keys plus the freeze response.
 */
fun NavController.navigateToTransactionFreezeResult(
    kdPayTransactionValidate: KDPayTransactionValidate,
    spentAmount: String,
    kdPayTransactionFreeze: KDPayTransactionFreeze
) {
    this.navigateWithData(
        route = "transaction_freeze_result",
        navOptions = null,
        "NAVIGATE_TO_TRANSACTION_FREEZE_AMOUNT" to spentAmount,
        "KDPAY_TRANSACTION_VALIDATE" to kdPayTransactionValidate,
        "KDPAY_TRANSACTION_FREEZE" to kdPayTransactionFreeze
    )
}

/**
 * Opens the burn flow entry route with only the validate payload; no amount is attached.
 */
fun NavController.preLoadingNavigateToBurnTransaction(
    kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate
) {
    this.navigateWithData(
        route = "burn_flow_entrance",
        navOptions = null,
        "KDPAY_BURN_PAY_CODE_VALIDATE" to kdPayBurnPayCodeValidate
    )
}

fun NavController.preLoadingNavigateToFreezeTransaction(
    kdpayFreezeTransactionValidate: KDPayTransactionValidate
) {
    this.navigateWithData(
        route = "freeze_flow_entrance",
        navOptions = null,
        "KDPAY_TRANSACTION_VALIDATE" to kdpayFreezeTransactionValidate
    )
}
