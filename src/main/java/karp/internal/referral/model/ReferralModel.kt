package karp.internal.referral.model

/**
 * One referral, as handed to FetchReferralListener.onReferralFetched.
 */
class ReferralModel
