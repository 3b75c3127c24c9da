/*
 * Hosts a snapping list of properties. The list gets its adapter once, during construction, and
 * the model and listener setters then push their values into that adapter. The snap helper is
 * attached while the view is in a window and released when it leaves.
 */
package com.valmera.projectsea.home.al.home.property

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valmera.projectsea.base.helper.AlignLeftPagerSnapHelper
import com.valmera.projectsea.home.databinding.ViewHomePropertyAlBinding

class HomeALPropertyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHomePropertyAlBinding.inflate(LayoutInflater.from(context), this, true)
    private val snapHelper = AlignLeftPagerSnapHelper()

    /**
     * Assigning null keeps the adapter's current list. Only a non-null model replaces it through
     * setList.
     */
    var model: HomeALPropertyDisplayModel? = null
        set(value) {
            field = value
            if (null != value) {
                (binding.rvProperty.adapter as? HomeALPropertyAdapter)?.setList(value.list)
            }
        }

    var listener: HomeALPropertyAdapter.HomeALPropertyItemListener? = null
        set(value) {
            field = value
            // As with model, null leaves whatever listener the adapter already has in place.
            if (null != value) {
                (binding.rvProperty.adapter as? HomeALPropertyAdapter)?.setListener(value)
            }
        }

    init {
        // This runs after the property initializers, so binding is already inflated when the
        // adapter is set.
        setupRecycler()
    }

    private fun setupRecycler() {
        binding.rvProperty.apply {
            adapter = HomeALPropertyAdapter()
            // This first attach happens at construction. onAttachedToWindow attaches the helper
            // again to the same list.
            snapHelper.attachToRecyclerView(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        snapHelper.attachToRecyclerView(binding.rvProperty)
    }

    override fun onDetachedFromWindow() {
        // Passing null detaches the helper from the list. onAttachedToWindow re-attaches it if the
        // view is added to a window again.
        snapHelper.attachToRecyclerView(null)
        super.onDetachedFromWindow()
    }
}
