/*
 * Builds a bottom navigation bar as a ConstraintLayout holding a RecyclerView of nav items, an
 * access-key button, and a key-icon list with a block overlay that fade in and out together.
 * Setting appStyle derives a theme model and pushes it into the binding and both adapters. Setting
 * model fills the nav adapter, derives spacing counts and reports the key button's visibility to
 * the listener. Set appStyle before calling updateKeyIconList, because the key-icon adapter is
 * only created by the appStyle setter.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewHomeBottomNavBinding
import timber.log.Timber

class HomeBottomNavView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHomeBottomNavBinding =
        ViewHomeBottomNavBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * A null value is stored but changes nothing, so the previous theme stays on screen. Each
     * non-null value installs a new key-icon adapter, which drops any list and itemListener given
     * earlier to updateKeyIconList.
     */
    var appStyle: AppStyle? = null
        set(value) {
            field = value
            value?.let {
                val themeModel = HomeBottomNavThemeModel.getTheme(it)
                binding.themeModel = themeModel
                (binding.rvList.adapter as? HomeBottomNavAdapter)?.setThemModel(themeModel)
                setupKeyIconList(themeModel)
            }
        }

    var model: HomeBottomNavDisplayModel? = null
        set(value) {
            field = value
            value?.let {
                binding.model = it
                (binding.rvList.adapter as? HomeBottomNavAdapter)?.setList(it.homeBottomNavItems)
                // These counts pick the spacing branch. For example, 3 nav items plus a shown key
                // button make 4, which gets the wider spacing.
                homeBottomUIModel = HomeBottomUIModel(
                    totalHomeIcon = it.homeBottomNavItems.size,
                    totalKeyIcon = if (it.showAccessKeyButton) 1 else 0
                )
                // The listener is read only at this moment. A listener assigned after model is set
                // gets no visibility update until model is set again.
                keyButtonUIUpdateListener?.updateVisibility(it.showAccessKeyButton)
            }
        }

    /**
     * The setter pushes the value into the binding so the layout can read the derived spacing.
     */
    private var homeBottomUIModel: HomeBottomUIModel? = null
        set(value) {
            field = value
            value?.let {
                binding.modelUI = it
            }
        }

    private val animDuration = 360L

    var keyButtonUIUpdateListener: KeyButtonUIUpdateListener? = null

    init {
        initView()
        // Runs on each layout change of the key button and forwards its new left and top to the
        // listener as margins.
        binding.mainAccessKeyButton.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            Timber.d("CrazyAds - KeyButton $top $bottom $left $right")
            keyButtonUIUpdateListener?.updateLocation(left, top)
        }
    }

    private fun initView() {
        layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The screen width is truncated to an Int for the layout manager.
        binding.rvList.layoutManager = HomeBottomNavLayoutManager(
            context,
            GlobalOneAppData.getOneAppScreenWidth(context).toInt()
        )
        binding.rvList.adapter = HomeBottomNavAdapter()
        // The action is read from binding.model at click time, so the latest model's action runs.
        // Nothing runs if no model has been set.
        binding.mainAccessKeyButton.onSingleClick {
            binding.model?.onClickAccessKeyButtonAction?.invoke()
        }
        // Tapping the overlay dismisses the key-icon list.
        binding.vBlock.onSingleClick {
            hideKeyIconList()
        }
    }

    private fun setupKeyIconList(themeModel: HomeBottomNavThemeModel) {
        binding.keyIconList.adapter = HomeBottomKeyIconAdapter(themeModel)
    }

    fun triggerOnClickKeyButton() {
        binding.mainAccessKeyButton.performClick()
    }

    fun updateKeyIconList(
        type: HomeBottomKeyIconListType,
        itemListener: HomeBottomKeyIconAdapter.ItemListener?,
    ) {
        // Only AL_CARDAPP has icons; every other type submits an empty list.
        val list = when (type) {
            HomeBottomKeyIconListType.AL_CARDAPP -> HomeBottomKeyIcon.ALCardAppIconList
            else -> {
                emptyList()
            }
        }
        (binding.keyIconList.adapter as? HomeBottomKeyIconAdapter)?.itemListener = itemListener
        (binding.keyIconList.adapter as? HomeBottomKeyIconAdapter)?.submitList(list)
    }

    fun hideKeyIconList() {
        val isShowing = binding.groupKeyIcon.isVisible
        if (isShowing.not()) return
        val group = binding.groupKeyIcon

        // Cancelling stops a fade still in progress. It also skips that animation's end action,
        // which would otherwise run hideGroup in the middle of a new show.
        binding.vBlock.animate().cancel()
        binding.keyIconList.animate().cancel()

        // Resetting alpha makes the fade always start from fully opaque, even after an interrupted
        // show.
        binding.vBlock.alpha = 1f
        binding.keyIconList.alpha = 1f

        binding.vBlock.animate().alpha(0f).setDuration(animDuration).start()
        // The group is hidden only after the list's fade ends, so the overlay keeps catching taps
        // until then.
        binding.keyIconList.animate().alpha(0f).setDuration(animDuration).withEndAction {
            hideGroup(group)
        }.start()
    }

    fun showKeyIconList() {
        val isShowing = binding.groupKeyIcon.isVisible
        if (isShowing) return
        val group = binding.groupKeyIcon

        binding.vBlock.animate().cancel()
        binding.keyIconList.animate().cancel()

        binding.vBlock.alpha = 0f
        binding.keyIconList.alpha = 0f

        // The group is shown only after alpha is set to 0, so the views never flash at full
        // opacity before fading in.
        group.isVisible = true

        binding.vBlock.animate().alpha(1f).setDuration(animDuration).start()
        binding.keyIconList.animate().alpha(1f).setDuration(animDuration).start()
    }

    companion object {
        private fun hideGroup(group: Group) {
            group.isVisible = false
        }
    }

    interface KeyButtonUIUpdateListener {
        fun updateLocation(marginStart: Int, marginTop: Int)
        fun updateVisibility(isShow: Boolean)
    }
}
