/*
 * Builds a receipt-style layout from a ScreenshotState: a ConstraintLayout places a cropped
 * background image behind a Column of header, description and label/value rows. The background box
 * writes its measured width into a shared state through CoordinatesWidthCapture and then takes its
 * height from that state, so its height catches up with its width one pass later. Every label
 * comes from rememberAppString, with the key chosen by isBurnType, and rows whose source field is
 * null are left out. RowItem draws one label/value row and adds its own divider and trailing gap
 * to the caller's Column.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.screenshot.view

import androidx.annotation.ColorRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.request.ImageRequest

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.applyFontBase
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract

@Composable
fun ScreenshotScreen(
    uiState: PaymentConfirmResultContract.State.ScreenshotState
) {
    // Holds the background box's width in pixels. It is 0 until the first layout pass reports a
    // size, so the box starts with zero height and is resized on the next recomposition, once the
    // width has been written.
    val widthState = remember { mutableStateOf(0)}

    // unbounded = true lets the layout measure taller than the incoming maximum height, so the
    // whole receipt is laid out even when it is longer than the available space.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(unbounded = true)
            .background(color = colorResource(R.color.common_white_100))
    ) {
        // ReferenceConstraint is remembered with content as its key, so the constrain block
        // instance changes only if that reference changes. The box height converts the stored
        // pixel width to dp with the current density, e.g. 1080 px at density 3 gives 360 dp,
        // which makes the box as tall as it is wide.
        val (backgroundImage, content) = createRefs()

        // The background's height follows its own measured width.
        Box(
            modifier = Modifier
                .constrainAs(backgroundImage, constrainBlock = remember(content) { ReferenceConstraint(content) })
                .onGloballyPositioned(onGloballyPositioned = remember { CoordinatesWidthCapture(widthState) })
                .height(height = with(LocalDensity.current) { widthState.value.toDp() }),
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Crop scales the image to cover its bounds, and TopCenter keeps the
            // top-centre part visible where it overflows.
            Image(
                painter = appImagePainter(
                    AssetFile.Image("K11oneapp_carpark_dot_bg_png"),
                    builder = ImageRequest.Builder(LocalContext.current).apply {
                        // Coil hardware bitmaps cannot be drawn on a software Canvas, so turning
                        // them off keeps this image drawable there. Every image in this file uses
                        // the same builder setting.
                        allowHardware(false)
                    }
                ),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop
            )
        }

        // FillParentConstraint gives the column the parent's full width, and the 20 dp horizontal
        // padding then narrows the space for its children, e.g. a 360 dp wide parent leaves 320
        // dp.
        Column(
            modifier = Modifier
                .constrainAs(content, constrainBlock = FillParentConstraint)
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The outer padding adds 25 dp above and 32 dp below a 120 x 40 dp box, and the inner
            // padding leaves the image 94 x 24 dp inside it (120-12-14 and 40-8-8). align
            // overrides the column's Start alignment for this child only.
            Image(
                painter = appImagePainter(
                    AssetFile.Image("K11oneapp_gen_kdp_tab"),
                    builder = ImageRequest.Builder(LocalContext.current).apply { allowHardware(false) }),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 25.dp, bottom = 32.dp)
                    .width(120.dp)
                    .height(40.dp)
                    .padding(
                        start = 12.dp,
                        top = 8.dp,
                        end = 14.dp,
                        bottom = 8.dp
                    )
                    .align(Alignment.CenterHorizontally)
            )

            // Each label on this screen picks its key by isBurnType: one key when it is true, and
            // a freeze_flow key otherwise.
            Text(
                text = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_header") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_header"),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.common_neutral_6),
                style = applyFontBase(style = TextStyle(), fontBase = Style1.heading2),
            )

            // When isDisplayUIErrorCode is true, the description is followed by two CRLF line
            // breaks and a request-id message, which String.format builds from a template string
            // and requestIdFromFail; otherwise only the description is shown. String.format
            // ignores extra arguments, so a template with no format specifier is shown unchanged.
            Text(
                text = if(uiState.isDisplayUIErrorCode())("${if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_desc") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_desc")}\r\n\r\n${if(uiState.isBurnType()) String.format(rememberAppString(key = "v5_kd_pay_payment_result_page_request_id_message"), uiState.requestIdFromFail) else String.format(rememberAppString(key = "v5_kd_pay_payment_result_page_freeze_flow_request_id_message"), uiState.requestIdFromFail)}") else (if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_desc") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_desc")),
                modifier = Modifier
                    .padding(bottom = 28.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.common_neutral_4),
                style = applyFontBase(style = TextStyle(), fontBase = Style1.body2)
            )

            // The status row is always shown. isSuccess picks the icon, the completed or failed
            // wording and the success or error colour together, so these three always match.
            RowItem(
                leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_status_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_status_title"),
                leftTextFontBase = Style1.body2Emphasis,
                image = if(uiState.isSuccess()) AssetFile.Image("K11oneapp_gen_keystate_success_small") else AssetFile.Image("K11oneapp_gen_keystate_fail_small"),
                rightText = if (uiState.isSuccess()) {
                    if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_completed_status") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_completed_status")
                } else {
                    if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_failed_status") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_failed_status")
                },
                rightTextColor = if (uiState.isSuccess()) R.color.common_success else R.color.common_error,
                rightTextFontBase = Style1.body2Emphasis
            )

            // Date, reference id, amount and spent amount each get a row only when their field is
            // non-null. The transaction-id and payee rows always appear and show an empty value
            // when their field is null.
            if (uiState.date != null) {
                RowItem(
                    leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_date_time_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_date_time_title"),
                    leftTextFontBase = Style1.body2,
                    null,
                    rightText = uiState.date.orEmpty(),
                    rightTextColor = R.color.common_neutral_6,
                    rightTextFontBase = Style1.body2
                )
            }

            RowItem(
                leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_transaction_id_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_transaction_id_title"),
                leftTextFontBase = Style1.body2,
                null,
                rightText = uiState.displayTransId.orEmpty(),
                rightTextColor = R.color.common_neutral_6,
                rightTextFontBase = Style1.body2
            )

            RowItem(
                leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_payee_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_payee_title"),
                leftTextFontBase = Style1.body2,
                null,
                rightText = uiState.branchName.orEmpty(),
                rightTextColor = R.color.common_neutral_6,
                rightTextFontBase = Style1.body2
            )

            if (uiState.referenceId != null) {
                RowItem(
                    leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_reference_id_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_reference_id_title"),
                    leftTextFontBase = Style1.body2,
                    null,
                    rightText = uiState.referenceId,
                    rightTextColor = R.color.common_neutral_6,
                    rightTextFontBase = Style1.body2
                )
            }

            if (uiState.trxAmount != null) {
                    RowItem(
                    leftText = if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_payment_amount_title") else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_payment_amount_title"),
                    leftTextFontBase = Style1.body2,
                    null,
                    rightText = uiState.trxAmount,
                    rightTextColor = R.color.common_neutral_6,
                    rightTextFontBase = Style1.body2
                )

            }

            // The title depends on two flags: isSuccess picks the used wording over the amount
            // wording, and isBurnType picks between the plain and freeze_flow keys, giving four
            // possible keys. This is the only row after the status row that shows an icon and
            // emphasised value text.
            if (uiState.spentAmount != null) {
                RowItem(
                    leftText = if(uiState.isSuccess()) if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_kdollar_used_title")  else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_kdollar_used_title") else if(uiState.isBurnType()) rememberAppString(key = "v5_kd_pay_receipt_image_kdollar_amount_title")  else rememberAppString(key = "v5_kd_pay_receipt_image_freeze_flow_kdollar_amount_title"),
                    leftTextFontBase = Style1.body2,
                    image = AssetFile.Image("K11oneapp_gen_kdollar_gold_small"),
                    rightText = uiState.spentAmount.orEmpty(),
                    rightTextColor = R.color.common_neutral_6,
                    rightTextFontBase = Style1.body2Emphasis
                )

            }

            // Adds 200 dp of empty space at the end of the column, which also raises the layout's
            // measured height because the column's height wraps its content.
            Spacer(modifier = Modifier.height(200.dp))

        }
    }
}

/**
 * Emits three siblings into the caller's layout: the label/value Row, a 1 dp divider and a 24 dp
 * gap. Each call therefore adds 16 + content + 16 + 1 + 24 dp of height. rightTextColor is a
 * colour resource id, resolved with colorResource.
 */
