/*
 * Gives fragments a default two-button dialog for a card-limit error. The limit type picks the
 * title, message and button labels. The caller's two lambdas run from the primary and negative
 * buttons.
 */
package com.valmera.projectsea.kdpinstantearn.base

import android.content.Context
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants

interface BaseKdpInstantEarnErrorHandling {
    fun showCardExceed2CtaDialog(
        context: Context,
        dialogManager: DialogManagerInterface?,
        type: KdpInstantEarnConstants.CardLimitExceededType,
        primaryBtnAction: () -> Unit,
        textBtnAction: () -> Unit,
    ) {
        val errorMessage = KdpInstantEarnConstants.CardLimitExceededTypeMessage.getMessage(type)
        // If the dialog manager is null the call is skipped, so no dialog appears and neither
        // action can run.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.KDP,
            title = errorMessage.title,
            message = errorMessage.message,
            primaryButtonText = errorMessage.positiveButton,
            negativeButtonText = errorMessage.cancelButton,
            primaryButtonAction = { primaryBtnAction() },
            negativeButtonAction = { textBtnAction() },
        )
    }
}
