/*
 * Outcomes of the token check, telling callers to reuse, refresh or re-fetch the KDP token.
 */
package com.valmera.projectsea.api.manager

sealed class CheckTokenAction {
    class ContinueCallApi(val authToken: String) : CheckTokenAction()
    class CallGetKDPTokenApi : CheckTokenAction()
    class CallGetKDPTokenApiByRefreshToken(val authToken: String, val refreshToken: String) : CheckTokenAction()
}