@Composable
fun RowItem(
    leftText: String,
    leftTextFontBase: FontBase,
    image: AssetFile.Image?,
    rightText: String,
    @ColorRes rightTextColor: Int,
    rightTextFontBase: FontBase,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both halves have weight 1f, so the width left after the 16 dp spacer is split evenly. In
        // a 320 dp row each side gets 152 dp, and long text wraps within its half.
        Text(
            text = leftText,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.common_neutral_6),
            style = applyFontBase(style = TextStyle(), fontBase = leftTextFontBase)
        )

        Spacer(modifier = Modifier.width(16.dp))

        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {

            // A null image leaves out both the icon and its 4 dp gap, so the value text sits flush
            // against the end.
            if (image != null) {
                Image(
                    painter = appImagePainter(
                        image, builder = ImageRequest.Builder(
                            LocalContext.current
                        )
                            .apply { allowHardware(false) }),
                    contentDescription = "",
                    modifier = Modifier
                        .size(16.dp, 16.dp),
                )


                Spacer(modifier = Modifier.width(4.dp))

            }

            // TextAlign.End keeps wrapped lines of the value aligned to the end edge, which
            // matches the End arrangement of the enclosing Row.
            Text(
                text = rightText,
                color = colorResource(id = rightTextColor),
                textAlign = TextAlign.End,
                style = applyFontBase(style = TextStyle(), fontBase = rightTextFontBase),
            )

        }
    }

    Divider(
        modifier = Modifier
            .fillMaxWidth(),
        color = colorResource(id = R.color.common_black_5),
        thickness = 1.dp
    )

    Spacer(modifier = Modifier.height(24.dp))
}
