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

    /** An error the API names by its code. */
    class Code(val code: String) : ErrorType()

    /** An error the server gives as text. */
    class Message(val message: String) : ErrorType()

}
