/*
 * Compound view showing an icon with an optional numeric badge and a separate red dot, both hidden
 * until set. The constructor inflates the layout into this frame, then applies optional XML
 * attributes for the icon, the initial count, the badge text color and the badge background. The
 * same setters serve code callers afterwards. The count is kept only as the badge's text, which
 * getBadgeCount parses back.
 */
package com.valmera.projectsea.common.view.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valmera.projectsea.R
import com.valmera.projectsea.databinding.BadgeIconBinding

class BadgeIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
        private lateinit var binding: BadgeIconBinding

        init {
            // Passing this as the parent attaches the inflated views directly to the frame.
            binding = BadgeIconBinding.inflate(LayoutInflater.from(context), this)

            binding.badge.visibility = View.GONE
            binding.redDot.visibility = View.GONE

            attrs?.let {
                val typedArray = context.obtainStyledAttributes(it, R.styleable.BadgeIconView)
                try {
                    val iconResId = typedArray.getResourceId(R.styleable.BadgeIconView_binding_icon, 0)
                    if (iconResId != 0) {
                        binding.icon.setImageResource(iconResId)
                    }

                    // The badge text attribute is read as a string and used only if it parses as
                    // an integer, so "abc" leaves the badge hidden.
                    val badgeValue = typedArray.getString(R.styleable.BadgeIconView_badge_text)?.toIntOrNull()
                    badgeValue?.let { setBadgeCount(it) }

                    // Zero means the attribute is unset, so a color value of 0 is ignored.
                    val badgeTextColorXml = typedArray.getColor(R.styleable.BadgeIconView_badge_textColor, 0)
                    if (badgeTextColorXml != 0) {
                        binding.badge.setTextColor(badgeTextColorXml)
                    }

                    val badgeResId = typedArray.getResourceId(R.styleable.BadgeIconView_badge_resId, 0)

                    if (badgeResId != 0) {
                        binding.badge.setBackgroundResource(badgeResId)
                    }
                } finally {
                    // Recycling in finally releases the TypedArray even if a lookup throws.
                    typedArray.recycle()
                }
            }
        }

        fun setIcon(resId: Int) {
            binding.icon.setImageResource(resId)
        }

        fun setIcon(drawable: Drawable) {
            binding.icon.setImageDrawable(drawable)
        }

        /**
         * Returns 0 when the text is not a number.
         */
        fun getBadgeCount(): Int =
            binding.badge.text.toString().toIntOrNull() ?: 0

        /**
         * Zero or negative counts hide the badge and store "0" so that getBadgeCount returns 0. A
         * count of 5 shows "5".
         */
        fun setBadgeCount(count: Int) {
            if (count > 0) {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = count.toString()
            } else {
                binding.badge.visibility = View.GONE
                binding.badge.text = "0"
            }
        }

        /**
         * Only the sign of count matters, because the dot shows no number.
         */
        fun setRedDot(count: Int) {
            if (count > 0) {
                binding.redDot.visibility = View.VISIBLE
            } else {
                binding.redDot.visibility = View.GONE
            }
        }
    }
