/*
 * Picks which app-update dialog to show, based on which of two links are present and whether a
 * not-now option is wanted, and hands it to a DialogManagerInterface. The object holds no state.
 * Each call looks up two localized button labels, then one branch of the when picks a single-,
 * double- or three-button dialog and maps the labels and callbacks onto its slots. If
 * dialogManager is null, the safe calls mean nothing is shown and no error is raised.
 */
package com.valmera.projectsea.base.appflow

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.getAppString

object AppFlowDialogManager {
    /**
     * 업데이트 팝업
     * - updateLink, androidDownloadLink 둘 다 null: buttonText 단일 버튼
     * - updateLink, androidDownloadLink 둘 다 != null
     * - isShowNotNow true: 업데이트, 다른 스토어, buttonText 세 버튼
     * - isShowNotNow false: 업데이트, 다른 스토어 두 버튼
     * - updateLink, androidDownloadLink 둘중에 하나만 != null
     * - isShowNotNow true: 해당 링크 버튼과 buttonText 두 버튼
     * - isShowNotNow false: 해당 링크 버튼 하나
     */
    fun showAppUpdateDialog(
        appStyle: AppStyle,
        dialogManager: DialogManagerInterface?,
        message: String,
        updateLink: String?,
        updateLinkButtonAction: () -> Unit,
        androidDownloadLink: String?,
        androidDownloadLinkButtonAction: () -> Unit,
        buttonText: String,
        buttonAction: () -> Unit,
        isShowNotNow: Boolean = true,
    ) {
        // Both labels are looked up on every call, even in the both-null branch, which uses
        // neither.
        val updateBtnText = getAppString("v4_app_update_popup_opt_update")
        val updateFromAnotherStoreText = getAppString("v4_app_update_popup_opt_update_via_other_stores")

        when {
            // Branch order matters: the both-null and both-set cases are tested first, so each
            // later branch sees exactly one link set.
            updateLink == null && androidDownloadLink == null ->
                dialogManager?.showSingleButtonDialog(
                    appStyle = appStyle,
                    message = message,
                    buttonText = buttonText,
                    buttonAction = buttonAction,
                )

            updateLink != null && androidDownloadLink != null -> {
                if (isShowNotNow) {
                    // The caller's own buttonText and buttonAction take the negative slot, after
                    // the update and other-store buttons.
                    dialogManager?.showThreeButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        primaryButtonText = updateBtnText,
                        primaryButtonAction = updateLinkButtonAction,
                        secondaryButtonText = updateFromAnotherStoreText,
                        secondaryButtonAction = androidDownloadLinkButtonAction,
                        negativeButtonText = buttonText,
                        negativeButtonAction = buttonAction,
                    )
                } else {
                    // Without the not-now option the other-store button takes the negative slot,
                    // so buttonText and buttonAction are not used in this case.
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        primaryButtonText = updateBtnText,
                        negativeButtonText = updateFromAnotherStoreText,
                        primaryButtonAction = updateLinkButtonAction,
                        negativeButtonAction = androidDownloadLinkButtonAction,
                    )
                }
            }

            // Reached only when androidDownloadLink is null, because the both-set case is handled
            // above. For example, updateLink set and isShowNotNow false gives a single update
            // button.
            updateLink != null ->
                if (isShowNotNow) {
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        primaryButtonText = updateBtnText,
                        negativeButtonText = buttonText,
                        primaryButtonAction = updateLinkButtonAction,
                        negativeButtonAction = buttonAction,
                    )
                } else {
                    dialogManager?.showSingleButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        buttonText = updateBtnText,
                        buttonAction = updateLinkButtonAction,
                    )
                }

            // Mirrors the previous branch for the other-store link; updateLink is always null
            // here.
            androidDownloadLink != null ->
                if (isShowNotNow) {
                    dialogManager?.showDoubleButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        primaryButtonText = updateFromAnotherStoreText,
                        negativeButtonText = buttonText,
                        primaryButtonAction = androidDownloadLinkButtonAction,
                        negativeButtonAction = buttonAction,
                    )
                } else {
                    dialogManager?.showSingleButtonDialog(
                        appStyle = appStyle,
                        message = message,
                        buttonText = updateFromAnotherStoreText,
                        buttonAction = androidDownloadLinkButtonAction,
                    )
                }
        }
    }
}
