/*
 * Tags the flow that updates the KDP point balance.
 */
package com.valmera.projectsea.base.content.user.kdp

enum class UpdatePointBalanceScope {
    LoadCache, KDPAccount, KDPPointBalance, RefreshKDPPointBalance, MemberCenter
}
