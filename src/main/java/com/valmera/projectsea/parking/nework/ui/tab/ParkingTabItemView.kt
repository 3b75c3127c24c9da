/*
 * A custom tab view that inflates a bound label layout and shows selection through the label's
 * opacity.
 */
package com.valmera.projectsea.parking.nework.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.parking.databinding.ViewNeworkParkingTabItemBinding

class ParkingTabItemView @JvmOverloads constructor(
    context: Context,
    name: String?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewNeworkParkingTabItemBinding =
        ViewNeworkParkingTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only a non-null value reaches the binding, so setting null keeps the label that was shown
     * before.
     */
    var name: String? = null
        set(value) {
            field = value
            value?.let {
                binding.name = value
            }
        }

    /**
     * Runs after the binding and the name field are initialised, so the setter can write to the
     * binding.
     */
    init {
        this.name = name
    }

    fun selected() {
        binding.tvName.alpha = 1.0f
    }

    /**
     * Dims the label to 30% opacity, while selected() restores it to full.
     */
    fun unselected() {
        binding.tvName.alpha = 0.3f
    }
}
