/*
 * Adapts a callback that takes a single form bundle into a function of four values. It packs the
 * purpose, profile options, KDollar info and optional profiles into a
 * OneLoginOptionalEarnPointFormBundle and passes that bundle on.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfilesKDollarInfoResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalEarnPointFormBundle
import com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model.OneLoginOptionalProfiles

class OptionalEarnPointCallback(
    private val callback: (OneLoginOptionalEarnPointFormBundle) -> Unit
) : (OneLoginPurpose, OneLoginGetProfileOptionsResponse?, OneLoginProfilesKDollarInfoResponse, OneLoginOptionalProfiles) -> Unit {
    /**
     * Builds the bundle in the order given here, and only the options response may be null.
     */
    fun emitBundle(
        targetBU: OneLoginPurpose,
        kDollarInfo: OneLoginGetProfileOptionsResponse?,
        profilesKDollarInfo: OneLoginProfilesKDollarInfoResponse,
        profilesOptional: OneLoginOptionalProfiles
    ) {
        return callback.invoke(
            OneLoginOptionalEarnPointFormBundle(
                targetBU,
                kDollarInfo,
                profilesKDollarInfo,
                profilesOptional
            )
        )
    }

    /**
     * Lets the object be passed wherever a four-argument function is expected, delegating entirely
     * to emitBundle.
     */
    override fun invoke(
        targetBU: OneLoginPurpose,
        kDollarInfo: OneLoginGetProfileOptionsResponse?,
        profilesKDollarInfo: OneLoginProfilesKDollarInfoResponse,
        profilesOptional: OneLoginOptionalProfiles
    ) {
        emitBundle(targetBU, kDollarInfo, profilesKDollarInfo, profilesOptional)
    }
}
