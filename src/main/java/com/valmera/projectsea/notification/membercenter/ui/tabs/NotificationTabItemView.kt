/*
 * A FrameLayout that inflates a tab layout and shows an icon, a placeholder, a remote icon URL and
 * a label through data binding. Each property setter stores its value and forwards it to the
 * binding only when it is non-null. Setting null therefore leaves the previously bound value on
 * screen. init pushes the constructor arguments through these setters and applies the AL theme
 * whatever style the tab has. selected and unselected show the tab's state by switching the alpha
 * of the icon and label.
 */
package com.valmera.projectsea.notification.membercenter.ui.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.notification.databinding.ViewNotificationTabItemBinding
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel

class NotificationTabItemView @JvmOverloads constructor(
    context: Context,
    _icon: AssetFile.Image?,
    _placeholder: AssetFile.Image,
    _name: String?,
    _iconUrl: String?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding =
        ViewNotificationTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    var icon: AssetFile.Image? = null
        set(value) {
            field = value
            field?.let { binding.icon = it }
        }

    var name: String? = null
        set(value) {
            field = value
            field?.let { binding.name = it }
        }

    var iconUrl: String? = null
        set(value) {
            field = value
            field?.let { binding.iconUrl = it }
        }

    var placeholder: AssetFile.Image? = null
        set(value) {
            field = value
            field?.let { binding.placeholder = it }
        }

    /**
     * Kotlin runs initialisers in declaration order, so binding and the null defaults above
     * already exist when these setters run.
     */
    init {
        icon = _icon
        placeholder = _placeholder
        iconUrl = _iconUrl
        name = _name
        // The theme is fixed to AL here and is not taken from any constructor argument.
        binding.theme = NotificationThemeModel.getThemeModel(AppStyle.AL)
    }

    fun selected() {
        binding.ivIcon.alpha = 1f
        binding.tvName.alpha = 1f
    }

    fun unselected() {
        // At 0.3 alpha the unselected tab is dimmed but still visible.
        binding.ivIcon.alpha = 0.3f
        binding.tvName.alpha = 0.3f
    }
}
