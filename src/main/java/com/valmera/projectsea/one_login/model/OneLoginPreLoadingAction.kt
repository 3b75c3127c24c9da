/*
 * Models the actions a pre-loading step can hand on, in two sealed branches, Destination and
 * NextPageRoute, whose leaves carry the target OneLoginPurpose plus per-screen flags. Every leaf
 * is @Parcelize, so an action can travel in a Bundle or Intent. Because both levels are sealed, an
 * exhaustive when over an action must handle every leaf.
 */
package com.valmera.projectsea.one_login.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

sealed class OneLoginPreLoadingAction : Parcelable {
    /**
     * These leaves mirror some NextPageRoute leaves but carry extra data, such as an email or a
     * screen name.
     */
    sealed class Destination : OneLoginPreLoadingAction() {
        @Parcelize
        data class RegisterPhone(
            val targetBU: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition? = null,
            val isShowIntroPage: Boolean
        ) : Destination()

        /**
         * A plain class rather than a data class, so equality is by reference and no copy is
         * generated.
         */
        @Parcelize
        class OptionalForm(
            val targetBU: OneLoginPurpose,
            val email: String,
            val isShowBackArrow: Boolean
        ) : Destination()

        // Pre-filled data in the mandatory profile form for QA testing
        @Parcelize
        data class QATestForMandatoryFormPrefill(
            val targetBU: OneLoginPurpose,
            val hasK11: Boolean,
            val hasKDP: Boolean,
            val hasAL: Boolean,
            val hasDP: Boolean
        ) : Destination()

        @Parcelize
        data class MemberShip(
            val targetBU: OneLoginPurpose,
            val needsNWCQualifyChecking: Boolean,
            val screenName: String = ""
        ) : Destination()
    }

    sealed class NextPageRoute : OneLoginPreLoadingAction() {
        @Parcelize
        class RegisterPhone(
            val targetBU: OneLoginPurpose,
            val registrationPrecondition: RegistrationPrecondition? = null,
            val isShowIntroPage: Boolean
        ) : NextPageRoute()

        @Parcelize
        class OptionalForm(
            val targetBU: OneLoginPurpose,
            val isShowBackArrow: Boolean = false,
            val isFromOneIDRegMigrationFlow: Boolean = false
        ) : NextPageRoute()

        @Parcelize
        data class MemberShip(
            val targetBU: OneLoginPurpose,
            val needsNWCQualifyChecking: Boolean
        ) : NextPageRoute()

        /**
         * Same fields as MemberShip, so only the type tells these two routes apart.
         */
        @Parcelize
        data class KDPMasterBUReview(
            val targetBU: OneLoginPurpose,
            val needsNWCQualifyChecking: Boolean
        ) : NextPageRoute()
    }
}
