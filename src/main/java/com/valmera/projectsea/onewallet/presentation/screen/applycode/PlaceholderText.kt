/*
 * Draws the text field placeholder from the view state, using the common neutral 3 colour and the
 * body1 text style.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toTextStyle

@Composable
fun PlaceholderText(viewState: ApplyCodeScreenDestinationConstant.ViewState) {
    // Keyed on the placeholder, so the remembered text is recomputed only when that value changes
    // between recompositions.
    val text = remember(viewState.textFieldPlaceholder) {
        viewState.textFieldPlaceholder
    }

    Text(
        text = text,
        color = colorResource(id = R.color.common_neutral_3),
        style = Style1.body1.toTextStyle()
    )
}
