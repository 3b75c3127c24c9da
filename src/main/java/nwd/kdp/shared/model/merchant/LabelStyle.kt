/*
 * Six label styles, mostly colour names; order gives each ordinal.
 */
package nwd.kdp.shared.model.merchant

enum class LabelStyle {
    Orange,
    OrangeGradient,
    Green,
    Gold,
    LightGold,
    Red,
}
