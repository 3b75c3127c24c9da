/*
 * Renders a badge icon whose layout is picked by the display type in the model and coloured by the
 * theme. Setting either themeModel or model rebuilds the content, but only once both are non-null.
 * Each rebuild inflates one binding layout into this FrameLayout, tints its dot or badge from the
 * theme, and stores a BadgeViewUpdater that closes over that binding. The public setBadgeCount and
 * setIcon pass straight to that updater, so they do nothing until the first build, and they act
 * only on the layout built most recently.
 */
package com.valmera.projectsea.base.ui.badge

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.appflow.AssetFile.Image
import com.valmera.projectsea.base.databinding.ViewBadgeIconFilterBinding
import com.valmera.projectsea.base.databinding.ViewBadgeIconHomeBinding
import com.valmera.projectsea.base.databinding.ViewBadgeIconHomeEshopBinding
import com.valmera.projectsea.base.databinding.ViewBadgeIconMemberClubBinding
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType.Earn
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType.Filter
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType.Home
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType.HomeEShop
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType.MemberClub
import com.valmera.projectsea.base.utils.loadImage

class BadgeIconView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Each assignment rebuilds the view. If themeModel is set first while model is still null,
     * updateView returns early, and the build happens when model is assigned.
     */
    var themeModel: BadgeIconThemeModel? = null
        set(value) {
            field = value
            updateView()
        }
    /**
     * Assigning the same model again still inflates a fresh layout, and the badge count and icon
     * from before are not carried over.
     */
    var model: BadgeIconDisplayModel? = null
        set(value) {
            field = value
            updateView()
        }

    /**
     * Set only inside updateView. It is tied to the binding inflated last, so its calls reach the
     * views currently shown.
     */
    private var updater: BadgeViewUpdater? = null

    /**
     * Both values are read into locals first, so the branches below work on non-null snapshots of
     * the two properties.
     */
    private fun updateView() {
        val theme = themeModel ?: return
        val model = model ?: return
        // A new model or theme replaces the layout built for the previous one.
        removeAllViews()
        // Each branch inflates with attachToParent set to true, so the new layout becomes this
        // view's only child.
        when (model.type) {
            MemberClub -> {
                with(
                        ViewBadgeIconMemberClubBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                true
                        )
                ) {
                    this.themeModel = theme
                    this.model = model
                    // Inside with, themeModel resolves to the binding's variable, which was just
                    // set to theme. The dot tint therefore always comes from the current theme's
                    // colorDot resource.
                    themeModel?.let { dotTheme ->
                        this.vDot.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        context,
                                        dotTheme.colorDot
                                )
                        )
                    }
                    // The member-club layout shows only a dot, with no number. Any positive count
                    // shows the dot, and zero or a negative count hides it.
                    updater = object : BadgeViewUpdater {
                        override fun setBadgeCount(count: Int) {
                            if (count > 0) {
                                vDot.visibility = VISIBLE
                            } else {
                                vDot.visibility = GONE
                            }
                        }

                        override fun setIcon(icon: Image) {
                            // The load is posted to the icon view's message queue, so it runs
                            // after the pending layout work rather than inside the caller's frame.
                            this@with.icon.post {
                                loadIcon(this@with, icon)
                            }
                        }

                        private fun loadIcon(
                                view: ViewBadgeIconMemberClubBinding,
                                icon: Image,
                        ) {
                            // Loading is left to the shared loadImage extension for the given
                            // Image asset.
                            view.icon.loadImage(icon)
                        }
                    }
                }
            }
            // Works the same way as the member-club branch, using the home layout's dot.
            Home -> {
                with(
                        ViewBadgeIconHomeBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                true
                        )
                ) {
                    this.themeModel = theme
                    this.model = model
                    themeModel?.let { dotTheme ->
                        this.vDot.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        context,
                                        dotTheme.colorDot
                                )
                        )
                    }
                    updater = object : BadgeViewUpdater {
                        override fun setBadgeCount(count: Int) {
                            if (count > 0) {
                                vDot.visibility = VISIBLE
                            } else {
                                vDot.visibility = GONE
                            }
                        }

                        override fun setIcon(icon: Image) {
                            this@with.icon.post {
                                loadIcon(this@with, icon)
                            }
                        }

                        private fun loadIcon(
                                view: ViewBadgeIconHomeBinding,
                                icon: Image,
                        ) {
                            view.icon.loadImage(icon)
                        }
                    }
                }
            }
            // The filter layout tints a text badge instead of a dot, and this badge also shows the
            // count.
            Filter -> {
                with(
                        ViewBadgeIconFilterBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                true
                        )
                ) {
                    this.themeModel = theme
                    this.model = model
                    themeModel?.let { dotTheme ->
                        this.badge.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        context,
                                        dotTheme.colorDot
                                )
                        )
                    }
                    updater = object : BadgeViewUpdater {
                        override fun setBadgeCount(count: Int) {
                            // For example, a count of 3 shows the badge with "3". A count of 0 or
                            // -2 hides it and resets its text to "0", so an old number never shows
                            // when it becomes visible again.
                            if (count > 0) {
                                badge.visibility = VISIBLE
                                badge.text = count.toString()
                            } else {
                                badge.visibility = GONE
                                badge.text = 0.toString()
                            }
                        }

                        override fun setIcon(icon: Image) {
                            this@with.icon.post {
                                loadIcon(this@with, icon)
                            }
                        }

                        private fun loadIcon(
                                view: ViewBadgeIconFilterBinding,
                                icon: Image,
                        ) {
                            view.icon.loadImage(icon)
                        }
                    }
                }
            }
            // Same count behaviour as the filter branch, using the home e-shop layout.
            HomeEShop -> {
                with(
                        ViewBadgeIconHomeEshopBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                true
                        )
                ) {
                    this.themeModel = theme
                    this.model = model
                    themeModel?.let { dotTheme ->
                        this.badge.backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        context,
                                        dotTheme.colorDot
                                )
                        )
                    }
                    updater = object : BadgeViewUpdater {
                        override fun setBadgeCount(count: Int) {
                            if (count > 0) {
                                badge.visibility = VISIBLE
                                badge.text = count.toString()
                            } else {
                                badge.visibility = GONE
                                badge.text = 0.toString()
                            }
                        }

                        override fun setIcon(icon: Image) {
                            this@with.icon.post {
                                loadIcon(this@with, icon)
                            }
                        }

                        private fun loadIcon(
                                view: ViewBadgeIconHomeEshopBinding,
                                icon: Image,
                        ) {
                            view.icon.loadImage(icon)
                        }
                    }
                }
            }
            // Reuses the home layout but skips the dot tint, so the dot keeps whatever background
            // the layout declares.
            Earn -> {
                with(
                        ViewBadgeIconHomeBinding.inflate(
                                LayoutInflater.from(context),
                                this,
                                true
                        )
                ) {
                    this.themeModel = theme
                    this.model = model
                    updater = object : BadgeViewUpdater {
                        override fun setBadgeCount(count: Int) {
                            // The count is ignored, and the dot stays hidden whatever value is
                            // passed.
                            vDot.visibility = GONE
                        }

                        override fun setIcon(icon: Image) {
                            this@with.icon.post {
                                loadIcon(this@with, icon)
                            }
                        }

                        private fun loadIcon(
                                view: ViewBadgeIconHomeBinding,
                                icon: Image,
                        ) {
                            view.icon.loadImage(icon)
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Does nothing before both properties are set. After a rebuild the count is not restored, so
     * callers must call this again.
     */
    fun setBadgeCount(count: Int) {
        updater?.setBadgeCount(count)
    }

    /**
     * Each call posts a new load onto the current layout's icon view.
     */
    fun setIcon(icon: Image) {
        updater?.setIcon(icon)
    }

    /**
     * Hides the differences between layouts: every branch supplies its own count rule and icon
     * target behind these two calls.
     */
    interface BadgeViewUpdater {
        fun setBadgeCount(count: Int)
        fun setIcon(icon: Image)
    }
}
