/*
 * Wraps the code field's inner text in a Material text field decoration, using the view state's
 * input for the decoration's value. The field is always enabled, single-line, error-free and
 * untransformed. Colors come from app resources.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TextFieldDecorationContent(
    state: ApplyCodeScreenDestinationConstant.ViewState,
    interactionSource: MutableInteractionSource,
    innerTextField: @Composable () -> Unit
) {
    // Passing state.inputString lets the decoration tell whether the field is empty. The shared
    // interaction source supplies the focus state.
    TextFieldDefaults.TextFieldDecorationBox(
        value = state.inputString,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = false,
        placeholder = { },
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(id = R.color.common_neutral_6),
            disabledTextColor = colorResource(id = R.color.common_neutral_6),
            backgroundColor = colorResource(id = R.color.common_neutral_6),
            cursorColor = colorResource(id = R.color.kdp_gold_3),
            errorCursorColor = colorResource(id = R.color.kdp_gold_3),
            placeholderColor = colorResource(id = R.color.common_neutral_3)
        ),
        contentPadding = PaddingValues(0.dp)
    )
}
