package com.valmera.projectsea.base.content.user.onelogin

/**
 * Which flow is saving the one-login user. MobileCheck merges only the member number and bind
 * status into the stored user; every other scope replaces it.
 */
enum class OneLoginUpdateInfoScope {
    MobileCheck,
    CIAMLogin,
    InformationEdit,
    RegisterForm,
    OneLoginApiLogicFlowLogin,
    OneLoginAllMembershipsMobileCheckResponseCacheUpdate,
    AfterKDPMasterBUFirstRegAndBind,
    Debug;
}
