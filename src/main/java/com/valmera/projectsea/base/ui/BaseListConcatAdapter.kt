/*
 * Shows a single data-bound row whose holder a subclass builds in createViewHolder. Binding only
 * flushes the holder's pending bindings, so its values must be set when the holder is created or
 * by the subclass.
 */
package com.valmera.projectsea.base.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListConcatAdapter : RecyclerView.Adapter<BaseListConcatAdapter.BaseViewHolder>() {

    abstract class BaseViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun executePendingBindings() {
            binding.executePendingBindings()
        }
    }

    /**
     * Always one row, so createViewHolder receives view type 0 unless getItemViewType is
     * overridden.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.apply {
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return createViewHolder(parent, inflater, viewType)
    }

    abstract fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder
}
