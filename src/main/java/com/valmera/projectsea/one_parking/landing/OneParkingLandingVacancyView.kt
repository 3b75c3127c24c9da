/*
 * Shows one parking info item: the layout is inflated into this FrameLayout at construction, and
 * setting model passes the item to the data binding.
 */
package com.valmera.projectsea.one_parking.landing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemInfoBinding
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem

class OneParkingLandingVacancyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding = ViewOneParkingLandingVacancyItemInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var model: OneParkingLandingParkingInfoItem? = null
        set(value) {
            field = value
            // A null model is stored but not passed on, so the view keeps showing the last
            // non-null item.
            value?.let {
                binding.item = it
            }
        }
}
