/*
 * Bundles four caller-supplied function values; three take a campaign code, and the last returns a
 * nullable string.
 */
package com.valmera.projectsea.base.appflow.onelogin.logout

class OneLoginLogoutAction(
    val logoutK11: (campaignCode: String) -> Unit,
    val logoutAL: (campaignCode: String, accessToken: String) -> Unit,
    val revokeKDP: (campaignCode: String, SSODeviceName: String) -> Unit,
    val ciamTokenIgnoreException: () -> String?,
)
