@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.graphics.Color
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
import com.valmera.projectsea.base.utils.colorResourceOr

/**
 * Title row with a 24dp icon, a 6dp spacer and a one-line title, packed into one horizontal chain.
 * onChanged runs only when the helper hash changes during this pass.
 */
internal class TitleRowContent4(
    private val layoutScope: ConstraintLayoutScope,
    private val changed: Int,
    private val onChanged: () -> Unit,
    private val themeModel: OneAppActionBarThemeModel,
    private val displayModel: OneAppActionBarDisplayModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val composeScope = layoutScope
        // Must be taken before reset(); reset() clears the helpers this hash is computed from.
        val hashCode = composeScope.helpersHashCode
        composeScope.reset()
        with(composeScope) {
            // The order matches the chain built at the end: icon, then spacer, then title.
            val (refIcon, refSpanChain, refTitle) = createRefs()
            val painterDrawable = appImagePainter(themeModel.iconResTitle)
            Image(
                modifier = Modifier
                    .layoutId("ivIcon24x24")
                    .constrainAs(refIcon) {
                        IconTitleConstraints(
                            iconReference = refSpanChain,
                            themeModel = themeModel
                        )(this)
                    }
                    .height(24.dp)
                    .width(24.dp),
                painter = painterDrawable,
                contentDescription = "",
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            // The only gap between icon and title, because the packed chain adds no space of its
            // own.
            val spanTextHoriOffset = 6.dp
            Spacer(
                modifier = Modifier
                    .constrainAs(refSpanChain) {
                        TitleBetweenConstraints(
                            iconReference = refIcon,
                            titleReference = refTitle,
                            themeModel = themeModel,
                            displayModel = displayModel
                        )(this)
                    }
                    .width(spanTextHoriOffset)
                    .height(1.dp)
            )
            // A null title becomes empty text; the Text is still laid out.
            val titles = displayModel.title.orEmpty()
            val colorTxt = colorResourceOr(themeModel.colorText, Color.Unspecified)
            val fontTxt = themeModel.fontTitle?.let { TextStyle().applyFontBase(it) } ?: TextStyle()
            // maxLines 1 with Ellipsis means a long title is cut with an ellipsis and never wraps
            // to a second line.
            Text(
                modifier = Modifier
                    .layoutId("tvTitle24x24")
                    .constrainAs(refTitle) {
                        TitleConstraints(
                            iconReference = refSpanChain,
                            model = displayModel
                        )(this)
                    }
                    .semantics {
                        TitleContentDescSemantics(
                            model = displayModel
                        )(this)
                    },
                text = titles,
                color = colorTxt,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontTxt,
            )
            // Packed keeps icon, spacer and title adjacent as one group. Another chain style would
            // spread them and make the 6dp gap meaningless.
            createHorizontalChain(refIcon, refSpanChain, refTitle, chainStyle = ChainStyle.Packed)
        }
        // Only a changed hash triggers onChanged; an identical layout pass does not.
        if (composeScope.helpersHashCode != hashCode) {
            onChanged()
        }
    }
}
