/*
 * Signals an invalid token as its own exception type, with no message or cause.
 */
package nwd.kdp.shared.model

class TokenInvalidException : Exception()
