/*
 * Maps an existing membership to fixed display values for the migration landing screen. The label,
 * icon file name and view content description are keyed by membership type, while the name color
 * is keyed by purpose.
 */
package com.valmera.projectsea.one_login.migration.landing.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

data class OneLoginMigrationExistingMembershipModel(
    val oneLoginPurpose: OneLoginPurpose,
    val oneLoginMembershipType: OneLoginMembershipType,
) {
    /**
     * Each getter recomputes on every read. The when has no else, so adding a new
     * OneLoginMembershipType value stops compilation until a branch exists here and in the other
     * two type-keyed getters.
     */
    val buNameLabel: String
        get() {
            return when (oneLoginMembershipType) {
                OneLoginMembershipType.K11 -> "v5_one_login_general_klub_11"
                OneLoginMembershipType.NWC -> "v5_one_login_general_new_world_club"
                OneLoginMembershipType.KDP -> "v5_one_login_general_kdp"
            }
        }

    /**
     * Unlike the other getters, this one switches on oneLoginPurpose, not the membership type.
     * Only NWC gets al_blue_6; every other purpose, K11 included, gets common_neutral_6.
     */
    val buNameColor: Int
        get() {
            return when (oneLoginPurpose) {
                OneLoginPurpose.K11 -> com.valmera.projectsea.one_login.R.color.common_neutral_6
                OneLoginPurpose.NWC -> com.valmera.projectsea.one_login.R.color.al_blue_6
                else -> com.valmera.projectsea.one_login.R.color.common_neutral_6
            }
        }

    val buIconLabel: String
        get() {
            return when (oneLoginMembershipType) {
                OneLoginMembershipType.K11 -> "K11oneapp_k11_cardface_klub11_general.png"
                OneLoginMembershipType.NWC -> "K11oneapp_al_cardface_circle.png"
                OneLoginMembershipType.KDP -> "K11oneapp_k11_cardface_kdp_gold.png"
            }
        }

    val viewContentDesc: String
        get() {
            return when (oneLoginMembershipType) {
                OneLoginMembershipType.K11 -> "view_oneMigrLanding_exist_k11"
                OneLoginMembershipType.NWC -> "view_oneMigrLanding_exist_nwc"
                OneLoginMembershipType.KDP -> "view_oneMigrLanding_exist_kdp"
            }
        }
}
