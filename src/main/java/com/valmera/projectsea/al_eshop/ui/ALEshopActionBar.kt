/*
 * Builds itself in code as a horizontal row: a left icon container, a title that takes the
 * remaining width, and a right icon container. setUp rebuilds both icon rows and the title from a
 * display model and can be called again. decorate changes only the alpha of the shared background
 * drawable and of the title. Each icon is a 44dp image in a frame, with an optional red badge
 * pinned to its top-end corner and the whole frame clickable.
 */
package com.valmera.projectsea.al_eshop.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.setOnClick

/**
 * The e-shop screens' action bar: icons on the left, a title, icons on the right. Each icon may
 * carry a badge (a small dot, or a count). [decorate] fades the background and the title in,
 * for screens whose bar lies over their content.
 */
class ALEshopActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val leftContainer = LinearLayout(context)
    private val titleView = TextView(context)
    private val rightContainer = LinearLayout(context)
    /**
     * Kept as a field, so decorate can change the alpha of the drawable that is set as the
     * background.
     */
    private val barBackground = GradientDrawable().apply { setColor(Color.WHITE) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The bar is at least 56dp tall, whatever its icons and title measure.
        minimumHeight = dpToPx(56f, context)
        background = barBackground
        titleView.setTextColor(Color.BLACK)
        titleView.maxLines = 1
        addView(leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Zero width with weight 1 lets the title fill the space between the two icon rows;
        // maxLines 1 keeps a long title to one line.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setUp(displayModel: AlEShopActionBarDisplayModel) {
        fillIcons(leftContainer, displayModel.leftIcons)
        fillIcons(rightContainer, displayModel.rightIcons)
        val title = displayModel.title
        titleView.text = title?.text.orEmpty()
        // The title's id becomes its content description, as the icons' ids do.
        titleView.contentDescription = title?.id
        // A null title or the Center mode centres the text; only Start aligns it to the start
        // edge.
        titleView.gravity = when (title?.alignMode) {
            AlEShopActionBarDisplayModel.Title.AlignMode.Start -> Gravity.START or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
    }

    /** Background and title alpha, each from 0 (see-through) to 1 (fully shown). */
    fun decorate(backgroundAlpha: Float, titleAlpha: Float) {
        // The drawable takes alpha from 0 to 255, so 0.5 becomes 127 after truncation.
        barBackground.alpha = (backgroundAlpha * 255).toInt()
        titleView.alpha = titleAlpha
    }

    private fun fillIcons(container: LinearLayout, icons: List<AlEShopActionBarDisplayModel.Icon>) {
        // Clears the old icons, so repeated setUp calls replace the row instead of adding to it.
        container.removeAllViews()
        val size = dpToPx(44f, context)
        icons.forEach { icon ->
            val frame = FrameLayout(context)
            val image = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageDrawable(icon.icon.loadAssetImageToDrawable())
                contentDescription = icon.id
            }
            // Every icon gets a fixed 44dp square, and CENTER_INSIDE scales the image down to fit
            // without cropping.
            frame.addView(image, FrameLayout.LayoutParams(size, size))
            // The badge is laid over the image at the top-end of the same frame.
            icon.badge?.let { frame.addView(badgeView(it), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)) }
            // The click is on the frame, so tapping the badge also fires the icon's action.
            frame.setOnClick { icon.onClick() }
            container.addView(frame)
        }
    }

    private fun badgeView(badge: AlEShopActionBarDisplayModel.Icon.Badge): View {
        // A new red oval for every badge, shared by both badge kinds.
        val dot = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
        return when (badge) {
            is AlEShopActionBarDisplayModel.Icon.Badge.SmallDot -> View(context).apply {
                background = dot
                // The dot gets no content, so its minimum size of 6dp in each direction is its
                // size.
                val dotSize = dpToPx(6f, context)
                minimumWidth = dotSize
                minimumHeight = dotSize
            }
            is AlEShopActionBarDisplayModel.Icon.Badge.Count -> TextView(context).apply {
                background = dot
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                textSize = 10f
                text = badge.count.toString()
                // At least 16dp wide; a count with more digits grows wider, and the oval stretches
                // with it.
                minimumWidth = dpToPx(16f, context)
            }
        }
    }

    /**
     * What setUp draws: the icon lists default to empty and the title to null, which leaves an
     * empty, centred title.
     */
    data class AlEShopActionBarDisplayModel(
        val leftIcons: List<Icon> = emptyList(),
        val title: Title? = null,
        val rightIcons: List<Icon> = emptyList(),
    ) {
        /** [id] is the icon's test identifier (its content description). */
        data class Icon(
            val id: String,
            val icon: AssetFile.Image,
            val badge: Badge? = null,
            val onClick: () -> Unit,
        ) {
            sealed class Badge {
                object SmallDot : Badge()
                /**
                 * Shows the number as text, e.g. 3 as "3", with no upper limit.
                 */
                data class Count(val count: Int) : Badge()
            }
        }

        data class Title(
            val text: String,
            val id: String,
            val alignMode: AlignMode = AlignMode.Center,
        ) {
            enum class AlignMode { Start, Center }
        }
    }
}
