/*
 * Renders one tab's icon through data binding and shows selection by changing opacity. The
 * constructor pushes the icon, placeholder and content description into the view once at creation.
 * After that, the owning tab view calls selected and unselected as the user moves between tabs.
 */
package com.valmera.projectsea.home.memberclub.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.home.databinding.ViewMemberClubTabItemBinding

class MemberClubTabItemView @JvmOverloads constructor(
  context: Context,
  _icon: AssetFile.Image,
  _placeholder: AssetFile.Image,
  _contentDescription: String,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = ViewMemberClubTabItemBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  var icon: AssetFile.Image? = null
    set(value) {
      field = value
      // Assigning null is stored but not pushed to the binding, so the binding keeps showing the
      // previous image.
      if (field != null) {
        binding.icon = value
      }
    }

  var placeholder: AssetFile.Image? = null
    set(value) {
      field = value
      if (field != null) {
        binding.placeholder = value
      }
    }

  init {
    this.icon = _icon
    this.placeholder = _placeholder
    // This sets the View's own contentDescription for accessibility, not a binding field.
    this.contentDescription = _contentDescription
  }

  fun selected() {
    binding.ivIcon.alpha = 1f
  }

  fun unselected() {
    // Unselected tabs show the icon at 30% opacity, and selected() restores it to full opacity.
    binding.ivIcon.alpha = 0.3f
  }
}
