/*
 * Draws the view state's placeholder string as text with a fixed neutral color and the body1 text
 * style. A new instance is built for each state it renders.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toTextStyle

class PlaceholderTextLambda(private val state: ApplyCodeScreenDestinationConstant.ViewState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val textFieldPlaceholder = state.textFieldPlaceholder

        // Keyed on the placeholder, so the remembered text is recomputed only when that string
        // changes between recompositions.
        val layoutId = remember(textFieldPlaceholder) {
            state.textFieldPlaceholder
        }
        Text(
            text = layoutId,
            color = colorResource(id = R.color.common_neutral_3),
            style = Style1.body1.toTextStyle()
        )
    }
}
