/*
 * Renders the payment confirmation screen purely from a PaymentConfirmContract.State and two
 * callbacks, with no state of its own. A ConstraintLayout stacks a top bar, a body column that
 * runs from the bar to the screen bottom, and a confirm button placed over the body's lower area.
 * When isLoading is set, a full-screen loading view is drawn over everything. Back and confirm
 * clicks go straight to the caller's lambdas, so any navigation or payment work happens outside
 * this file. Three previews render the screen with different preset states.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.textSp
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.ImageWithPlaceholder
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayBottomButton
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayTopAppBar
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.confirm.PaymentConfirmContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view.KDPayLoadingView

/**
 * Confirmation screen for a K-Dollar payment: top bar, spent amount, payee, K-Dollar balance summary and a
 * confirm button pinned to the bottom. Shows a loading overlay while [PaymentConfirmContract.State.isLoading].
 */
@Composable
fun PaymentConfirmScreen(
    uiState: PaymentConfirmContract.State,
    onBackButtonClick: () -> Unit,
    onConfirmButtonClick: () -> Unit,
) {
    // The root fills the whole screen on a white background. Its children are drawn in declaration
    // order, so the bottom button and the loading view, declared later, paint over the body.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(com.valmera.projectsea.base.R.color.common_white_100)),
    ) {
        // These three references are each bound once by constrainAs below. The loading view gets
        // no reference.
        val (topBar, body, bottomSheet) = createRefs()
        // This is the shared 20dp horizontal inset for every body section, so the titles, payee
        // row and summary rows line up on the same edges.
        val contentPadding = 20.dp

        // The arguments are positional: the theme model, then the display model, then the
        // modifier. Its title text and back handler come from this screen's string key and
        // onBackButtonClick.
        KDPayTopAppBar(
            OneAppActionBarThemeModel(
                titleTextStyle = Style1.heading3,
                backIcon = AssetFile.Image("K11oneapp_gen_back"),
                rightIcon = null,
                backgroundColor = com.valmera.projectsea.base.R.color.common_white_100,
                titleColor = com.valmera.projectsea.base.R.color.common_neutral_6,
            ),
            OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onBackButtonClick = { onBackButtonClick() },
                title = getAppString("v5_kd_pay_confirm_input_page_header"),
                backButtonContentDescription = "button_general_back",
                titleContentDescription = "text_kdPayConfirm_header",
            ),
            Modifier.constrainAs(topBar) {
                // The bar is pinned to the top and to both side edges.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the bar across the full span between its start and
                // end links instead of using its own measured width.
                width = Dimension.fillToConstraints
            },
        )

        // Body regions top -> bottom: amount -> payee -> KDollar summary.
        Column(
            modifier = Modifier.constrainAs(body) {
                // Linking top to topBar.bottom keeps the body content from starting under the bar.
                top.linkTo(topBar.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom) // body fills the remaining area; the bottom button overlays its lower area
                // The height becomes the gap between the bar's bottom and the screen bottom. For
                // example, an 800dp screen with a 56dp bar leaves a 744dp body. The column has no
                // scroll modifier, so content taller than that is not scrollable here.
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // spentAmount is shown here as the headline and again in the Spending summary row, so
            // both always display the same value.
            PaymentConfirmAmountView(uiState.spentAmount)

            // Payee section title
            Text(
                text = getAppString("v5_kd_pay_confirm_input_page_payee_title"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, end = contentPadding, bottom = 8.dp),
                color = colorResource(com.valmera.projectsea.base.R.color.k11_brown_4),
                fontSize = textSp(Dp(Style1.subHeading.textSize)),
                fontFamily = FontFamily(Font(Style1.subHeading.font)),
            )

            // Payee row: optional branch icon followed by the branch name.
            Row(
                modifier = Modifier
                    .padding(start = contentPadding, end = contentPadding, bottom = 28.dp)
                    .padding(bottom = 9.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // When branchIcon is null, both the image and its 16dp spacer are skipped, and the
                // branch name starts right at the content padding.
                if (uiState.branchIcon != null) {
                    // The 68x68dp image loads uiState.branchIcon as its data and falls back to the
                    // bundled placeholder asset. contentDescription is null, so accessibility
                    // reads only the name text next to it.
                    ImageWithPlaceholder(
                        image = AssetFile.Image("K11oneapp_kdp_placeholder_list_square"),
                        contentDescription = null,
                        modifier = Modifier
                            .width(68.dp)
                            .height(68.dp),
                        data = uiState.branchIcon,
                    )
                    // This spacer is only added together with the icon, which keeps a fixed 16dp
                    // gap between the image and the name.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // Long branch names wrap to at most two lines and are then cut off with an
                // ellipsis. Note that the row's two bottom paddings add up, leaving 28 + 9 = 37dp
                // below the row.
                Text(
                    text = uiState.branchName,
                    modifier = Modifier.semantics { contentDescription = "text_kdPayConfirm_payee" },
                    color = colorResource(com.valmera.projectsea.base.R.color.common_neutral_6),
                    fontSize = textSp(Dp(Style1.body1Emphasis.textSize)),
                    fontFamily = FontFamily(Font(Style1.body1Emphasis.font)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // KDollar summary section: title + Balance / Spending / Remaining rows.
            Text(
                text = getAppString("v5_kd_pay_confirm_input_page_kdollar_summary_title"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, end = contentPadding, bottom = 16.dp),
                color = colorResource(com.valmera.projectsea.base.R.color.k11_brown_4),
                fontSize = textSp(Dp(Style1.subHeading.textSize)),
                fontFamily = FontFamily(Font(Style1.subHeading.font)),
            )
            // spacedBy(16.dp) puts 16dp between each of the four children, the Divider included,
            // so the divider sits 16dp below Spending and 16dp above Remaining.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = contentPadding, end = contentPadding),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // This row shows currentBalance, with valueVisible and emphasized both false.
                PaymentConfirmBalanceItem(
                    title = getAppString("v5_kd_pay_confirm_input_page_balance_title"),
                    contentDescription = "text_kdPayConfirm_balance",
                    mount = uiState.currentBalance,
                    valueVisible = false,
                    emphasized = false,
                )
                // Of the three rows, only this one passes valueVisible = true. It uses the same
                // spentAmount as the headline above.
                PaymentConfirmBalanceItem(
                    title = getAppString("v5_kd_pay_confirm_input_page_spending_title"),
                    contentDescription = "text_kdPayConfirm_consumeValue",
                    mount = uiState.spentAmount,
                    valueVisible = true,
                    emphasized = false,
                )
                // The 1dp line separates the inputs (balance and spending) from the result row
                // below.
                Divider(
                    color = colorResource(com.valmera.projectsea.base.R.color.common_black_5),
                    thickness = 1.dp,
                )
                // Of the three rows, only this one passes emphasized = true. It shows
                // remainingBalance as given in the state, with no arithmetic done in this screen.
                PaymentConfirmBalanceItem(
                    title = getAppString("v5_kd_pay_confirm_input_page_remain_balance_title"),
                    contentDescription = "text_kdPayConfirm_remainBalance",
                    mount = uiState.remainingBalance,
                    valueVisible = false,
                    emphasized = true,
                )
            }
            // Leaves room so the content isn't hidden behind the bottom button.
            Spacer(modifier = Modifier.height(104.dp))
        }

        // Bottom bar with the confirm button, pinned to the bottom of the screen.
        Column(
            modifier = Modifier.constrainAs(bottomSheet) {
                // There is no top link, so the column's height wraps its content and it hugs the
                // screen bottom. Its start and end are linked but no width dimension is set, so it
                // keeps its measured width, centred between the edges.
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // enabled is fixed to true, so the button's enabled state never depends on uiState.
            // The click is passed straight through to onConfirmButtonClick.
            KDPayBottomButton(
                enabled = true,
                buttonText = getAppString("v5_kd_pay_confirm_input_page_confirm_button"),
                contentDescription = "button_kdPayConfirm_confirm",
                confirmBtnOnClick = onConfirmButtonClick,
            )
        }

        // This block is declared last, so the loading view is drawn above the top bar, body and
        // button.
        if (uiState.isLoading) {
            // Without constrainAs, the loading view is placed at the layout's top-start.
            // fillMaxWidth and fillMaxHeight make it cover the whole screen.
            KDPayLoadingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
            )
        }
    }
}

/**
 * This preview renders the screen with the state from previewDummyData and no-op callbacks.
 */
@Composable
@Preview
fun TransactionConfirmScreenPreview() {
    PaymentConfirmScreen(
        uiState = PaymentConfirmContract.State.previewDummyData(),
        onBackButtonClick = {},
        onConfirmButtonClick = {},
    )
}

/**
 * This preview renders the state from previewDummyDataNoMerchantIcon, for checking how the payee
 * row looks with that state.
 */
@Composable
@Preview
fun PaymentConfirmScreenNoMerchantIconPreview() {
    PaymentConfirmScreen(
        uiState = PaymentConfirmContract.State.previewDummyDataNoMerchantIcon(),
        onBackButtonClick = {},
        onConfirmButtonClick = {},
    )
}

/**
 * This preview renders the state from previewDummyDataWithLoading, for checking the overlay drawn
 * when isLoading is set.
 */
@Composable
@Preview
fun PreviewDummyDataWithLoadingPreview() {
    PaymentConfirmScreen(
        uiState = PaymentConfirmContract.State.previewDummyDataWithLoading(),
        onBackButtonClick = {},
        onConfirmButtonClick = {},
    )
}
