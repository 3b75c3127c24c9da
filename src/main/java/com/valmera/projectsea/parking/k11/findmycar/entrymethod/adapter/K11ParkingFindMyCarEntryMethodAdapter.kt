/*
 * Feeds the find-my-car entry methods into a list. The adapter creates one item view holder per
 * row. Each holder reports a tap anywhere on its row through the shared item click listener, as an
 * ITEM_CLICK_ROOT event carrying the row's absolute adapter position.
 */
package com.valmera.projectsea.parking.k11.findmycar.entrymethod.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.parking.K11ParkingFindMyCarEntryMethod
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.databinding.ViewK11ParkingFindMyCarEntryMethodItemBinding

class K11ParkingFindMyCarEntryMethodAdapter : BaseListAdapter<K11ParkingFindMyCarEntryMethod>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<K11ParkingFindMyCarEntryMethod> {
        return K11ParkingFindMyCarEntryMethodItemViewHolder.create(parent)
    }

    class K11ParkingFindMyCarEntryMethodItemViewHolder(override val binding: ViewK11ParkingFindMyCarEntryMethodItemBinding) :
        BaseViewHolder<K11ParkingFindMyCarEntryMethod>(binding) {

        companion object {
            /**
             * Inflates with attachToRoot set to false, so the list adds the row view to the parent
             * itself instead of the inflater doing it.
             */
            fun create(parent: ViewGroup) = K11ParkingFindMyCarEntryMethodItemViewHolder(
                ViewK11ParkingFindMyCarEntryMethodItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun setOnClick() {
            // Keeps the base holder's click setup before adding the whole-row handler.
            super.setOnClick()
            with(binding) {
                root.onSingleClick {
                    // The position is read when the tap happens, not when the row is bound, so it
                    // matches where the row sits at that moment.
                    onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
                }
            }
        }
    }

    companion object {
        /**
         * This is the only click type defined, so a listener can compare against it to tell a
         * whole-row tap apart.
         */
        const val ITEM_CLICK_ROOT = 0
    }
}
