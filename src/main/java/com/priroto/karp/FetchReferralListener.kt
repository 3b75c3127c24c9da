/*
 * Callback interface that receives fetched referral models on success, or an integer code and
 * optional message on failure.
 */
package com.priroto.karp

import karp.internal.referral.model.ReferralModel

interface FetchReferralListener {
    fun onReferralFetched(referrals: List<ReferralModel>)

    fun onFetchReferralFail(errorCode: Int, error: String?)
}
