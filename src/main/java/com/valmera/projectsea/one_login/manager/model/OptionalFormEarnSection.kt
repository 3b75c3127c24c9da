/*
 * Wraps a KDollar earn point from the profile response in one of four Parcelable section kinds, so
 * sections can travel in Android bundles and intents. Every kind holds the same point and derives
 * isPrefilledByMemberCache from it. The sealed hierarchy lets a when-expression cover all four
 * kinds.
 */
package com.valmera.projectsea.one_login.manager.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import kotlinx.parcelize.Parcelize

typealias EarnPoint = OneLoginProfilesKDollarInfoResponse.OneLoginProfilesKDollarInfoEarnPoint

sealed class OptionalFormEarnSection(
    open val point: EarnPoint,
) : Parcelable {

    /**
     * Each subclass computes this from point on every read, so it stays in step with the wrapped
     * point.
     */
    abstract val isPrefilledByMemberCache: Boolean

    @Parcelize
    class WorkingInfo(
        override val point: EarnPoint,
    ) : OptionalFormEarnSection(point) {

        /**
         * Comparing to true makes a null isPointEarned count as false, the same rule the other
         * three kinds use.
         */
        override val isPrefilledByMemberCache: Boolean
            get() = point.isPointEarned == true
    }

    @Parcelize
    class LivingInfo(
        override val point: EarnPoint,
    ) : OptionalFormEarnSection(point) {

        override val isPrefilledByMemberCache: Boolean
            get() = point.isPointEarned == true
    }

    @Parcelize
    class PersonalInfo(
        override val point: EarnPoint,
    ) : OptionalFormEarnSection(point) {

        override val isPrefilledByMemberCache: Boolean
            get() = point.isPointEarned == true
    }

    @Parcelize
    class EmailVerification(
        override val point: EarnPoint,
    ) : OptionalFormEarnSection(point) {

        override val isPrefilledByMemberCache: Boolean
            get() = point.isPointEarned == true
    }
}
