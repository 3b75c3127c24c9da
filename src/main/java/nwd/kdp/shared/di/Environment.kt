/*
 * Names three environments, DEV, UAT and PROD, with no data attached.
 */
package nwd.kdp.shared.di

enum class Environment {
    DEV,
    UAT,
    PROD,
}
