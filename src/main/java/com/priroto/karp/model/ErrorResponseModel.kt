/*
 * Mutable data holder for the status, code and message strings of an error.
 */
package com.priroto.karp.model

data class ErrorResponseModel (
    var status: String,
    var code: String,
    var message: String)
