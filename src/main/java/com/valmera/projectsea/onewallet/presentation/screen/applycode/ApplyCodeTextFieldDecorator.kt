/*
 * Wraps the bare text field in Material's TextFieldDecorationBox, which draws the placeholder,
 * colours and cursor around the inner field it receives. It is built with the same view state and
 * interaction source as the field. As a result, the placeholder shows only while state.inputString
 * is empty, and focus-based styling follows the field's own interactions.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.valmera.projectsea.base.R

/**
 * Its function shape matches BasicTextField's decorationBox parameter, so it can be invoked
 * directly with the inner field.
 */
class ApplyCodeTextFieldDecorator(
    private val state: ApplyCodeScreenDestinationConstant.ViewState,
    private val interactionSource: MutableInteractionSource,
) : @Composable (@Composable () -> Unit) -> Unit {

    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    override fun invoke(content: @Composable () -> Unit) {
        // Zero content padding keeps the text flush with the form's own spacing. value and
        // singleLine must match the real field, because the box uses value to decide whether to
        // show the placeholder.
        TextFieldDefaults.TextFieldDecorationBox(
            value = state.inputString,
            innerTextField = content,
            singleLine = true,
            enabled = true,
            visualTransformation = VisualTransformation.None,
            contentPadding = PaddingValues(0.dp),
            interactionSource = interactionSource,
            colors = TextFieldDefaults.textFieldColors(
                textColor = colorResource(id = R.color.common_neutral_6),
                disabledTextColor = colorResource(id = R.color.common_neutral_6),
                backgroundColor = colorResource(id = R.color.common_neutral_6),
                cursorColor = colorResource(id = R.color.k11_gold_5),
                errorCursorColor = colorResource(id = R.color.k11_gold_5),
                placeholderColor = colorResource(id = R.color.common_neutral_3),
            ),
            placeholder = { PlaceholderText(viewState = state) },
        )
    }
}
