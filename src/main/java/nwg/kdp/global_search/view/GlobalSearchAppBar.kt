/*
 * Custom app bar view holding a search field, a clear icon and a cancel/back button. It reports
 * typing and search actions to its owner through three nullable callbacks. Init inflates the
 * layout through view binding and wires the listeners. Text changes toggle the clear icon and fire
 * either onSearchFieldChanged or onEmptySearchField, while the keyboard search action hides the
 * keyboard and fires onSearchBtnClicked. Each callback is read only when its event happens, so it
 * can be assigned after construction.
 */
package nwg.kdp.global_search.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import nwg.kdp.base.utils.hideKeyboard
import nwg.kdp.base.utils.showKeyboard
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.global_search.R
import nwg.kdp.global_search.databinding.LayoutGlobalSearchAppBarBinding

class GlobalSearchAppBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the inflate with attachToRoot true runs once, on the first access in init.
     */
    private val binding: LayoutGlobalSearchAppBarBinding by lazy {
        LayoutGlobalSearchAppBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var searchBarText: String = ""

    init {
        // In the layout editor only the layout is inflated; the binding and listeners are not set
        // up.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_global_search_app_bar, this, true)
        } else {
            binding
            setupListeners()
        }
    }

    private fun setupListeners() {
        binding.cancelAndBackButton.onClickDebounce {
            // findFragment requires this view to sit inside a Fragment's view hierarchy, and
            // throws otherwise.
            findFragment<Fragment>().requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivClearSearch.onClickDebounce {
            binding.etSearch.setText("")
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ivClearSearch.visibility =
                    if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                // Empty or null text fires onEmptySearchField; non-empty text passes the full
                // current text.
                if (s?.isNotEmpty() == true) {
                    onSearchFieldChanged?.invoke(s.toString())
                } else {
                    onEmptySearchField?.invoke()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
            onSearchBtnClicked?.invoke(v.text.toString())
        }
        // Returns true for every action, so the event counts as handled even when it is not the
        // search action.
        return true
    }

    var onSearchFieldChanged: ((String) -> Unit)? = null
    var onSearchBtnClicked: ((String) -> Unit)? = null
    var onEmptySearchField: (() -> Unit)? = null

    var searchBarInput: String
        get() = binding.etSearch.text?.toString() ?: ""
        set(value) {
            searchBarText = value
            // setText goes through the TextWatcher, so assigning a value fires
            // onSearchFieldChanged, or onEmptySearchField for an empty string.
            binding.etSearch.setText(value)
        }

    /** Focuses the search field and opens the keyboard on it; hideKeyboard closes it. */
    fun showKeyboard() = binding.etSearch.showKeyboard()

    fun hideKeyboard() = binding.etSearch.hideKeyboard()

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.etSearch.isEnabled = enabled
        // Disabling clears the text, which fires onEmptySearchField through the watcher, and then
        // hides the keyboard.
        if (!enabled) {
            binding.etSearch.setText(null)
            binding.etSearch.hideKeyboard()
        }
    }
}
