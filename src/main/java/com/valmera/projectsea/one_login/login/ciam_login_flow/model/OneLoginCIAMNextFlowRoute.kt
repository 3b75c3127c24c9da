/*
 * Three next-step routes for the CIAM flow; none carries data, and each compares by identity.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.model

sealed class OneLoginCIAMNextFlowRoute {
    class FinishFlow() : OneLoginCIAMNextFlowRoute()
    class CheckBuDiffMobile() : OneLoginCIAMNextFlowRoute()
    class CheckPurpose() : OneLoginCIAMNextFlowRoute()
}
