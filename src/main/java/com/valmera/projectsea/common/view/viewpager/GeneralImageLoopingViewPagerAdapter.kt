/*
 * Supplies image slides to a looping pager: each page inflates image_slide and loads the URL at
 * its list position into the slide's image view.
 */
package com.valmera.projectsea.common.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.databinding.ImageSlideBinding

class GeneralImageLoopingViewPagerAdapter(
    val context: Context,
    imageUrlList: MutableList<String>,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(imageUrlList, isInfinite) {
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.image_slide, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val binding = ImageSlideBinding.bind(convertView)
        // If the item list is null, this loads an empty URL instead of throwing.
        binding.ivImageSlide.loadImage(url = itemList?.get(listPosition) ?: "")
    }

}
