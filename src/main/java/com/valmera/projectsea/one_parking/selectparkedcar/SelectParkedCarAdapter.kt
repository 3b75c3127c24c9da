/*
 * Shows each ParkedCarModel as one list row with its plate, parked time, estimated hours, a radio
 * image for selection and a faded look for dimmed items. createViewHolder inflates a row binding
 * and wraps it in SelectParkedCarItemHolder, whose bind fills the row from the item.
 */
package com.valmera.projectsea.one_parking.selectparkedcar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingSelectParkedCarItemBinding
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.ParkedCarModel

class SelectParkedCarAdapter : BaseListAdapter<ParkedCarModel>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<ParkedCarModel> {
        // Passing false means the row is not attached to parent here, and parent only supplies the
        // layout params.
        val binding = ViewOneParkingSelectParkedCarItemBinding.inflate(layoutInflater, parent, false)
        return SelectParkedCarItemHolder(binding)
    }

    inner class SelectParkedCarItemHolder(override val binding: ViewOneParkingSelectParkedCarItemBinding) :
        BaseViewHolder<ParkedCarModel>(binding) {
        override fun bind(position: Int, item: ParkedCarModel) {
            super.bind(position, item)
            binding.tvCarPlate.text = item.carPlate
            binding.tvParkedTime.text = item.parkedTime

            binding.tvEstinmatedHourTitle.text = getAppString("v5_k11_parkingv3_coupon_select_parked_car_estimate_time_msg")
            binding.tvEstinmatedHour.text = item.estimatedHour

            // The image depends only on isSelected, so a selected row shows the on radio and every
            // other row shows the off one.
            val imageName = if (item.isSelected) "K11oneapp_k11_radio_on" else "K11oneapp_k11_radio_off"
            binding.radioButton.loadImage(AssetFile.Image(imageName))

            // Background and alpha are set in both branches on each bind, so a reused row drops
            // the dimmed look of an earlier item.
            binding.container.setBackgroundColor(
                if (item.isDimmed) binding.root.context.getResColor(R.color.common_black_5) else Color.TRANSPARENT
            )
            binding.container.alpha = if (item.isDimmed) 0.5f else 1f
        }
    }
}
