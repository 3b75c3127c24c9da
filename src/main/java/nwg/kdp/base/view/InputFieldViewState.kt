package nwg.kdp.base.view

/**
 * The look of an input or option field.
 */
enum class InputFieldViewState {
    Default,
    Active,
    Disabled,
    Error
}
