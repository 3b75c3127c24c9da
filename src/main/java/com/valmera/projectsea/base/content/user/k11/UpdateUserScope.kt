package com.valmera.projectsea.base.content.user.k11

enum class UpdateUserScope {
    AKMerge, AtelierUse, K11Home, K11KeyGetNewInvitationCode, KDPMasterBuChecking, KDPTokenByAL, KDPTokenByK11, LinkAccount, LoadCache, Login, NULL, OneLogin, OneLoginApiLogicFlowLogin, PersonalInfoUpdate, Remote, SpendingBreakDown, UnreadSpendingBreakDown
}
