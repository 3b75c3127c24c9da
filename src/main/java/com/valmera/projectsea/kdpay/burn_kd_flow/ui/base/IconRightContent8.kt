/*
 * Composes the action bar's right icon from themeModel.iconRight as a 24 by 24 dp image centered
 * in a caller-supplied ConstraintLayout scope. It then calls onChanged whenever the scope's
 * helpers hash after composing differs from the value read before the reset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter

internal class IconRightContent8(
    private val layoutScope: ConstraintLayoutScope,
    private val changed: Int,
    private val onChanged: () -> Unit,
    private val themeModel: OneAppActionBarThemeModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composeScope = layoutScope
        // Read before the reset, because the later comparison needs this pre-reset value.
        val hashCode = composeScope.helpersHashCode
        composeScope.reset()
        with(composeScope) {
            val (refAtBack) = createRefs()
            // The painter is resolved again on every invocation from the theme's right-icon value.
            val painterDrawable = appImagePainter(themeModel.iconRight)
            Image(
                modifier = Modifier
                    .constrainAs(refAtBack) {
                        // Linking top with bottom and start with end to the parent centers the
                        // icon in both directions.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .width(24.dp)
                    .height(24.dp),
                painter = painterDrawable,
                contentDescription = "",
            )
        }
        if (composeScope.helpersHashCode != hashCode) {
            onChanged()
        }
    }
}
