/*
 * Holds one option row's label and its optional accessibility description.
 */
package com.valmera.projectsea.one_login.common.account_deletion_common_dialog

data class OneLoginAccountDeletionCommonOptionListItem(
    val title: String,
    val contentDescription: String?
)
