/*
 * Shows the K Dollar header by inflating a data-bound layout into this FrameLayout and feeding it
 * through three settable properties. Setting model binds the value to the one binding variable
 * that matches its subclass and clears the other two. Setting kDollarLoadingModel binds the
 * amount, and setting appStyle binds a theme and paints the background. Each setter that gets a
 * non-null value refreshes the accessibility description, which needs appStyle, a Login model and
 * a loading model all at once, so the call that completes the set produces it whatever the order.
 */
package com.valmera.projectsea.home.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.databinding.ViewHomeKdollarBinding

class HomeKDollarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHomeKdollarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigning null only stores it; the binding keeps showing whatever model was bound before.
     */
    var model: HomeKDollarDisplayModel? = null
        set(value) {
            field = value
            if (value != null) {
                if (value is HomeKDollarDisplayModel.Login) {
                    binding.modelLogin = value
                    binding.modelNonLogin = null
                    binding.modelKDP = null
                } else if (value is HomeKDollarDisplayModel.NonLogin) {
                    binding.modelLogin = null
                    binding.modelNonLogin = value
                    binding.modelKDP = null
                } else if (value is HomeKDollarDisplayModel.KDPState) {
                    binding.modelLogin = null
                    binding.modelNonLogin = null
                    binding.modelKDP = value
                } else {
                    binding.modelLogin = null
                    binding.modelNonLogin = null
                    binding.modelKDP = null
                }
                // Non-Login models leave the description on layoutDollar as it was; it is not
                // cleared.
                updateContentDescription()
            }
        }
    var kDollarLoadingModel: HomeKDollarLoadingDisplayModel? = null
        set(value) {
            field = value
            if (value != null) {
                binding.kDollarLoadingModel = value
                updateContentDescription()
            }
        }

    var appStyle: AppStyle? = null
        set(value) {
            field = value
            if (value != null) {
                val theme = HomeKDollarThemeModel.getTheme(value)
                binding.themeModel = theme
                // colorTopBarBg is a colour resource id, resolved here against the current
                // context.
                setBackgroundColor(ContextCompat.getColor(context, theme.colorTopBarBg))
                updateContentDescription()
            }
        }

    /**
     * All three variant variables start null, so no variant content is bound until model is set.
     */
    init {
        binding.modelLogin = null
        binding.modelNonLogin = null
        binding.modelKDP = null
        applyLayoutParams()
        onInit()
    }

    private fun onInit() {

    }

    private fun applyLayoutParams() {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setPadding(0, 0, 0, 0)
        params.gravity = Gravity.CENTER_VERTICAL
        layoutParams = params
    }

    /**
     * Returns early without appStyle. For example, if the theme's voMemberKd string holds one
     * format placeholder and dollar is "1,200", that placeholder becomes "1,200" in the
     * description.
     */
    private fun updateContentDescription() {
        val model = appStyle?.let { style ->
            HomeKDollarThemeModel.getTheme(style)
        } ?: return

        if (this.model is HomeKDollarDisplayModel.Login) {
            kDollarLoadingModel?.let {
                binding.layoutDollar.contentDescription =
                    getAppString(model.voMemberKd).format(it.dollar)
            }
        }
    }

    /**
     * These two labels are set directly rather than through the binding, so they change only when
     * this is called again.
     */
    fun onLanguageUpdate() {
        binding.tvLogin.text = getAppString("v4_k11_home_guest_login_button")
        binding.tvDollarUse.text = getAppString("v4_k11_home_member_use_k_dollar_button")
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // The loading view needs a lifecycle owner to follow its own loading state.
        binding.vLoading.setLifecycleOwner(lifecycleOwner)
    }
}
