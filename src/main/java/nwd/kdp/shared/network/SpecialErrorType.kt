/*
 * KDPError may carry one of these; TokenInvalid is its only constant.
 */
package nwd.kdp.shared.network

enum class SpecialErrorType {
    TokenInvalid,
}
