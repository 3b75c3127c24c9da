/*
 * Shows registered cars as list rows, each inflated from a view binding, and passes a row tap to
 * an optional listener. The diff callback keys rows by car plate and compares contents with data
 * class equality. The tap handler is attached in bind, so each bind captures the row's current
 * item.
 */
package com.valmera.projectsea.one_parking.register_car.list

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingMyRegisterCarItemBinding
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingMyRegisterCar

class OneParkingRegisterMyRegisterCarsAdapter :
    BaseListAdapter<OneParkingMyRegisterCar>(OneParkingMyRegisterCarDiffCallback()) {

    interface ItemListener {
        fun onClick(item: OneParkingMyRegisterCar)
    }

    /**
     * Null by default, so taps are ignored until a listener is set. It is read at tap time, so it
     * can be set after rows are bound.
     */
    var itemListener: ItemListener? = null


    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingMyRegisterCar> {
        return ItemViewHolder(
            ViewOneParkingMyRegisterCarItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    inner class ItemViewHolder(
        override val binding: ViewOneParkingMyRegisterCarItemBinding
    ) : BaseViewHolder<OneParkingMyRegisterCar>(binding) {

        /**
         * Left empty because bind attaches the click handler with the bound item.
         */
        override fun setOnClick() {
            // do nothing
        }

        override fun bind(position: Int, item: OneParkingMyRegisterCar) {
            super.bind(position, item)
            // Built from the position, so the third row gets "view_carList_item2"; the text
            // changes when a moved row is rebound.
            binding.root.contentDescription = "view_carList_item$position"
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
        }
    }


    class OneParkingMyRegisterCarDiffCallback : BaseDiffCallback<OneParkingMyRegisterCar>() {
        override fun areItemsTheSame(
            oldItem: OneParkingMyRegisterCar,
            newItem: OneParkingMyRegisterCar
        ): Boolean {
            // Rows with the same plate count as one item, so a changed plate shows as a removal
            // plus an insertion.
            return oldItem.carPlate == newItem.carPlate
        }

        override fun areContentsTheSame(
            oldItem: OneParkingMyRegisterCar,
            newItem: OneParkingMyRegisterCar
        ): Boolean {
            // Uses data class equality over all five fields, including the nested apiResponse.
            return oldItem == newItem
        }
    }
}
