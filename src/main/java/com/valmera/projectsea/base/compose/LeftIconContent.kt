package com.valmera.projectsea.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter

class LeftIconContent(
    private val scope: ConstraintLayoutScope,
    private val onRemeasure: () -> Unit,
    private val themeModel: OneAppActionBarThemeModel,
) {
    @Composable
    operator fun invoke() {
        // Read before reset so a change in helpers made by this composition can be detected
        // afterwards.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier references and helpers; it has to run before createRefs so every
        // composition rebuilds them.
        scope.reset()
        scope.apply {
            val (ivIcon) = createRefs()
            Image(
                painter = appImagePainter(themeModel.iconLeft),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(ivIcon) {
                        with(CenterInParentConstraints) {
                            // A single 24 by 24 dp icon centred in the parent.
                            centerInParent()
                        }
                    }
                    .width(24.dp)
                    .height(24.dp)
            )
        }
        // Helpers changed during composition, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onRemeasure()
        }
    }
}
