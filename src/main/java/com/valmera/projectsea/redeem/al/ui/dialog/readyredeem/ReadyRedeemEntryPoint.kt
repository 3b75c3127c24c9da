package com.valmera.projectsea.redeem.al.ui.dialog.readyredeem

/** The page that opened the ready-to-redeem dialog: the redeemable detail or its survey. */
enum class ReadyRedeemEntryPoint {
    REDEEM_DETAIL,
    SURVEY
}
