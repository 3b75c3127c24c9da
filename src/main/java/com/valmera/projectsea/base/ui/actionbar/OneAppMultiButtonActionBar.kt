/*
 * The view inflates its layout into itself, then one setModel call fills it. The model's icon
 * lists become same-sized ImageViews in the left and right containers. The title's text,
 * accessibility description and gravity are set from the model's Title, and its style is passed to
 * the binding.
 */
package com.valmera.projectsea.base.ui.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.ViewOneappMultiButtonActionBarBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.FontBase

/**
 * An action bar with any number of icon buttons on each side and a title, left-aligned or centred.
 * setModel draws the icons anew and hands the title's look to the layout's binding.
 */
class OneAppMultiButtonActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Passing this as parent with attach set to true adds the inflated layout as this
     * FrameLayout's child.
     */
    private val binding = ViewOneappMultiButtonActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setModel(model: OneAppMultiButtonActionBarDisplayModel?) {
        // A null model leaves whatever the bar already shows.
        model ?: return
        addIcons(binding.actionBarLeftContainer, model.leftIcons)
        addIcons(binding.actionRightContainer, model.rightIcons)
        binding.setTitleStyle(model.title)
        binding.actionBarTitle.text = model.title.text
        binding.actionBarTitle.contentDescription = model.title.contentDescription
        // Start keeps the title centred vertically, as CENTER does on both axes.
        binding.actionBarTitle.gravity = when (model.title.alignMode) {
            OneAppMultiButtonActionBarDisplayModel.Title.AlignMode.Center -> Gravity.CENTER
            OneAppMultiButtonActionBarDisplayModel.Title.AlignMode.Start -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        // Applies the binding's pending changes now instead of on the next frame.
        binding.executePendingBindings()
    }

    private fun addIcons(container: LinearLayout, icons: List<OneAppMultiButtonActionBarDisplayModel.Icon>) {
        // Clearing first means a second setModel replaces the icons instead of adding to them.
        container.removeAllViews()
        // Every icon gets the same square size, 40 in dp converted to pixels once per call.
        val size = 40.dpToPx(context)
        icons.forEach { icon ->
            val view = ImageView(context)
            // The id doubles as the text a screen reader speaks for the button.
            view.contentDescription = icon.id
            view.loadImage(imageAsset = icon.image)
            view.onSingleClick { icon.onClick() }
            container.addView(view, LinearLayout.LayoutParams(size, size))
        }
    }

    /** The icons left and right of the title (each with its tap), and the title. */
    data class OneAppMultiButtonActionBarDisplayModel(
        val leftIcons: List<Icon>,
        val rightIcons: List<Icon>,
        val title: Title,
    ) {
        /**
         * One tappable icon, its id also used as its content description.
         */
        data class Icon(
            val id: String,
            val image: AssetFile.Image,
            val onClick: () -> Unit,
        )

        /**
         * alignMode picks the title's gravity in setModel; font and colour may be null.
         */
        data class Title(
            val text: String,
            val contentDescription: String,
            val alignMode: AlignMode,
            val fontTitle: FontBase?,
            @ColorRes val colorText: Int?,
        ) {
            enum class AlignMode { Start, Center }
        }
    }
}
