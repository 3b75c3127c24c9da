/*
 * Mutable settings holder whose fields are both nullable, so callers must handle null.
 */
package com.priroto.karp.model

data class SettingModel (
    var referralCallback: String?,
    var referralValidDurationInSeconds: Int?
)
