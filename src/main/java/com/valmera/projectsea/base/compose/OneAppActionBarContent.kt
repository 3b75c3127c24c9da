package com.valmera.projectsea.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.applyFontBase

/**
 * Composable content for a ConstraintLayout. It lays out the title icon, a 6 dp spacer and the
 * title text as one horizontal chain in the given scope.
 */
internal class OneAppActionBarContent(
    private val scope: ConstraintLayoutScope,
    private val flags: Int,
    private val onHelpersChanged: () -> Unit,
    private val theme: OneAppActionBarThemeModel,
    private val model: OneAppActionBarDisplayModel
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // Captured before reset, so the helper state can be compared once the chain below has been
        // rebuilt.
        val helpersHashCode = scope.helpersHashCode
        // Clears references and helpers from the previous composition, so createRefs and the chain
        // start fresh on every call.
        scope.reset()
        val (icon, centerSpacer, title) = scope.createRefs()
        Image(
            painter = appImagePainter(theme.iconResTitle),
            contentDescription = "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    icon,
                    TitleIconConstraintSet(centerSpacer, theme)
                )
            }.height(40.dp).width(40.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = DefaultAlpha,
            colorFilter = null
        )
        Spacer(
            modifier = with(scope) {
                Modifier.constrainAs(
                    centerSpacer,
                    TitleTextConstraintSet(icon, title, theme, model)
                )
            }.width(6.dp).height(1.dp)
        )
        // The text stays on a single line and is ellipsized when too wide. When model.title is
        // null, the constraints mark it Gone.
        Text(
            text = model.title ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    title,
                    OneAppActionBarTitleConstraints(centerSpacer, model)
                )
            }.semantics(properties = OneAppActionBarTitleSemantics(model)),
            color = colorResource(theme.colorText ?: 0),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle().applyFontBase(theme.fontTitle)

        )
        // Packed keeps icon, spacer and title next to each other as one group instead of spreading
        // them across the space.
        scope.createHorizontalChain(icon, centerSpacer, title, chainStyle = ChainStyle.Packed)
        // Changed helpers (such as the chain) require the layout to be recomputed.
        if (scope.helpersHashCode != helpersHashCode) {
            // Lets the owner request a new layout pass. It is not called when the helpers are
            // unchanged.
            onHelpersChanged()
        }
    }
}
