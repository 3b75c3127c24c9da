/*
 * A FrameLayout that inflates one of two tab layouts, chosen by the oneAppTabDefaultPadding
 * attribute, and fills its TabLayout with custom tab views built from OneAppBasicTabItem entries,
 * either directly or through a ViewPager2 mediator. Attributes read once in init set the mode,
 * gravity, height, width, line count and icon hiding, and createTabView applies the per-tab ones
 * to each new tab. When a theme model is set, it colours the background and the tab titles, and
 * updateTabTextStyle reapplies it after tabs are added or the theme changes. A built-in selection
 * listener recolours titles, swaps the selected and unselected icons, and forwards the position
 * and title to onTabSelected.
 */
package com.valmera.projectsea.base.ui.tablayout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.ViewOneappBasicTabLayoutBinding
import com.valmera.projectsea.base.databinding.ViewOneappBasicTabLayoutNoPaddingBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.hide
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.getResColor

import timber.log.Timber

class OneAppBasicTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Replaced by each addTab or bindWithViewPager2 call.
     */
    private var tabItems: List<OneAppBasicTabItem<*>>? = null

    var themeModel: OneAppBasicTabsThemeModel? = null
        set(value) {
            field = value
            // Setting null stores null but leaves the current background and title colours as they
            // are.
            value?.let {
                (binding as? ViewOneappBasicTabLayoutBinding)?.let { binding ->
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, it.colorBg))
                    setBackgroundColor(ContextCompat.getColor(context, it.colorBg))
                    binding.themeModel = it
                }

                (binding as? ViewOneappBasicTabLayoutNoPaddingBinding)?.let { binding ->
                    binding.themeModel = it
                    binding.root.setBackgroundColor(ContextCompat.getColor(context, it.colorBg))
                    setBackgroundColor(ContextCompat.getColor(context, it.colorBg))
                }
                // Recolours only the tabs that already exist; tabs created later are styled by the
                // updateTabTextStyle call in addTab or bindWithViewPager2.
                updateTabTextStyle()
            }
        }

    /**
     * Assigned once in init to whichever of the two bindings was inflated; the theme setter tells
     * them apart by casting.
     */
    private var binding: ViewDataBinding
    private var tabLayout: TabLayout
    /**
     * scrollMode and tabGravity are pushed to the TabLayout only in init, so reassigning these
     * properties later does not change the existing TabLayout.
     */
    var tabGravity: Int = TabLayout.GRAVITY_START
    var scrollMode: Int = TabLayout.MODE_SCROLLABLE
    var viewMaxLine: Int = 1
    /**
     * Held in dp and converted to pixels in init; the attribute default is 46, not WRAP_CONTENT.
     */
    var viewHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Either a dp width or one of the WRAP_CONTENT / MATCH_PARENT constants, which createTabView
     * passes through unconverted.
     */
    var viewWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    var contentGravity: Int = 0
    private var onTabSelectedCallback: ((Int, String) -> Unit)? = null
    private var defaultPadding = true
    private var iconHide: Boolean = false
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            // Requires the tab's custom view to contain the title and both icon views, as the
            // layout inflated by createTabView does.
            val tabTitleTextView = customView?.findViewById<View>(R.id.tvCustomTabTitle) as TextView
            val tabSelectedIconView = customView!!.findViewById<View>(R.id.ivCustomTabSelectedIcon) as ImageView
            val tabUnSelectedIconView = customView.findViewById<View>(R.id.ivCustomTabUnselectedIcon) as ImageView
            themeModel?.let {
                tabTitleTextView.setTextColor(context.getResColor(it.colorTabOnSelected))
            }
            // Receives the zero-based position and the displayed title, e.g. 2 and that tab's text
            // for the third tab; it is not called on reselection.
            onTabSelectedCallback?.invoke(tab!!.position, tabTitleTextView.text.toString())
            Timber.d("onTabSelected: ${tab.position}")
            // With iconHide, both icons are gone in both states; otherwise selection shows the
            // selected icon and hides the other.
            if (iconHide) {
                tabSelectedIconView.gone()
                tabUnSelectedIconView.gone()
            } else {
                tabSelectedIconView.show()
                tabUnSelectedIconView.hide()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val customView = tab?.customView
            val tabTitleTextView = customView?.findViewById<View>(R.id.tvCustomTabTitle) as TextView
            val tabSelectedIconView = customView!!.findViewById<View>(R.id.ivCustomTabSelectedIcon) as ImageView
            val tabUnSelectedIconView = customView.findViewById<View>(R.id.ivCustomTabUnselectedIcon) as ImageView
            themeModel?.let {
                tabTitleTextView.setTextColor(context.getResColor(it.colorTabUnselected))
            }
            Timber.d("[DEBUG] onTabUnselected ${tab!!.position}")
            if (iconHide) {
                tabSelectedIconView.gone()
                tabUnSelectedIconView.gone()
            } else {
                tabUnSelectedIconView.show()
                tabSelectedIconView.hide()
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    init {
        // The padding flag must be read before anything else, because it decides which layout is
        // inflated and so which TabLayout the remaining attributes configure.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.OneAppBasicTabLayout, defStyleAttr, 0)
        runCatching {
            defaultPadding = ta.getBoolean(R.styleable.OneAppBasicTabLayout_oneAppTabDefaultPadding, true)
        }.onFailure {
            Timber.e(it)
        }

        if (defaultPadding) {
            binding = ViewOneappBasicTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            tabLayout = (binding as ViewOneappBasicTabLayoutBinding).tabLayout
        } else {
            binding = ViewOneappBasicTabLayoutNoPaddingBinding.inflate(LayoutInflater.from(context), this, true)
            tabLayout = (binding as ViewOneappBasicTabLayoutNoPaddingBinding).tabLayout
        }

        try {
            scrollMode = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabMode, scrollMode)
            tabGravity = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabGravity, tabGravity)
            viewMaxLine = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabMaxLine, viewMaxLine)
            viewHeight = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabHeight, 46)
            viewWidth = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabWidth, viewWidth)
            contentGravity = ta.getInt(R.styleable.OneAppBasicTabLayout_oneAppTabContentGravity, contentGravity)
            iconHide = ta.getBoolean(R.styleable.OneAppBasicTabLayout_oneAppTabIconHide, false)
            // Mutates the layout params from the inflated layout in place; e.g. the default 46
            // becomes 46 dp in pixels.
            tabLayout.layoutParams.height = viewHeight.dpToPx(context)
            tabLayout.tabMode = scrollMode
            tabLayout.tabGravity = tabGravity
        } catch (e: Throwable) {
            Timber.e(e)
        } finally {
            ta.recycle()
        }
        // Registered through the public method, so removeOnTabSelectedListener would also work on
        // it.
        addOnTabSelectedListener(tabSelectedListener)
    }

    fun addOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        tabLayout.addOnTabSelectedListener(listener)
    }

    fun removeOnTabSelectedListener(listener: TabLayout.OnTabSelectedListener) {
        tabLayout.removeOnTabSelectedListener(listener)
    }

    /**
     * Appends one tab per item after any existing tabs, then styles every tab title, old and new.
     */
    fun <T> addTab(items: List<OneAppBasicTabItem<T>>) {
        for (item in items) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabLayout, item)))
        }
        tabItems = items
        updateTabTextStyle()
    }

    /**
     * Tabs are generated only if the pager already has an adapter; without one nothing is
     * attached, but the items are still stored and styling still runs.
     */
    fun <T> bindWithViewPager2(viewPager2: ViewPager2, items: List<OneAppBasicTabItem<T>>) {
        viewPager2.adapter?.let {
            TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
                tab.customView = createTabView(tabLayout, items.getOrNull(position))
            }.attach()
        }

        tabItems = items
        updateTabTextStyle()
    }

    /**
     * A null item, as bindWithViewPager2 passes for positions beyond its list, yields an empty
     * title with no icons or content description.
     */
    private fun createTabView(parent: ViewGroup, item: OneAppBasicTabItem<*>?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_oneapp_basic_tab_title, parent, false)
        val title = view.findViewById<View>(R.id.tvCustomTabTitle) as TextView
        val selectedIconView = view.findViewById<View>(R.id.ivCustomTabSelectedIcon) as ImageView
        val unselectedIconView = view.findViewById<View>(R.id.ivCustomTabUnselectedIcon) as ImageView
        title.text = item?.title ?: ""
        title.gravity = contentGravity
        title.maxLines = viewMaxLine
        title.ellipsize = TextUtils.TruncateAt.END

        // Example: viewWidth 120 is treated as 120 dp and converted to pixels, while the constants
        // -2 (WRAP_CONTENT) and -1 (MATCH_PARENT) are assigned directly.
        if (viewWidth != ViewGroup.LayoutParams.WRAP_CONTENT && viewWidth != ViewGroup.LayoutParams.MATCH_PARENT) {
            title.layoutParams.width = viewWidth.toFloat().dpToPx(context)
        } else {
            title.layoutParams.width = viewWidth
        }

        // Each theme value is truncated to whole pixels and applied only when non-null; the
        // TabLayout margins are reapplied every time a tab view is created.
        themeModel?.let { theme ->
            theme.tabPaddingLeft?.toInt()?.let {
                // Each setPadding call keeps the other three sides, so the left and right
                // overrides do not undo each other.
                view.setPadding(it, view.paddingTop, view.paddingRight, view.paddingBottom)
            }
            theme.tabPaddingRight?.toInt()?.let {
                view.setPadding(view.paddingLeft, view.paddingTop, it, view.paddingBottom)
            }
            theme.tabMarginLeft?.toInt()?.let { view.updateMargin(left = it) }
            theme.tabMarginRight?.toInt()?.let { view.updateMargin(right = it) }
            theme.tabLayoutPaddingLeft?.toInt()?.let { tabLayout.updateMargin(left = it) }
            theme.tabLayoutPaddingRight?.toInt()?.let { tabLayout.updateMargin(right = it) }
        }

        title.contentDescription = item?.contentDescription
        item?.selectedIcon?.let(selectedIconView::loadImage)
        item?.unselectedIcon?.let(unselectedIconView::loadImage)

        return view
    }

    private fun updateTabTextStyle() {
        // ✅ Change the individual tab theme for each
        for (position in 0..<tabLayout.tabCount) {
            // Every tab must have a custom view with the title view, or the cast fails.
            val tabTitle = tabLayout.getTabAt(position)?.customView
                ?.findViewById<View>(R.id.tvCustomTabTitle) as TextView
            themeModel?.let { model ->
                TextViewCompat.setTextAppearance(tabTitle, model.tabTextAppAppearance)
                tabTitle.setTextColor(
                    context.getResColor(
                        if (tabLayout.selectedTabPosition == position) {
                            model.colorTabOnSelected
                        } else {
                            model.colorTabUnselected
                        })
                )
            }
        }
    }

    /**
     * Exposes the callback that the built-in listener calls on each selection.
     */
    var onTabSelected: ((Int, String) -> Unit)?
        get() = onTabSelectedCallback
        set(value) { onTabSelectedCallback = value }

    var selectIndex: Int
        get() = tabLayout.selectedTabPosition
        set(position) {
            // An out-of-range position makes getTabAt return null, so nothing is selected.
            tabLayout.getTabAt(position)?.select()
        }

    /**
     * Affects only the tabs present now; tabs added later keep the alignment from their layout.
     */
    fun overrideTextAlignment(textAlignment: Int) {
        for (position in 0 until tabLayout.tabCount) {
            val tabTitle = tabLayout.getTabAt(position)?.customView
                ?.findViewById<View>(R.id.tvCustomTabTitle) as TextView
            tabTitle.textAlignment = textAlignment
        }
    }
}
