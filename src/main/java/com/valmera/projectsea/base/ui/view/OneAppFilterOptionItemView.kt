/*
 * Shows one themed, selectable filter option. The constructor inflates the row, then applies the
 * theme's text colour, border, font, text size and unselected check icon. setSelected swaps the
 * check icon, card background and accessibility description between the selected and unselected
 * looks. The item's id lives in its own field through the getId and setId overrides. The selected
 * description is built from the title as it is at that moment, and setOptionTitle does not rebuild
 * it, so set the title before selecting.
 */
package com.valmera.projectsea.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.databinding.ViewFilterSectionItemBinding
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.setUpTextSize
import com.valmera.projectsea.base.utils.style.theme.OneAppFilterOptionTheme

class OneAppFilterOptionItemView : ConstraintLayout {
  // Id is kept in this field instead of the View's own id
  private var itemId: Int = 0
  private lateinit var binding: ViewFilterSectionItemBinding
  private var theme: OneAppFilterOptionTheme

  @JvmOverloads
  constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
    themeModel: OneAppFilterOptionTheme,
  ) : super(context, attrs, defStyleAttr) {
    // Inflates with attachToRoot true, so the layout's views become children of this view; every
    // later line reads through this binding.
    binding = ViewFilterSectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    val clBorder = binding.clBorder
    val titleTextView = binding.filterOptionItemTitleTextView
    theme = themeModel
    binding.filterOptionItemTitleTextView
      .setTextColor(ContextCompat.getColor(context, theme.colorText))
    // colorBorder is applied as a background resource, while colorText is resolved as a colour.
    clBorder.setBackgroundResource(theme.colorBorder)
    binding.filterOptionItemCheckImageView
      .loadImage(theme.filterItemUnSelectedRes)
    titleTextView.setFontFamily(theme.fontText.font)
    titleTextView.setUpTextSize(theme.fontText.textSize)
  }

  // The form other screens build the view with: a context and the theme, no attributes.
  constructor(context: Context, theme: OneAppFilterOptionTheme) : this(context, null, 0, theme)

  private fun onSelected() {
    val filterItemTitleTv = binding.filterOptionItemTitleTextView
    // Uses the string for voSelectedItemKey in the current language as a format pattern, with the
    // title text as its one argument.
    filterItemTitleTv.contentDescription =
        String.format(
            getAppString(
              theme.voSelectedItemKey,
              OneAppLanguageManager.currentLanguage,
            ),
            filterItemTitleTv.text,
        )
    binding.filterOptionItemCheckImageView.loadImage(theme.filterItemSelectedRes)
    binding.filterOptionItemCardView.setCardBackgroundColor(
        ContextCompat.getColor(context, theme.colorSelectedBg))
  }

  private fun unSelected() {
    val filterItemTitleTv = binding.filterOptionItemTitleTextView
    // The unselected description is the bare title, which drops the selected wording.
    filterItemTitleTv.contentDescription = filterItemTitleTv.text
    binding.filterOptionItemCheckImageView
      .loadImage(theme.filterItemUnSelectedRes)
    binding.filterOptionItemCardView.setCardBackgroundColor(
        ContextCompat.getColor(context, theme.colorUnSelectedBg))
  }

  /**
   * Returns 0 until setId is called; super.setId is never called, so the View's own id stays
   * unchanged.
   */
  override fun getId(): Int {
    return itemId
  }

  fun getTitle(): String {
    return binding.filterOptionItemTitleTextView.text.toString()
  }

  override fun setId(id: Int) {
    this.itemId = id
  }

  fun setOptionTitle(title: String) {
    binding.filterOptionItemTitleTextView.text = title
  }

  /**
   * super runs first so the View's selected state updates before the visuals change. The
   * constructor never sets the card background, so it shows the layout's colour until this is
   * first called.
   */
  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    if (selected) {
      onSelected()
    } else {
      unSelected()
    }
  }
}
