/*
 * A full-width horizontal strip of top-tab icons, backed by a RecyclerView. Construction inflates
 * the layout and installs a HomeTopTabsAdapter. After that, two properties drive it: appStyle
 * resolves a theme, paints the background and hands the theme to the adapter. model pushes the
 * item list to the data binding and to the adapter.
 */
package com.valmera.projectsea.home.ui.home.toptabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.databinding.ViewHomeTopTabBinding

class HomeTopTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this FrameLayout makes the inflated layout its only child. The binding is
     * created before init runs, so the setup methods can use it.
     */
    private val binding: ViewHomeTopTabBinding = ViewHomeTopTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    /**
     * Assigning null stores null but leaves the current background and the adapter's theme as they
     * were.
     */
    var appStyle: AppStyle? = null
        set(value) {
            field = value
            value?.let {
                HomeTopTabThemeModel.getTheme(it).apply {
                    this@HomeTopTabView.setBackgroundColor(
                        ContextCompat.getColor(context, this.colorContentBg)
                    )
                    (binding.rvList.adapter as? HomeTopTabsAdapter)?.setThemModel(this)
                }
            }
        }
    /**
     * Assigning null clears the field but leaves the shown list and the binding untouched.
     */
    var model: HomeTopTabDisplayModel? = null
        set(value) {
            field = value
            value?.let {
                binding.model = it
                (binding.rvList.adapter as? HomeTopTabsAdapter)?.setList(it.homeTopTabItems)
            }
        }


    init {
        setupLayout()
        initialize()
    }

    private fun initialize() {}

    /**
     * These params replace any passed in by a parent layout: match the parent's width, wrap the
     * content's height.
     */
    private fun setupLayout() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        binding.rvList.layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
        // The property setters find this adapter through a safe cast. Replacing it with another
        // adapter type would make those setters silently do nothing.
        binding.rvList.adapter = HomeTopTabsAdapter()
    }
}
