/*
 * Tags which flow updates the KDP token; no data attached.
 */
package com.valmera.projectsea.base.content.user.kdp

enum class UpdateTokenScope {
    LoadCache, FromK11, FromAL, RefreshTokenGetKDPTokenK11, RefreshTokenGetKDPTokenAL, OneLoginApiLogicFlowLogin
}
