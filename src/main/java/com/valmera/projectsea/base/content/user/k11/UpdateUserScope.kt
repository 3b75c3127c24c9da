package com.valmera.projectsea.base.content.user.k11

enum class UpdateUserScope {
    AKMerge, AfterReconsent, AtelierUse, BindExistK11ExistKDP, BindK11RegKDP, FormCreateUser, FormUpdateUser, K11Home, K11KeyGetNewInvitationCode, KDPTokenByK11, LinkAccount, LoadCache, Login, NULL, OneLoginApiLogicFlowLogin, PersonalInfoUpdate, RegK11BindExistKDP, RegK11RegKDP, SpendingBreakDown, UnreadSpendingBreakDown;

    /** The scope query value the user API takes: the constant's own name. */
    val key: String
        get() = name
}
