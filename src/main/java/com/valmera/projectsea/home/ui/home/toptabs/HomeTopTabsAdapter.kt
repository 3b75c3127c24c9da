/*
 * Feeds the top-tab items into a RecyclerView, one data-bound row per item. HomeTopTabView calls
 * setThemModel and setList. onBindViewHolder then passes the current theme and the item at that
 * position to each row's binding.
 */
package com.valmera.projectsea.home.ui.home.toptabs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.home.databinding.ViewHomeTopTabItemBinding

class HomeTopTabsAdapter : RecyclerView.Adapter<HomeTopTabsAdapter.HomeTabBarItemViewHolder>() {

    /**
     * Stays null until setThemModel is called. Rows bound before then receive a null theme.
     */
    private var themeModel: HomeTopTabThemeModel? = null

    /**
     * The adapter keeps its own copy, so later changes to the caller's list are not seen until
     * setList is called again.
     */
    private val items: MutableList<HomeTopTabItem> = mutableListOf()

    class HomeTabBarItemViewHolder(val binding: ViewHomeTopTabItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): HomeTabBarItemViewHolder {
                return HomeTabBarItemViewHolder(
                    ViewHomeTopTabItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun setupView(themeModel: HomeTopTabThemeModel?, item: HomeTopTabItem) {
            this.binding.model = item
            this.binding.themeModel = themeModel
        }

    }

    override fun onBindViewHolder(holder: HomeTabBarItemViewHolder, position: Int) {
        // Positions past the list end leave the holder showing whatever it last held.
        if (position < items.size) {
            val item = items[position]
            holder.setupView(themeModel, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTabBarItemViewHolder {
        return HomeTabBarItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An empty list clears the strip. notifyDataSetChanged rebinds every row, which also applies a
     * theme set earlier.
     */
    fun setList(newList: List<HomeTopTabItem>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Only stores the theme. It takes effect on the next bind.
     */
    fun setThemModel(themeModel: HomeTopTabThemeModel) {
        this.themeModel = themeModel
    }
}
