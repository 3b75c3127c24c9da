package com.valmera.projectsea.base.model

/**
 * Plain classes compare by identity, so check kinds with `is`, not `==`.
 */
sealed class ErrorType {

    class Default : ErrorType()

    class UnauthorizedStatus : ErrorType()

    class SSL : ErrorType()

    class Timeout : ErrorType()

    class Custom(val code: String) : ErrorType()

    class BeforeApiCall : ErrorType()

    class OneLoginAutoLogout : ErrorType()

    class AskForBindKDP: ErrorType()

}
