package com.valmera.projectsea.base.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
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

class TitleRowContent(
    private val scope: ConstraintLayoutScope,
    private val onRemeasure: () -> Unit,
    private val themeModel: OneAppActionBarThemeModel,
    private val displayModel: OneAppActionBarDisplayModel,
) {
    @Composable
    operator fun invoke() {
        // Read before reset so a change in helpers made by this composition can be detected
        // afterwards.
        val helpersHashCode = scope.helpersHashCode
        // Has to run before createRefs so the three references and the chain are rebuilt each
        // composition.
        scope.reset()
        scope.apply {
            // Declared in row order: icon, gap, title, the same order the horizontal chain uses.
            val (ivIcon, space, tvTitle) = createRefs()
            Image(
                painter = appImagePainter(themeModel.iconResTitle),
                contentDescription = "",
                modifier = Modifier
                    .layoutId("ivIcon24x24")
                    .constrainAs(ivIcon) {
                        // The icon is constrained against the spacer, not the title.
                        with(LeftIconConstraints(space, themeModel)) {
                            constrainLeftIcon()
                        }
                    }
                    .height(24.dp)
                    .width(24.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit
            )
            // A 6 dp gap between icon and title; at 1 dp high it never decides the row height.
            Spacer(
                modifier = Modifier
                    .constrainAs(space) {
                        with(
                            TitleConstraints(
                                ivIcon,
                                tvTitle,
                                themeModel,
                                displayModel
                            )
                        ) {
                            constrainTitle()
                        }
                    }
                    .width(6.dp)
                    .height(1.dp)
            )
            Text(
                text = displayModel.title ?: "",
                modifier = Modifier
                    .layoutId("tvTitle24x24")
                    .constrainAs(tvTitle) {
                        with(EndSectionConstraints(space, displayModel)) {
                            constrainEndSection()
                        }
                    }
                    .padding(top = 10.dp, bottom = 10.dp)
                    .semantics { with(TitleSemantics(displayModel)) { invoke() } },
                color = colorResource(themeModel.colorText ?: 0),
                style = TextStyle().applyFontBase(themeModel.fontTitle),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Packed keeps icon, gap and title together as one group instead of spreading them
            // across the available width.
            createHorizontalChain(
                ivIcon, space, tvTitle,
                chainStyle = ChainStyle.Packed
            )
        }
        // Helpers changed during composition, so the layout has to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            onRemeasure()
        }
    }

}
