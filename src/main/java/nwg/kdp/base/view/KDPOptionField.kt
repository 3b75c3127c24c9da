/*
 * Builds a tappable option row from a binding with a label, a value text, an arrow icon and an
 * error text, and tracks one of several visual states. Every state change goes through
 * applyViewState, which records the state and swaps the value background and the arrow's
 * visibility. When the row is enabled, a debounced click anywhere on it switches to the Active
 * state and then calls onOptionFieldClick. Callers restore the plain look with
 * clearOptionFieldFocus or clearError, and setError shows a message along with the Error state.
 */
package nwg.kdp.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import nwg.kdp.base.R
import nwg.kdp.base.databinding.ViewKdpOptionFieldBinding
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.getResDrawable
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import nwg.kdp.base.utils.show

class KDPOptionField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, def: Int = 0) :
    ConstraintLayout(context, attrs, def) {

    /**
     * Inflating with attach set to true adds the children to this view on first access, which is
     * why init touches the binding once.
     */
    private val binding: ViewKdpOptionFieldBinding by lazy { ViewKdpOptionFieldBinding.inflate(LayoutInflater.from(context), this, true) }
    private var viewState: InputFieldViewState = InputFieldViewState.Default
    /**
     * Reads come from the text view as a String, not from the backing field, so text set through
     * textField is returned here as well.
     */
    var optionTextValue: CharSequence? = ""
        get() = binding.tvOptionItemValue.text.toString()
        set(value) {
            field = value
            binding.tvOptionItemValue.text = value
        }
    var titleFieldLabel: String = ""
        set(value) {
            field = value
            binding.tvOptionItemLabel.setAppString(value)
        }
    var textFieldHintLabel: String = ""
        set(value) {
            field = value
            binding.tvOptionItemValue.hint = getAppString(value)
        }
    var textFieldHint: CharSequence = ""
        set(value) {
            field = value
            binding.tvOptionItemValue.hint = value
        }

    /**
     * Besides choosing the Default or Disabled look, this flag gates the row click in init; the
     * public state methods below do not consult it.
     */
    var enableOptionField: Boolean = true
        set(value) {
            field = value
            if (value) {
                applyViewState(InputFieldViewState.Default)
            } else {
                applyViewState(InputFieldViewState.Disabled)
            }
        }
    var onOptionFieldClick: (() -> Unit)? = null
    var onOptionFieldUpdated: (() -> Unit)? = null
    var showTitle: Boolean = true
        set(value) {
            field = value
            binding.tvOptionItemLabel.isVisible = value
        }

    var textField: CharSequence
        get() = binding.tvOptionItemValue.text.toString()
        set(value) {
            binding.tvOptionItemValue.text = value
        }
    val titleField: CharSequence
        get() = binding.tvOptionItemLabel.text

    init {
        // In the layout editor the layout is inflated without the binding, and no state or click
        // handling is set up.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_kdp_option_field, this, true)
        } else {
            binding
            applyViewState(viewState)
            onClickDebounce(this) {
                if (enableOptionField) {
                    focusOptionField()
                    onOptionFieldClick?.invoke()
                }
            }
        }
    }


    private fun applyViewState(newState: InputFieldViewState) {
        viewState = newState
        // Default and Error look the same here; Error differs only by the error text that setError
        // shows. Any other state leaves the background and arrow unchanged.
        when (viewState) {
            InputFieldViewState.Default -> {
                binding.tvOptionItemValue.background = getResDrawable(R.drawable.kdp_edit_text_background)
                binding.ivOptionItemArrow.show()
            }

            InputFieldViewState.Active -> {
                binding.tvOptionItemValue.background = getResDrawable(R.drawable.kdp_edit_text_background_focus_only)
                binding.ivOptionItemArrow.show()
            }

            InputFieldViewState.Disabled -> {
                binding.tvOptionItemValue.background = null
                binding.ivOptionItemArrow.gone()
            }

            InputFieldViewState.Error -> {
                binding.tvOptionItemValue.background = getResDrawable(R.drawable.kdp_edit_text_background)
                binding.ivOptionItemArrow.show()
            }

            else -> {}
        }
    }

    fun clearError() {
        applyViewState(InputFieldViewState.Default)
        binding.tvOptionItemError.gone()
    }

    fun clearOptionFieldFocus() {
        applyViewState(InputFieldViewState.Default)
    }

    fun focusOptionField() {
        applyViewState(InputFieldViewState.Active)
    }

    fun setError(message: String) {
        applyViewState(InputFieldViewState.Error)
        binding.tvOptionItemError.show()
        binding.tvOptionItemError.text = message
    }
}
