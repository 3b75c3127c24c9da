/*
 * Shows a bottom sheet with two choices. Tapping either one posts a fragment result under a fixed
 * request key and closes the sheet. Arguments go in through create and come back out through
 * toBundle. The binding gets its theme and an owner flag right after the base class builds the
 * view, and the sheet opens fully expanded.
 */
package com.valmera.projectsea.home.al.home.property

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.FragmentHomePropertyAddBottomAlBinding

class HomeAlPropertyAddBottomFragment : BaseBottomFragment<FragmentHomePropertyAddBottomAlBinding>() {

  companion object {
    private const val BUNDLE_ADD_PROPERTY = "BUNDLE_ADD_PROPERTY"

    fun create(bundle: HomeAlPropertyAddBottomBundle): HomeAlPropertyAddBottomFragment =
        HomeAlPropertyAddBottomFragment().apply {
          arguments = Bundle().apply { putParcelable(BUNDLE_ADD_PROPERTY, bundle) }
        }

    /**
     * Throws if arguments is null or lacks the key, so a fragment not built through create fails
     * the first time argsBundle is read.
     */
    fun toBundle(bundles: Bundle?): HomeAlPropertyAddBottomBundle =
        bundles?.getParcelable(BUNDLE_ADD_PROPERTY) ?: throw Exception("Argument is missing")
  }

  private val argsBundle by lazy { toBundle(arguments) }
  override val layout: Int = R.layout.fragment_home_property_add_bottom_al

  override fun afterView() {
    super.afterView()
    binding.btnClose.onSingleClick {
      dismiss()
    }

    binding.layoutNewResidence.onSingleClick {
      // A listener must register for this exact key string. The result bundle is empty, so the key
      // alone tells the parent which choice was made.
      setFragmentResult("REQUEST_GOTO_NEW_RESIDENCE", bundleOf())
      dismiss()
    }
    binding.layoutNewWorkspace.onSingleClick {
      setFragmentResult("REQUEST_GOTO_NEW_NEWORK", bundleOf())
      dismiss()
    }
  }

  // 406 units on an 812-unit-tall design, scaled to the actual screen height
  override val bottomSheetHeight: Float get() =
      context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 406f / 812f }
          ?: 406f

  override fun observe() {
    super.observe()
  }

  override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
    state = BottomSheetBehavior.STATE_EXPANDED
    // With skipCollapsed set, hiding the sheet from expanded goes straight past the collapsed
    // state.
    skipCollapsed = true
    isDraggable = true
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    // The binding fields are assigned only after the base onCreateView has returned.
    return super.onCreateView(inflater, container, savedInstanceState).also {
      binding.themeModel = HomeAlPropertyAddBottomThemeModel.getThemeModel()
      binding.isNeWorkOwner = ALUserManager.isNeWorkOwner()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
