/*
 * Renders a payment-entry screen with a header, a scrollable body and a continue button, plus a
 * spinning overlay while loading. KDPayInputScreen picks one of two bodies by uiState.flowType and
 * stacks the loading view over everything when uiState.isLoading is true. All displayed values
 * come from uiState. Text typed into the amount field is filtered and passed out through
 * onAmountInput, and the caller must feed the accepted value back as uiState.inputAmount, because
 * the field only ever shows that value. Focusing the field scrolls a trailing spacer into view,
 * and tapping the background or the continue button hides the keyboard and clears focus.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class)

package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.request.ImageRequest

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.textSp
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ImageWithPlaceholder
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayBottomButton
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayTopAppBar

import kotlinx.coroutines.launch

/**
 * Stateless entry point: it always builds the header, composes at most one body (none when
 * flowType is neither FREEZE nor BURN) and optionally the loading overlay. onAmountInput is typed
 * (String?) -> Unit but can be passed where (String) -> Unit is expected, because function types
 * accept a wider parameter type.
 */
@Composable
fun KDPayInputScreen(
    uiState: KDPayInputViewContract.KDPayTransactionViewState,
    onAmountInput: (String?) -> Unit,
    onRightTopActionBarClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit
) {
    // Children declared later are drawn above earlier ones, so the loading view, declared last,
    // covers both the header and the body.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
    ) {
        // dynamicView is shared by both body branches; only one branch is composed at a time, so
        // the ref is constrained once per pass.
        val (topAppBar, dynamicView, loadingView) = createRefs()
        ////////////////////// HEADER ////////////////////////
        val kdpayInputHeader = OneAppActionBarThemeModel(
            Style1.heading3,
            AssetFile.Image("K11oneapp_gen_close"),
            AssetFile.Image("K11oneapp_gen_info_darkgrey"),
            null,
            com.valmera.projectsea.base.R.color.common_white_100,
            com.valmera.projectsea.base.R.color.al_blue_6
        )
        // The left icon routes to onBackButtonClick and the right icon to
        // onRightTopActionBarClick; the three tag strings label the icons and title for UI tests.
        val kdPayInputActionBarDisplayModel = OneAppActionBarDisplayModel(
            appBarThemeEnum = OneAppActionBarIconSize.size40x40,
            leftButtonClick = { onBackButtonClick() },
            rightButtonClick = { onRightTopActionBarClick() },
            titleText = getAppString("v5_kd_pay_input_page_header"),
            rightImageTestTag = "button_kdPayInput_info",
            leftImageTestTag = "button_general_close",
            titleTextTestTag = "text_kdPayInput_header"
        )
        // Pinned to the parent top; each body links its top to this bar's bottom, so the bar's
        // measured height decides where the body begins.
        KDPayTopAppBar(
            themeModel = kdpayInputHeader,
            model = kdPayInputActionBarDisplayModel,
            modifier = Modifier
                .constrainAs(topAppBar) {
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }
        )

        ////////////////////// BODY - FREEZE MODE////////////////////////
        if (uiState.flowType == KDPayFlow.FREEZE) {
            // Freeze flow: this body always shows the editable amount field, never a fixed amount.
            KDPayFreezeValidationScreen(
                uiState = uiState,
                onAmountInput = onAmountInput,
                onConfirmButtonClick = onConfirmButtonClick,
                modifierForContentView = Modifier
                    .constrainAs(dynamicView) {
                        top.linkTo(topAppBar.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
            )
        }

        ////////////////////// BODY - BURNING MODE ////////////////////////
        else if (uiState.flowType == KDPayFlow.BURN) {
            // Burn flow: same layout constraints as the freeze branch, but the body may replace
            // the input with a read-only fixed amount.
            KDPayBurnValidationScreen(
                uiState = uiState,
                onConfirmButtonClick = onConfirmButtonClick,
                onAmountInput = onAmountInput,
                modifierForContentView = Modifier
                    .constrainAs(dynamicView) {
                        top.linkTo(topAppBar.bottom)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
            )
        }

        ////////////////////// BODY - LOADING ////////////////////////
        if (uiState.isLoading) {
            // The overlay spans parent top to bottom, header included. The clickable with an empty
            // onClick and no indication consumes taps so controls underneath don't react while
            // loading, without showing a ripple, and focusTarget makes the overlay itself
            // focusable.
            KDPayLoadingView(
                modifier = Modifier
                    .focusTarget()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    )
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .constrainAs(loadingView) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }
}

/**
 * Draws a semi-transparent dark background with a loader image that turns continuously; the caller
 * supplies size, position and touch handling through modifier.
 */
@Composable
fun KDPayLoadingView(modifier: Modifier) {
    ConstraintLayout(modifier = modifier.background(colorResource(id = R.color.black_opacity_50))) {
        val (img) = createRefs()
        // The infinite transition keeps running for as long as this view stays in composition and
        // stops when isLoading removes it.
        val infiniteTransition = rememberInfiniteTransition()
        // The angle runs linearly from 0 to 360 over 1000 ms and restarts at 0, giving one full
        // turn per second; at 250 ms it is 90. Because 360 and 0 are the same orientation, the
        // restart causes no visible jump, and linear easing keeps the speed constant.
        val angle by infiniteTransition.animateFloat(
            initialValue = 0F,
            targetValue = 360F,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing)
            )
        )
        Image(
            modifier = Modifier
                .constrainAs(img) {
                    // The image is linked only to the parent bottom, so its horizontal position is
                    // left to ConstraintLayout's defaults.
                    bottom.linkTo(parent.bottom)
                }
                .width(72.dp)
                .height(72.dp)
                .rotate(angle),
            painter = appImagePainter(AssetFile.Image("K11oneapp_gen_loader_large_light")),
            contentDescription = "image"
        )
    }
}

/**
 * Freeze-mode body: a scrolling column of payee, optional transaction rows, balance, the amount
 * field and optional hints, with a continue button laid over the bottom. The input field's focus
 * triggers scrollToShowKeyPad, which scrolls the trailing spacer into view, and both the
 * background tap and the confirm button dismiss the keyboard before anything else happens.
 */
@Composable
fun KDPayFreezeValidationScreen(
    uiState: KDPayInputViewContract.KDPayTransactionViewState,
    onAmountInput: (String) -> Unit,
    onConfirmButtonClick: () -> Unit,
    modifierForContentView: Modifier
) {
    val focusManager = LocalFocusManager.current
    // bringIntoView is a suspend function, so a composition-bound scope is needed to launch it;
    // its jobs are cancelled when this screen leaves composition.
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the requester attached to the trailing spacer is the same instance the lambda
    // below calls.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Passed to the input field and called each time the field gains focus; every call launches a
    // new scroll request.
    val scrollToShowKeyPad: () -> Unit = {
        scope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
    // Tapping any empty area hides the soft keyboard and clears focus with force = true, so the
    // field gives up focus even if it would otherwise keep it; indication = null suppresses the
    // ripple over the whole body.
    Box(
        modifier = modifierForContentView.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
            }
        )
    ) {
        // Both the scroll column and the button box link to the parent bottom, so the button
        // overlaps the lower part of the column rather than sitting below it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            val (scrollView, button) = createRefs()
            // Padding is applied before verticalScroll, so it stays fixed around the viewport
            // instead of scrolling with the content; fillToConstraints between parent top and
            // bottom gives the column a bounded height, which it needs in order to scroll.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 32.dp)
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .constrainAs(scrollView) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.Start
            ) {
                KDPayPayeeView(uiState.payable, uiState.payableUrl)
                // Each optional row brings its own 24 dp spacer, so a hidden row leaves no gap.
                if (uiState.showTransactionAmountFormatted) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_payment_amount_title"),
                        contentText = String.format(
                            "%s %s",
                            getAppString("v5_kd_pay_input_page_hk_dollar_sign"),
                            uiState.transactionAmountFormatted
                        ),
                        testTagValue = "text_kdPayInput_paymentAmount",
                    )
                }
                if (uiState.showReferenceId) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_reference_id_title"),
                        contentText = uiState.referenceId,
                        testTagValue = "text_kdPayInput_referenceId",
                    )
                }
                if (uiState.showTransactionId) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_transaction_id_title"),
                        contentText = uiState.transactionIdForDisplay,
                        testTagValue = "text_kdPayInput_transactionId"
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                KDPayBalanceView(amount = uiState.userBalanceDisplay)
                Spacer(modifier = Modifier.height(24.dp))
                // The field's text comes only from uiState.inputAmount, and the lambda forwards
                // filtered edits, so the value round-trips through the caller.
                KDPaySpendInputView(
                    bringButtonIntoView = scrollToShowKeyPad,
                    inputValue = uiState.inputAmount,
                    input = { onAmountInput(it) }
                )
                // The hint rows below the field use 4 dp spacers and each appears only when its
                // flag in uiState is true.
                if (uiState.showKDollarConversionRate) {
                    Spacer(modifier = Modifier.height(4.dp))
                    KDPaySpendConversionRate()
                }
                if (uiState.showKDollarLimitation) {
                    Spacer(modifier = Modifier.height(4.dp))
                    KDPayTransactionLimitationMsg(uiState.transactionCapAmountForDisplay)
                }
                if (uiState.showErrorMsg) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // errorMsgKey is a string key, not display text; KDPayTransactionErrorMsg
                    // resolves it through getAppString.
                    KDPayTransactionErrorMsg((uiState.errorMsgKey))
                }
                // Last item in the scroll: its 154 dp height leaves room so the overlapping bottom
                // button doesn't hide the final rows, and it is the bringIntoView target, so
                // focusing the field scrolls until this space below the field is visible.
                Spacer(
                    modifier = Modifier
                        .height(154.dp)
                        .width(1.dp)
                        .bringIntoViewRequester(bringIntoViewRequester)
                )
            }
            // Linked only to the parent bottom, the button is drawn after the column and sits over
            // it.
            Box(modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }) {
                // with(uiState) lets confirmButtonEnabled be read without the uiState prefix.
                with(uiState) {
                    KDPayBottomButton(
                        enabled = confirmButtonEnabled,
                        buttonText = getAppString("v5_kd_pay_input_page_continue_button"),
                        contentDescription = "button_kdPayInput_continue",
                        confirmBtnOnClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus(true)
                            onConfirmButtonClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Burn-mode body with the same structure and keyboard handling as the freeze body. It differs in
 * that it can show a read-only fixed amount instead of the field, suppresses the limit and error
 * hints in that case, and omits fillMaxSize on the column and the test tags on the payment-amount
 * and reference rows, so those rows get the empty-string defaults.
 */
@Composable
fun KDPayBurnValidationScreen(
    uiState: KDPayInputViewContract.KDPayTransactionViewState,
    onConfirmButtonClick: () -> Unit,
    onAmountInput: (String) -> Unit,
    modifierForContentView: Modifier
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Called only when the editable field is shown; in fixed-amount mode nothing invokes it.
    val scrollToShowKeyPad: () -> Unit = {
        scope.launch {
            bringIntoViewRequester.bringIntoView()
        }
    }
    Box(
        modifier = modifierForContentView.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                keyboardController?.hide()
                focusManager.clearFocus(true)
            }
        )
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            val (scrollView, button) = createRefs()
            // Without fillMaxSize the column's height still comes from the fillToConstraints link
            // below, and its width from its content and padding.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 32.dp)
                    .verticalScroll(scrollState)
                    .constrainAs(scrollView) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.Start
            ) {
                KDPayPayeeView(uiState.payable, uiState.payableUrl)
                if (uiState.showTransactionAmountFormatted) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_payment_amount_title"),
                        contentText = String.format(
                            "%s %s",
                            getAppString("v5_kd_pay_input_page_hk_dollar_sign"),
                            uiState.transactionAmountFormatted
                        )
                    )
                }
                if (uiState.showReferenceId) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_reference_id_title"),
                        contentText = uiState.referenceId
                    )
                }
                if (uiState.showTransactionId) {
                    Spacer(modifier = Modifier.height(24.dp))
                    OneAppKDPayDisplayWithTitle(
                        internalTitle = getAppString("v5_kd_pay_input_page_transaction_id_title"),
                        contentText = uiState.transactionIdForDisplay,
                        testTagValue = "text_kdPayInput_transactionId"
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                KDPayBalanceView(amount = uiState.userBalanceDisplay)
                Spacer(modifier = Modifier.height(24.dp))
                // In fixed-amount mode the value comes from fixedKDAmount and is shown read-only,
                // so onAmountInput is never called from this screen.
                if (uiState.isFixedKDAmount) {
                    KDPayFixedAmountView(amount = uiState.fixedKDAmount.toStringOrEmpty())
                } else {
                    KDPaySpendInputView(
                        bringButtonIntoView = scrollToShowKeyPad,
                        inputValue = uiState.inputAmount,
                        input = { onAmountInput(it) }
                    )
                }
                if (uiState.showKDollarConversionRate) {
                    Spacer(modifier = Modifier.height(4.dp))
                    KDPaySpendConversionRate()
                }
                // The limit hint is hidden for a fixed amount even when showKDollarLimitation is
                // true.
                if (uiState.showKDollarLimitation && !uiState.isFixedKDAmount) {
                    Spacer(modifier = Modifier.height(4.dp))
                    KDPayTransactionLimitationMsg(uiState.transactionCapAmountForDisplay)
                }
                // Likewise, the error message is suppressed for a fixed amount regardless of
                // showErrorMsg.
                if (uiState.showErrorMsg && !uiState.isFixedKDAmount) {
                    Spacer(modifier = Modifier.height(4.dp))
                    KDPayTransactionErrorMsg((uiState.errorMsgKey))
                }
                // Same trailing spacer as in the freeze body: it reserves space under the
                // overlapping button and is the scroll target when the field gains focus.
                Spacer(
                    modifier = Modifier
                        .height(154.dp)
                        .width(1.dp)
                        .bringIntoViewRequester(bringIntoViewRequester)
                )
            }
            Box(modifier = Modifier.constrainAs(button) {
                bottom.linkTo(parent.bottom)
            }) {
                with(uiState) {
                    KDPayBottomButton(
                        enabled = confirmButtonEnabled,
                        buttonText = getAppString("v5_kd_pay_input_page_continue_button"),
                        contentDescription = "button_kdPayInput_continue",
                        confirmBtnOnClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus(true)
                            onConfirmButtonClick()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows a title, then the payee's image at 72 dp beside the payee name.
 */
@Composable
fun KDPayPayeeView(payeeName: String, payeeBrandUrl: String) {
    Column {
        Text(
            text = getAppString("v5_kd_pay_input_page_payee_title"),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.kdp_gold_3),
            fontSize = textSp(12.dp),
            fontFamily = FontFamily(Font(Style2.subHeading.font))
        )
        Spacer(modifier = Modifier.height(28.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Builds a Coil request for payeeBrandUrl with hardware bitmaps turned off; the
            // builder is recreated on every recomposition of this row.
            val imageRequestBuilder = ImageRequest.Builder(LocalContext.current)
                .data(payeeBrandUrl)
                .allowHardware(false)
            ImageWithPlaceholder(
                image = AssetFile.Image(fileName = "K11oneapp_kdp_placeholder_list_square"),
                contentDescription = "",
                modifier = Modifier
                    .width(72.dp)
                    .height(72.dp),
                builder = imageRequestBuilder
            )
            Spacer(modifier = Modifier.width(12.dp))
            // The name takes the remaining row width and is cut to two lines with an ellipsis.
            Text(
                text = payeeName,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        contentDescription = "payee_detail_name"
                    },
                color = colorResource(id = R.color.common_neutral_6),
                fontSize = textSp(16.dp),
                fontFamily = FontFamily(Font(Style1.body1Emphasis.font)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Title-over-value pair. A null title renders as empty text, and the two tag arguments default to
 * "" (null also maps to ""), so a caller that omits them sets an empty contentDescription on both
 * texts.
 */
@Composable
fun OneAppKDPayDisplayWithTitle(
    internalTitle: String?,
    contentText: String,
    titleTestTag: String? = "",
    testTagValue: String? = ""
) {
    Column {
        Text(
            text = internalTitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentDescription = titleTestTag ?: ""
                },
            color = colorResource(id = R.color.kdp_gold_3),
            fontSize = textSp(12.dp),
            fontFamily = FontFamily(Font(Style2.subHeading.font))
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = contentText,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    contentDescription = testTagValue ?: ""
                },
            color = colorResource(id = R.color.common_neutral_6),
            fontSize = textSp(16.dp),
            fontFamily = FontFamily(Font(Style1.body1.font))
        )
    }
}

/**
 * Shows the balance string exactly as given; any formatting must happen before it reaches this
 * view.
 */
@Composable
fun KDPayBalanceView(amount: String) {
    Column {
        Text(
            text = getAppString("v5_kd_pay_input_page_balance_title"),
            color = colorResource(id = R.color.kdp_gold_3),
            fontSize = textSp(Style2.subHeading.textSize.dp),
            fontFamily = FontFamily(Font(Style2.subHeading.font, weight = FontWeight.Normal))
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                painter = appImagePainter(
                    image = AssetFile.Image(fileName = "K11oneapp_gen_kdollar_gold")
                ),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = amount,
                modifier = Modifier.semantics {
                    contentDescription = "balance_value_label_kdPayInput"
                },
                color = colorResource(id = R.color.common_neutral_6),
                fontSize = Style1.heading2.textSize.sp,
                fontFamily = FontFamily(Font(Style1.heading2.font, weight = FontWeight.Normal)),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Amount entry field. It accepts only digit strings matching the regex, up to seven characters,
 * and reports accepted text through input without holding any text state itself.
 */
@Composable
fun KDPaySpendInputView(
    bringButtonIntoView: () -> Unit,
    inputValue: String,
    input: (String) -> Unit
) {
    // positive whole numbers without leading zeros
    val regex = remember {
        "^[1-9]\\d*$".toRegex()
    }
    // Shared between BasicTextField and its decoration box so both see the same focus and press
    // state.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = getAppString("v5_kd_pay_input_page_spending_title"),
            color = colorResource(id = R.color.kdp_gold_3),
            fontSize = textSp(12.dp),
            fontFamily = FontFamily(Font(Style2.subHeading.font))
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = appImagePainter(image = AssetFile.Image("K11oneapp_gen_kdollar_gold")),
                contentDescription = "",
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
            )

            Spacer(modifier = Modifier.width(6.dp))

            // Used as a visual transformation only: it changes how the digits are drawn, while
            // inputValue and onValueChange keep working with the raw digits. A new instance is
            // made on each recomposition, and the decoration box gets its own.
            val amountFormatter = ThousandSeparatorTransformation()

            // Each edit is cut to seven characters, then forwarded only if it is empty or matches
            // the regex. Examples: pasting "12345678a" forwards "1234567" (the largest value is
            // 9999999); "0", "05" and "1.5" are dropped; deleting all digits forwards "". A
            // dropped edit never reaches input, so the field keeps showing the previous
            // inputValue.
            BasicTextField(
                value = inputValue,
                onValueChange = { value: String ->
                    val newVal = value.take(7)
                    if (newVal.isEmpty() || regex.matches(newVal)) {
                        input.invoke(newVal)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .semantics {
                        contentDescription = "input_kdPayInput_amount"
                    }
                    .onFocusChanged { focusState ->
                        if (focusState.isFocused) {
                            bringButtonIntoView()
                        }
                    },
                textStyle = TextStyle.Default.copy(
                    fontFamily = FontFamily(Font(Style1.heading1.font, weight = FontWeight.Normal)),
                    fontSize = textSp(32.dp),
                ),
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                ),
                interactionSource = interactionSource,
                singleLine = true,
                visualTransformation = amountFormatter
            ) { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = inputValue,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = ThousandSeparatorTransformation(),
                    interactionSource = interactionSource,
                    isError = false,
                    placeholder = { Text(text = "0") },
                    contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp, bottom = 2.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = colorResource(id = R.color.common_neutral_6),
                        disabledTextColor = colorResource(id = R.color.common_neutral_6),
                        backgroundColor = colorResource(id = R.color.common_neutral_6),
                        cursorColor = colorResource(id = R.color.kdp_gold_3),
                        errorCursorColor = colorResource(id = R.color.kdp_gold_3),
                        placeholderColor = colorResource(id = R.color.common_neutral_3)
                    )
                )
            }
        }

        // A 1 dp underline drawn below the field row, spanning the column width.
        Divider(
            thickness = 1.dp,
            color = colorResource(id = R.color.kdp_gold_3)
        )
    }
}

/**
 * Static explanatory line shown under the field when showKDollarConversionRate is true; it wraps
 * to at most two lines.
 */
@Composable
fun KDPaySpendConversionRate() {
    Text(
        text = getAppString("v5_kd_pay_input_page_spending_subtitle"),
        color = colorResource(id = R.color.common_neutral_4),
        fontSize = textSp(12.dp),
        fontFamily = FontFamily(Font(Style1.body2.font)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * The localized pattern is used as the format string with limit as its only argument. It must
 * contain no more than one argument specifier, or String.format throws; String.format also uses
 * the default locale.
 */
@Composable
fun KDPayTransactionLimitationMsg(limit: String) {
    Text(
        text = String.format(
            getAppString("v5_kd_pay_input_page_kdollar_limit_subtitle"),
            limit
        ),
        color = colorResource(id = R.color.common_neutral_4),
        fontSize = textSp(12.dp),
        fontFamily = FontFamily(Font(Style1.body2.font)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Resolves errorMsgKey through getAppString at display time, so the state holds only the key.
 */
@Composable
fun KDPayTransactionErrorMsg(errorMsgKey: String) {
    Text(
        text = getAppString(errorMsgKey),
        modifier = Modifier.semantics {
            contentDescription = "text_kdPayInput_error"
        },
        color = colorResource(id = R.color.common_error),
        fontSize = textSp(12.dp),
        fontFamily = FontFamily(Font(Style1.body2.font)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Read-only counterpart of the input view, showing the amount beside the same icon at the heading1
 * size.
 */
@Composable
fun KDPayFixedAmountView(amount: String) {
    Column {
        Text(
            text = getAppString("v5_kd_pay_input_page_spending_title"),
            color = colorResource(id = R.color.kdp_gold_3),
            fontSize = textSp(Style2.subHeading.textSize.dp),
            fontFamily = FontFamily(Font(Style2.subHeading.font, FontWeight.Normal))
        )
        Spacer(modifier = Modifier.height(10.dp))
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp),
                painter = appImagePainter(
                    image = AssetFile.Image(fileName = "K11oneapp_gen_kdollar_gold")
                ),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = amount,
                modifier = Modifier.semantics {
                    contentDescription = "spending_value_label_kdPayInput"
                },
                color = colorResource(id = R.color.common_neutral_6),
                fontSize = Style1.heading1.textSize.sp,
                fontFamily = FontFamily(Font(Style1.heading1.font, FontWeight.Normal)),
                textAlign = TextAlign.Center
            )
        }
    }
    // This spacer is outside the Column, so it is emitted into the caller's layout; inside the
    // burn body's column it adds 6 dp below the fixed amount.
    Spacer(modifier = Modifier.height(6.dp))
}

/**
 * Reports whether the soft keyboard currently takes up space at the bottom of the window.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    val density = LocalDensity.current
    // getBottom returns the IME's bottom inset in pixels for this density; any value above zero is
    // treated as visible.
    val isImeVisible = WindowInsets.ime.getBottom(density) > 0
    // rememberUpdatedState keeps one State object across recompositions and updates its value to
    // the latest check each time this runs.
    return rememberUpdatedState(isImeVisible)
}
