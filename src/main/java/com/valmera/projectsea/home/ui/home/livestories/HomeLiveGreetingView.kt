/*
 * Hosts a list of greeting live stories in a FrameLayout that inflates its own data-binding layout
 * and installs a GreetingLiveStoryAdapter on the RecyclerView during construction. Because the
 * adapter exists before any property can be assigned, the setters for appStyle, model, refresh and
 * listener can each store their value and then pass it to the adapter.
 */
package com.valmera.projectsea.home.ui.home.livestories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.databinding.ViewHomeLiveGreetingBinding
import com.valmera.projectsea.home.ui.home.livestories.adapter.GreetingLiveStoryAdapter

class HomeLiveGreetingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true adds the layout's views directly as children of this
     * view.
     */
    private val binding: ViewHomeLiveGreetingBinding =
        ViewHomeLiveGreetingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The adapter must be installed first so that afterSetup and every later setter can find it.
     */
    init {
        setupRecyclerView()
        afterSetup()
    }


    fun afterSetup() {}


    fun setupRecyclerView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        binding.rvGreetingLiveStory.adapter = GreetingLiveStoryAdapter()
    }


    public var appStyle: AppStyle? = null
        set(value) {
            field = value
            value?.let {
                // The theme is derived from the style and handed to the adapter before the style
                // itself.
                val themModel = HomeLiveGreetingThemeModel.getTheme(it)
                (binding.rvGreetingLiveStory.adapter as? GreetingLiveStoryAdapter)?.setThemModel(
                    themModel
                )
                (binding.rvGreetingLiveStory.adapter as? GreetingLiveStoryAdapter)?.setAppStyle(it)
            }
        }


    var model: HomeLiveGreetingDisplayModel? = null
        set(value) {
            field = value
            value?.let {
                // Updates the layout's bound model, then gives the adapter the new item list.
                binding.model = it
                (binding.rvGreetingLiveStory.adapter as? GreetingLiveStoryAdapter)?.submitList(it.list)
            }
        }


    var refresh: Boolean? = null
        set(value) {
            field = value
            // Only true triggers work; false or null is stored but does nothing.
            if (value == true) (binding.rvGreetingLiveStory.adapter as? GreetingLiveStoryAdapter)?.run {
                // Marks every item as changed with payload 1, so with 5 items positions 0 to 4 are
                // rebound.
                notifyItemRangeChanged(0, itemCount, 1)
            }
        }

    var listener: GreetingLiveStoryAdapter.HomeLiveStoryItemListener? = null
        set(value) {
            field = value
            // A null listener is stored here but is not passed on, so the adapter keeps any
            // listener it already has.
            value?.let {
                (binding.rvGreetingLiveStory.adapter as? GreetingLiveStoryAdapter)?.setListener(it)
            }
        }

}
