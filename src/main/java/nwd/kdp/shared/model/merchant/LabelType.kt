/*
 * Four label kinds, held as plain constants with no serial names.
 */
package nwd.kdp.shared.model.merchant

enum class LabelType {
    New,
    General,
    CountDown,
    Rebate,
}
