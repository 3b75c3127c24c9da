/*
 * Bundles the colours, fonts, texts and element ids for a membership review screen, and builds one
 * from the app's style. Only the colour set depends on the style: header colour and the three
 * fonts are the same in both branches of create.
 */
package com.valmera.projectsea.one_login.login.kdp_master_bu_review.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

/**
 * Colour fields hold resource ids, not resolved colours. Each text default is looked up by
 * getAppString every time an instance is built without that argument, so callers can pass their
 * own text instead.
 */
data class OneLoginKDPMasterBUReviewTheme(
    @ColorRes val backgroundColor: Int,
    val scrollViewElementId: String = "TODO",
    val header: String = getAppString("v5_gen_migrate_kdp_form_title"),
    @ColorRes val headerColor: Int,
    val headerFont: FontBase,
    val headerElementId: String = "TODO",
    val joinedMembershipsTitle: String = getAppString("v5_gen_migrate_kdp_form_subtitle"),
    @ColorRes val joinedMembershipsTitleColor: Int,
    val joinedMembershipsTitleFont: FontBase,
    val joinedMembershipsTitleElementId: String = "TODO",
    val otherMembershipsTitle: String = getAppString("v5_gen_migrate_kdp_form_member_program_title"),
    @ColorRes val otherMembershipsTitleColor: Int,
    val otherMembershipsTitleFont: FontBase,
) {
    companion object {
        /**
         * Passes only colours and fonts, so every text and element id keeps its default.
         */
        fun create(appStyle: AppStyle): OneLoginKDPMasterBUReviewTheme {
            // Any style other than AL, including one added later, falls to the gold-background
            // branch.
            return when (appStyle) {
                // For AL, the background and both membership titles use blue shades, while the
                // header stays neutral.
                AppStyle.AL -> OneLoginKDPMasterBUReviewTheme(
                    backgroundColor = R.color.al_blue_2,
                    headerColor = R.color.common_neutral_6,
                    headerFont = Style2.heading2,
                    joinedMembershipsTitleColor = R.color.al_blue_6,
                    joinedMembershipsTitleFont = Style1.body1,
                    otherMembershipsTitleColor = R.color.al_blue_6,
                    otherMembershipsTitleFont = Style2.body1Emphasis,
                )

                else -> OneLoginKDPMasterBUReviewTheme(
                    backgroundColor = R.color.k11_gold_1,
                    headerColor = R.color.common_neutral_6,
                    headerFont = Style2.heading2,
                    joinedMembershipsTitleColor = R.color.common_neutral_6,
                    joinedMembershipsTitleFont = Style1.body1,
                    otherMembershipsTitleColor = R.color.common_neutral_6,
                    otherMembershipsTitleFont = Style2.body1Emphasis
                )
            }
        }
    }
}
