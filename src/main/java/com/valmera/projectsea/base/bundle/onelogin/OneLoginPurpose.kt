package com.valmera.projectsea.base.bundle.onelogin

import com.valmera.projectsea.base.model.AppStyle

/**
 * The business unit a one-login flow is run for.
 * apiKey is the BU code the one-login API takes (as in one_login_bu_gen_priority: "kdp,k11,nwc");
 * appPatchKeyPrefix builds the text keys ("v5_<prefix>_one_login_intro_title"); firebaseName and
 * loggingScreenLocation go into analytics events (NWC reports as "al"). None is no BU chosen yet.
 */
enum class OneLoginPurpose(
    val apiKey: String,
    val appPatchKeyPrefix: String,
    val firebaseName: String,
    val loggingScreenLocation: String,
    val appStyle: AppStyle,
) {
    NWC("nwc", "al", "al", "al", AppStyle.AL),
    K11("k11", "k11", "k11", "k11", AppStyle.K11),
    KDP("kdp", "kdp", "kdp", "kdp", AppStyle.KDP),
    None("", "gen", "", "General", AppStyle.K11);

    /** The membership preference whose purpose this is (None has none and throws). */
    val memberPreference: OneLoginMemberPreference
        get() = OneLoginMemberPreference.values().first { it.oneLoginPurpose == this }

    companion object {
        /** The BU whose one-login a brand uses: AL logs in to NWC, KDP to KDP, the K11 brands to K11. */
        @JvmStatic
        fun getOneLoginPurpose(appStyle: AppStyle): OneLoginPurpose = when (appStyle) {
            AppStyle.AL -> NWC
            AppStyle.KDP -> KDP
            AppStyle.K11, AppStyle.FOREST, AppStyle.KLS83, AppStyle.HUMANSA, AppStyle.ELEVEN_SKIES -> K11
        }
    }
}
