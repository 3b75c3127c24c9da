/*
 * Outcome of a KDP token update, as three bare constants.
 */
package com.valmera.projectsea.base.content.user.model

enum class UpdateKDPTokenResult {
    Success, Fail, FailKeepGoing
}
