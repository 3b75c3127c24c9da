/*
 * Defines the closed set of events that the information edit, membership and account deletion
 * screens send to their routine. The events are grouped by screen in nested sealed classes, so a
 * when over them can be exhaustive. Events without a payload are objects, except in
 * OneLoginInformationEdit, whose classes compare by identity, so receivers should match them with
 * is.
 */
package com.valmera.projectsea.one_login.routine.model

import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.common.account_deletion.OneLoginAccountDeletionViewModelRemoveReason
import com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model.OneLoginVerifyBuItemType

sealed class OneLoginCommonRoutineScope {
    sealed class OneLoginInformationEdit : OneLoginCommonRoutineScope() {
        class BtnBack : OneLoginInformationEdit()
        class BtnCancelOneLogin : OneLoginInformationEdit()
        class BtnCompleteProfile(val targetBU: OneLoginPurpose) : OneLoginInformationEdit()
    }

    sealed class Membership : OneLoginCommonRoutineScope() {
        object BtnClickBack : Membership()

        class LinkClickPic(
            val bu: OneLoginPurpose,
        ) : Membership()

        class LinkClickTnC(
            val bu: OneLoginPurpose,
        ) : Membership()

        /**
         * dialogStyle and targetBU are two separate OneLoginPurpose values, and the mobile check
         * response is nullable, so handlers must cope with a missing check result.
         */
        class BtnClickVerifyBU(
            val dialogStyle: OneLoginPurpose,
            val targetBU: OneLoginPurpose,
            val bu: OneLoginVerifyBuItemType,
            val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?,
        ) : Membership()

        class BtnClickJoinBUInfo(
            val bu: OneLoginPurpose,
        ) : Membership()

        class BtnClickProfile(
            val bu: OneLoginPurpose,
        ) : Membership()
    }
    sealed class AccountDeletion : OneLoginCommonRoutineScope() {
        object BtnClickBack : AccountDeletion()
        object BtnBackToInformationEditPage : AccountDeletion()

        /**
         * selectedReason may be null, so a click with no reason chosen still reaches the handler.
         */
        class FieldClickReason(val selectedReason: OneLoginAccountDeletionViewModelRemoveReason?) : AccountDeletion()

        object OnDeleteAccountSuccess : AccountDeletion()
    }
}
