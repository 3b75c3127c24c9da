/*
 * Builds the redeem-code screen body as two sibling layout children: a scrolling column and a box
 * with the apply button. The column holds a title, a single-line code field, an underline divider
 * and two remark texts. Text, underline color and button appearance come from the view state.
 * Edits and focus changes go to the view model as events. The button's click listener gets the
 * keyboard controller, focus manager and view model together.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.compose.OneAppButton
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

/**
 * The caller supplies both layout ids and must place the two children by them, because this
 * composable emits the column and the box side by side with no shared container of its own.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplyCodeScreenContent(
    scrollState: ScrollState,
    scrollLayoutId: String,
    buttonLayoutId: String,
    state: ApplyCodeScreenDestinationConstant.ViewState,
    interactionSource: MutableInteractionSource,
    viewModel: ApplyCodeViewModel,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // The padding is applied before verticalScroll, so it stays fixed around the scrolling area
    // rather than scrolling with the content.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 32.dp)
            .verticalScroll(scrollState)
            .layoutId(scrollLayoutId),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = rememberAppString(key = "v4_kdp_redeem_promo_code_coupon_code"),
            style = Style1.subHeading.toTextStyle(),
            color = colorResource(id = R.color.kdp_gold_3)
        )

        // Each one-dp-wide spacer only adds vertical gap; its width does not affect the column's
        // layout.
        Spacer(
            modifier = Modifier
                .height(10.dp)
                .width(1.dp)
        )

        // The field is controlled: it always shows state.inputString, so typed text appears only
        // after the view model's state carries the new value back.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { invisibleToUser() }
                .onFocusChanged {
                    // Fires on every focus change, including the initial focus event, sending true
                    // when the field gains focus and false when it loses it.
                    viewModel.setEvent(
                        ApplyCodeScreenDestinationConstant.Event.OnFocusTextField(
                            isFocus = it.isFocused
                        )
                    )
                },

            value = state.inputString,
            onValueChange = {
                viewModel.setEvent(ApplyCodeScreenDestinationConstant.Event.OnChangeTextField(it))
            },
            textStyle = Style1.body1.toTextStyle(),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            singleLine = true,
            maxLines = 1,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDecorationContent(
                    state,
                    interactionSource,
                    innerTextField
                )
            }
        )

        Spacer(
            modifier = Modifier
                .height(10.dp)
                .width(1.dp)
        )

        // The underline color is a resource id chosen by the view state, so it can change, for
        // example with focus, without changes here.
        Divider(
            color = colorResource(id = state.textFieldUnderlineColor),
            thickness = 1.dp,
            startIndent = 0.dp
        )

        Spacer(
            modifier = Modifier
                .height(32.dp)
                .width(1.dp)
        )

        Text(
            text = rememberAppString(key = "v4_kdp_redeem_promo_code_remarks"),
            style = Style1.subHeading.toTextStyle(),
            color = colorResource(id = R.color.common_neutral_5)
        )

        Spacer(
            modifier = Modifier
                .height(8.dp)
                .width(1.dp)
        )

        Text(
            text = rememberAppString(key = "v4_kdp_redeem_promo_code_remarks_desc"),
            style = Style2.body2.toTextStyle(),
            color = colorResource(id = R.color.common_neutral_4)
        )
    }

    Box(
        modifier = Modifier
            .layoutId(buttonLayoutId),
        contentAlignment = Alignment.TopStart
    ) {
        // The button's label and enabled look come from state.buttonDisplayModel, and its theme is
        // fixed to the KDP style.
        OneAppButton(
            buttonModel = OneAppButtonModel(
                buttonDisplayModel = state.buttonDisplayModel,
                oneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),
                onButtonClick = ApplyButtonClickListener(
                    controller = keyboardController,
                    manager = focusManager,
                    model = viewModel
                )
            ),
            modifier = Modifier.padding(bottom = 32.dp)
        )
    }
}
