package com.valmera.projectsea.common.view.layout

import android.content.Context
import android.util.AttributeSet

/** The filter option chip of The Forest's lists. */
class TheForestFilterOptionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FilterOptionItemView(context, attrs, defStyleAttr)
