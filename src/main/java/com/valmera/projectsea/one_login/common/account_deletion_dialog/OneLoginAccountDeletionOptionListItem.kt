package com.valmera.projectsea.one_login.common.account_deletion_dialog

import unnamed.OptionListCollector

/** A membership the user can choose to delete in the account deletion dialog. */
enum class OneLoginAccountDeletionOptionListItem {
    K11,
    NWC,
    OneLogin
}

fun OptionListCollector<OneLoginAccountDeletionOptionListItem>.addK11() =
    add(OneLoginAccountDeletionOptionListItem.K11)

fun OptionListCollector<OneLoginAccountDeletionOptionListItem>.addNwc() =
    add(OneLoginAccountDeletionOptionListItem.NWC)
