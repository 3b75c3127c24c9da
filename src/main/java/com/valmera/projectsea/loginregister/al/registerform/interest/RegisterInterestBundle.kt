/*
 * Holds the interest screen's state as a Parcelable: email, member tier, chosen topic codes and
 * entry point. Three computed properties turn these into text resource keys, checking the entry
 * point first and the tier only for the two registration entry points.
 */
package com.valmera.projectsea.loginregister.al.registerform.interest

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.RegisterInterestEntryPoint
import com.valmera.projectsea.loginregister.al.registerform.tier.RegisterMemberTier
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterInterestBundle(
    val email: String? = "",
    val memberTier: RegisterMemberTier = RegisterMemberTier.CIRCLE,
    val selectedTopicList: List<Int> = emptyList(),
    val entryPoint: RegisterInterestEntryPoint = RegisterInterestEntryPoint.REGISTER,
) : Parcelable {
    /**
     * Recomputed on every read: REGISTER with CIRCLE gives the circle title key, while
     * EDIT_PROFILE gives an empty key whatever the tier.
     */
    val titleKey: String
        get() = when (entryPoint) {
            RegisterInterestEntryPoint.REGISTER,
            RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER,
            -> {
                // This when has no else branch, so it must list every RegisterMemberTier, and a
                // new tier will not compile until all three properties map it.
                when (memberTier) {
                    RegisterMemberTier.CIRCLE -> "v4_al_reg_circle_interest_title"
                    RegisterMemberTier.VIVA, RegisterMemberTier.DIAMOND -> "v4_al_reg_vivaDia_interest_title"
                }
            }
            RegisterInterestEntryPoint.EDIT_PROFILE -> ""
        }

    val contentKey: String
        get() = when (entryPoint) {
            RegisterInterestEntryPoint.REGISTER,
            RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER,
            -> {
                when (memberTier) {
                    RegisterMemberTier.CIRCLE -> "v4_al_reg_circle_interest_desc"
                    RegisterMemberTier.VIVA, RegisterMemberTier.DIAMOND -> "v4_al_reg_vivaDia_interest_desc"
                }
            }
            RegisterInterestEntryPoint.EDIT_PROFILE -> "al_member_profile_perso_desc"
        }

    val buttonKey: String
        get() = when (entryPoint) {
            RegisterInterestEntryPoint.REGISTER,
            RegisterInterestEntryPoint.ONE_LOGIN_AL_TIER,
            -> {
                when (memberTier) {
                    RegisterMemberTier.CIRCLE -> "v4_al_reg_circle_interest_confirm_button"
                    // Example: ONE_LOGIN_AL_TIER with DIAMOND takes the shared VIVA/DIAMOND branch
                    // and returns the vivaDia confirm-button key.
                    RegisterMemberTier.VIVA, RegisterMemberTier.DIAMOND -> "v4_al_reg_vivaDia_interest_confirm_button"
                }
            }
            RegisterInterestEntryPoint.EDIT_PROFILE -> "al_member_profile_perso_confirm_button"
        }
}
