/*
 * A RecyclerView view holder base wraps a data binding. bind writes the item into the layout's
 * item variable, and the payload overload falls back to a full bind unless it is overridden.
 * Clicks on the root are debounced and reported through onItemClickListener as ItemClick values
 * that pair an id with the adapter position.
 */
package nwg.kdp.base

import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.recyclerview.widget.RecyclerView
import kotlin.Pair
import nwg.kdp.base.utils.onClickDebounce

abstract class BaseViewHolder<T>(
    open val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {

    open var onItemClickListener: ((ItemClick) -> Unit)? = null

    @CallSuper
    open fun bind(
        position: Int,
        item: T
    ) {
        // CallSuper keeps this call in overrides. If the layout declares no item variable,
        // setVariable returns false and nothing is set.
        binding.setVariable(BR.item, item)
    }

    open fun bind(
        position: Int,
        item: T,
        payloads: MutableList<Any>
    ) {
        this.bind(position, item)
    }

    open fun setOnClick() {
        binding.root.onClickDebounce {
            emitItemClickEvent(0)
        }
    }

    /**
     * By default returns empty extras. Subclasses pass view and name pairs to applyShareElements
     * for shared-element transitions.
     */
    open fun getSharedElementMap(): FragmentNavigator.Extras? {
        return applyShareElements()
    }

    fun applyShareElements(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras {
        return FragmentNavigatorExtras(*sharedElements)
    }

    fun emitItemClickEvent(id: Int) {
        // adapterPosition is negative while the holder has no valid position, for example while
        // its item is being removed, so such clicks are dropped.
        if (adapterPosition >= 0) {
            onItemClickListener?.invoke(
                ItemClick(
                    id,
                    adapterPosition
                )
            )
        }
    }

    /**
     * Applies pending binding changes right away instead of on the next frame.
     */
    fun executePendingBindings() {
        binding.executePendingBindings()
    }
}
