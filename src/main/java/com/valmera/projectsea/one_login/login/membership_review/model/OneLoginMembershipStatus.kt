package com.valmera.projectsea.one_login.login.membership_review.model

/**
 * How a membership stands in the membership review list. statusTextKey is the tag's text key the
 * review row shows (the tags of the BU selection rows: required, selected).
 */
enum class OneLoginMembershipStatus(val statusTextKey: String) {
    REQUIRED("v5_gen_one_reg_bu_selection_required"),
    SELECTED_PREVIOUSLY("v5_one_login_general_selected")
}
