/*
 * Describes the screens or flows the one-login feature can be opened at, as parcelable values that
 * can be carried in an Android Bundle. Each subclass takes the target purpose plus any
 * screen-specific arguments, and fixes a flow type that groups it as register, login, migration or
 * other. Code that receives one can branch on the concrete subclass or on flowType.
 */
package com.valmera.projectsea.base.bundle.onelogin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over the subclasses can be exhaustive without an else branch, so adding a
 * subclass makes such whens fail to compile until it is handled.
 */
sealed class OneLoginEndPoint(open val targetBU: OneLoginPurpose): Parcelable {

    /**
     * Each subclass sets this in its body rather than its constructor. Parcelize writes only
     * primary-constructor properties, so flowType is not parcelled and is set again when the
     * object is recreated.
     */
    abstract val flowType: OneLoginFlowType

    @Parcelize
    class RegistrationIntro(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Register
    }

    @Parcelize
    class RegisterPhone(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Register
    }

    @Parcelize
    class LoginPhone(
        override val targetBU: OneLoginPurpose,
        val canShowIntroPage: Boolean
    ) : OneLoginEndPoint(targetBU) {
        /**
         * LoginPhone is the only destination whose flow type is Login.
         */
        override val flowType: OneLoginFlowType = OneLoginFlowType.Login
    }

    @Parcelize
    class RegisterOptionalForm(
        override val targetBU: OneLoginPurpose,
        val email: String,
        val isShowBackArrow: Boolean
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Register
    }

    @Parcelize
    class OneLoginALForgetPassword(
        override val targetBU: OneLoginPurpose,
        val countryCode: String?,
        val phone: String?,
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class OneLoginALBeforeSms(
        override val targetBU: OneLoginPurpose,
        val countryCode: String?,
        val phone: String?
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class Migration(
        override val targetBU: OneLoginPurpose,
        val purpose: OneLoginCIAMMigrationPurpose
    ) : OneLoginEndPoint(targetBU) {
        /**
         * Migration is the only destination with the Migration flow type.
         */
        override val flowType: OneLoginFlowType = OneLoginFlowType.Migration
    }

    @Parcelize
    class OneLoginProfile(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class MembershipsOverview(
        override val targetBU: OneLoginPurpose,
        val needsNWCQualifyChecking: Boolean,
        val screenName: String = ""
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class AccountDeletion(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class AccountDeletionDrawer(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

    @Parcelize
    class KDPBindingFlow(
        override val targetBU: OneLoginPurpose
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }
    /**
     * The four flags are plain constructor arguments, so each is parcelled along with the target
     * purpose.
     */
    @Parcelize
    class MandatoryFormForQATest(
        override val targetBU: OneLoginPurpose,
        val hasK11: Boolean,
        val hasKDP: Boolean,
        val hasAL: Boolean,
        val hasDP: Boolean
    ) : OneLoginEndPoint(targetBU) {
        override val flowType: OneLoginFlowType = OneLoginFlowType.Other
    }

}
