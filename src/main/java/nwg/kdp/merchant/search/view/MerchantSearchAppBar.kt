/*
 * Custom ConstraintLayout search bar that inflates its own layout and passes user input to two
 * callback properties. A text watcher reports every change through onSearch and toggles the clear
 * button. Clearing or disabling the bar empties the field, so onSearch fires again. Events that
 * arrive before the callbacks are assigned are dropped by the null-safe invokes.
 */
package nwg.kdp.merchant.search.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import nwg.kdp.base.utils.hideKeyboard
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.LayoutMerchantSearchListSearchBarBinding

class MerchantSearchAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ConstraintLayout(context, attrs, def) {

    /**
     * Callback with the new search text
     * */
    var onSearch: ((String?) -> Unit)? = null
    var onFilterClick: (() -> Unit)? = null

    /**
     * Inflation is lazy and attaches the layout to this view; the init block touches binding
     * outside edit mode so that inflation happens exactly once, before listeners are wired.
     */
    private val binding: LayoutMerchantSearchListSearchBarBinding by lazy {
        LayoutMerchantSearchListSearchBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        // In the layout editor preview the raw layout is inflated directly and no listeners are
        // attached.
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_merchant_search_list_search_bar, this, true)
        } else {
            binding
            setupSearchBar()
        }
    }

    private fun setupSearchBar() {
        binding.apply {
            ivClearSearch.onClickDebounce {
                etSearch.setText("")
            }
            filterBtn.onClickDebounce {
                etSearch.hideKeyboard()
                onFilterClick?.invoke()
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Null or empty text hides the clear button. For example, tapping clear sets
                    // "" here, which hides the button and sends "" to onSearch.
                    ivClearSearch.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    onSearch?.invoke(text?.toString())
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    fun hideKeyboard() {
        binding.etSearch.hideKeyboard()
    }

    /**
     * Disabling also nulls the field's text, which runs the watcher and so calls onSearch;
     * enabling leaves the text untouched.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.etSearch.isEnabled = enabled
        binding.filterBtn.isEnabled = enabled
        if (!enabled) {
            binding.etSearch.text = null
            binding.etSearch.hideKeyboard()
        }
    }

    /**
     * Only toggles the viewHasFilter view; this bar keeps no filter state of its own.
     */
    fun showIndicator(show: Boolean) {
        binding.viewHasFilter.visibility = if (show) View.VISIBLE else View.GONE
    }
}
