/*
 * Builds the apply-code form as two layout-tagged children: a scrolling column and a separate box
 * for the submit button. The column holds a title, a single-line code input, an underline and
 * remark texts. Data flows one way here. Each keystroke and focus change is sent to the view model
 * as an event. The field and its underline redraw only from the view state passed in. Pressing the
 * button hides the keyboard and clears focus before it sends the click event.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.compose.OneAppButton
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonComposeThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

/**
 * Implemented as a composable no-argument function, so a caller builds it with its dependencies
 * and invokes it inside its own layout. It renders only from the values given to its constructor.
 */
class ApplyCodeFormContent(
    private val scrollState: ScrollState,
    private val titleLayoutId: String,
    private val buttonLayoutId: String,
    private val state: ApplyCodeScreenDestinationConstant.ViewState,
    private val interactionSource: MutableInteractionSource,
    private val viewModel: ApplyCodeViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Padding comes before verticalScroll, so the 20dp sides and 32dp top sit outside the
        // scrolling viewport and stay fixed. layoutId is applied last and tags the whole column
        // with titleLayoutId.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .padding(top = 32.dp)
                .verticalScroll(scrollState)
                .layoutId(titleLayoutId),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = rememberAppString("v5_k11_promotion_code_coupon_code"),
                color = colorResource(id = R.color.k11_gold_4),
                letterSpacing = 0.36.sp,
                style = Style1.subHeading.toTextStyle(),
            )
            // Each spacer has a 1dp width, but in this column only its height adds visible
            // spacing.
            Spacer(modifier = Modifier.height(10.dp).width(1.dp))
            // The field shows state.inputString, not text held locally. Typed characters therefore
            // appear only after the view model handles OnChangeTextField and newer state is drawn.
            // If the view model changes or rejects a value, the field shows what the state holds.
            // The decoration box is given the same interactionSource as the field, so its focus
            // styling tracks this field.
            BasicTextField(
                value = state.inputString,
                onValueChange = { value ->
                    val result =
                        ApplyCodeScreenDestinationConstant.Event.OnChangeTextField(
                            code = value,
                        )

                    viewModel.handleEvents(event = result)
                },
                textStyle = Style1.body1.toTextStyle(),
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                    }
                    .onFocusChanged { focusState ->
                        val result =
                            ApplyCodeScreenDestinationConstant.Event.OnFocusTextField(
                                isFocus = focusState.isFocused,
                            )
                        // Compose also calls onFocusChanged with the initial focus state when the
                        // field is attached. The view model therefore receives an unfocused event
                        // before any user action.
                        viewModel.handleEvents(event = result)
                    },
                singleLine = true,
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                interactionSource = interactionSource,
                decorationBox = { innerTextField -> ApplyCodeTextFieldDecorator(
                    state = state,
                    interactionSource = interactionSource,
                )(innerTextField) },
            )
            Spacer(modifier = Modifier.height(10.dp).width(1.dp))
            // The underline colour is a resource id chosen by the view state. Nothing here
            // computes it from focus or input.
            Divider(
                thickness = 1.dp,
                color = colorResource(id = state.textFieldUnderlineColor),
                startIndent = 0.dp,
            )
            // A 32dp gap separates the input block from the remark heading and its description.
            Spacer(modifier = Modifier.height(32.dp).width(1.dp))
            Text(
                text = rememberAppString("v5_k11_promotion_code_remark"),
                color = colorResource(id = R.color.common_neutral_5),
                style = Style1.subHeading.toTextStyle(),
            )
            Spacer(modifier = Modifier.height(8.dp).width(1.dp))
            Text(
                text = rememberAppString("v5_k11_promotion_code_remark_desc"),
                color = colorResource(id = R.color.common_neutral_4),
                style = Style2.body2.toTextStyle(),
            )
        }
        // The button is a sibling of the column, not inside it, so it does not scroll with the
        // form. buttonLayoutId tags it so a parent layout can tell it apart from the column.
        Box(modifier = Modifier.layoutId(buttonLayoutId)) {
            // The model's arguments are passed by position, so their order must follow the
            // OneAppButtonModel constructor. state.buttonDisplayModel supplies the button's
            // displayed content.
            OneAppButton(
                OneAppButtonModel(
                    state.buttonDisplayModel,
                    OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
                    {
                        // Clearing focus here also makes the field report an unfocused event
                        // through onFocusChanged.
                        keyboardController?.hide()
                        focusManager.clearFocus(force = true)
                        // OnClickButton carries no text. Any code the view model acts on must come
                        // from earlier OnChangeTextField events.
                        viewModel.handleEvents(event = ApplyCodeScreenDestinationConstant.Event.OnClickButton)
                    },
                    OneAppButtonComposeThemeModel(ButtonDefaults.elevation(defaultElevation = 8.dp)),
                ),
                Modifier
                    .padding(bottom = 32.dp),
            )
        }
    }
}
