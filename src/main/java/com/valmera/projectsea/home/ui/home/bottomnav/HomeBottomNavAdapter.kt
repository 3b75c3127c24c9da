/*
 * Renders the home bottom navigation row from a private list that setList replaces wholesale
 * before redrawing every row. The theme given to setThemModel is passed to each holder at bind
 * time. setupView writes the item into the data binding and rebinds theme and badge only when they
 * changed. It then wires the tap to the installed or not-installed action and applies icon state
 * and badge count in posted view callbacks.
 */
package com.valmera.projectsea.home.ui.home.bottomnav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setTextColorByColorRes
import com.valmera.projectsea.home.databinding.ViewBottomNavItemBinding

class HomeBottomNavAdapter : RecyclerView.Adapter<HomeBottomNavAdapter.HomeBottomNavItemViewHolder>() {

  /**
   * This stays null until setThemModel is called. Until then holders bind a null theme, and the
   * title colour step is skipped.
   */
  private var themeModel: HomeBottomNavThemeModel? = null

  override fun onBindViewHolder(holder: HomeBottomNavItemViewHolder, position: Int) {
    // A position past the list leaves the holder as it was.
    if (position < items.size) {
      holder.setupView(themeModel, items[position])
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeBottomNavItemViewHolder = create(parent)

  fun create(parent: ViewGroup): HomeBottomNavItemViewHolder {
    val binding = ViewBottomNavItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return HomeBottomNavItemViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  inner class HomeBottomNavItemViewHolder(val binding: ViewBottomNavItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun setupView(
      themeModel: HomeBottomNavThemeModel?,
      item: BottomNavItemDisplayModel
    ) {
      // True when the bound theme already has the same app style, so the theme needs no rebinding
      fun isSameModel(): Boolean {
        return binding.themeModel != null && themeModel?.curAppStyle == binding.themeModel?.curAppStyle
      }
      fun setData() {
        binding.model = item
        // Theme and badges are only rebound when the app style or the row's badge changed; the
        // model, click action and icon state are set on every bind.
        if (isSameModel().not() || binding.badgeModel != item.badgeIconDisplayModel) {
          binding.themeModel = themeModel
          // When the item carries no badge theme, the home badge theme for the current app style
          // is used.
          binding.badgeThemeModel = item.badgeIconThemeModel ?: BottomNavItemDisplayModel.getBadgeIconHome(
              AppStyle.getStyleByAppApplication())
          binding.badgeModel = item.badgeIconDisplayModel
        }
        // The not-installed action receives only the position, not the type.
        if (item.isInstalledFunction) {
          binding.root.onSingleClick {
            item.onClickAction.invoke(item.position, item.type)
          }
        } else {
          binding.root.onSingleClick {
            item.onClickNotInstalledAction.invoke(item.position)
          }
        }

        // The colour comes from binding.themeModel, the theme stored on the binding, not the
        // parameter. When isSameModel was true, that can be an earlier object with the same app
        // style.
        fun bindIconState() {
          if (item.isOn) {
            binding.biIconView.setIcon(item.iconOn)
            binding.themeModel?.run {
              binding.tvTitle.setTextColorByColorRes(colorBottomNavOn)
            }
          } else {
            binding.biIconView.setIcon(item.iconOff)
            binding.themeModel?.run {
              binding.tvTitle.setTextColorByColorRes(colorBottomNavOff)
            }
          }
        }
        fun bindBadgeCount() {
          binding.biIconView.setBadgeCount(item.numBadge)
        }

        // Because of the 50 ms delay, this runs after the badge count posted below, even though it
        // is queued first. Both closures capture this bind's item.
        binding.biIconView.postDelayed({
          bindIconState()
        }, 50L)

        binding.biIconView.post {
          bindBadgeCount()
        }
      }

      // The tag holds the negation of isHide; for example, isHide = false stores true.
      itemView.tag = !item.isHide
      setData()
    }
  }

  /**
   * setList copies entries in, so later additions or removals in the caller's list are not seen
   * here.
   */
  private val items = mutableListOf<BottomNavItemDisplayModel>()

  interface HomeBottomNavListener {
    fun onClickIcon(position: Int, curIsOn: Boolean)
  }

  fun setList(newList: List<BottomNavItemDisplayModel>) {
    items.clear()
    items.addAll(newList)
    // Every row is rebound without diffing. setupView's checks then leave unchanged theme and
    // badge bindings alone.
    notifyDataSetChanged()
  }

  fun setThemModel(themeModel: HomeBottomNavThemeModel) {
    // This does not notify the adapter, so rows pick up the new theme on their next bind, for
    // example after setList.
    this.themeModel = themeModel
  }

}
