/*
 * Shows a list of AboutKDollarProfileItem values as rows inflated from
 * ViewAboutKDollarProgramItemBinding, and wires each row so that a tap runs that item's onClick
 * lambda.
 */
package com.valmera.projectsea.aboutclub.kdp_new.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.aboutclub.databinding.ViewAboutKDollarProgramItemBinding
import com.valmera.projectsea.aboutclub.kdp_new.model.AboutKDollarProfileItem
import com.valmera.projectsea.base.ui.BaseListAdapter

class AboutKDollarProgramListAdapter :
    BaseListAdapter<AboutKDollarProfileItem>() {
    override fun createViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int
    ): BaseViewHolder<AboutKDollarProfileItem> {
        // Passing false leaves the inflated row detached; parent is used only to resolve its
        // layout params.
        val binding = ViewAboutKDollarProgramItemBinding.inflate(layoutInflater, parent, false)

        return AboutKDollarProgramViewHolder(binding)
    }

    inner class AboutKDollarProgramViewHolder(binding: ViewAboutKDollarProgramItemBinding) :
        BaseViewHolder<AboutKDollarProfileItem>(binding) {
        /**
         * Overrides the base holder's binding with the same object, typed as
         * ViewAboutKDollarProgramItemBinding.
         */
        override val binding = binding

        override fun bind(
            position: Int,
            item: AboutKDollarProfileItem
        ) {
            super.bind(position, item)
            // A reused holder can be bound to a different item, so the listener is set on every
            // bind, and each call replaces the previous lambda with the current item's.
            binding.root.setOnClickListener { item.onClick.invoke() }
        }
    }
}
