/*
 * Custom FrameLayout that inflates its data-binding layout and pushes each non-null display model
 * it is given into that binding, so callers style the button by setting one property.
 */
package com.valmera.projectsea.one_login.common.connected_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.one_login.databinding.ViewOneLoginConnectedButtonBinding

internal class OneLoginConnectedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewOneLoginConnectedButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var model: OneLoginConnectedButtonDisplayModel? = null
        set(value) {
            field = value
            // A null model is stored, but the binding keeps its last model, so the view goes on
            // showing it.
            if (value != null) {
                binding.model = value
            }
        }
}
