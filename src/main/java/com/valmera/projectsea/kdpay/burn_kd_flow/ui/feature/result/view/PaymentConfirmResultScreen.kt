/*
 * Shows the outcome of a payment confirmation, either success or failure: an icon, a title, a
 * message, a card of up to three detail rows and a bottom button, and lets the user save a receipt
 * image. Tapping the top bar's download icon asks the shared capture controller to snapshot an
 * invisible, off-screen ScreenshotScreen. On API 29 and lower, the WRITE_EXTERNAL_STORAGE
 * permission is requested first, and capture runs from the permission callback. The captured
 * bitmap, or null on error, is reported as a SaveImage event, and
 * uiState.triggerSaveImageToastMessage then decides whether a success or failure toast is shown.
 * The screen keeps no state of its own: it reads uiState and reports everything back through
 * onEvent or onClickButton.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.view

import android.Manifest
import android.os.Build
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.view.OneAppAlertToastDisplayModel
import com.valmera.projectsea.base.ui.view.OneAppAlertToastThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.applyFontBase
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayBottomButton
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.KDPayTopAppBar
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.OneAppAlertToast
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.rememberOneAppAlertToastController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.capture.ScreenCaptureContainer
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.base.capture.rememberCaptureController
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result.PaymentConfirmResultContract
import com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.screenshot.view.ScreenshotScreen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PaymentConfirmResultScreen(
    uiState: PaymentConfirmResultContract.State,
    onEvent: (PaymentConfirmResultContract.Event) -> Unit,
    onClickButton: () -> Unit
) {
    // One controller is shared by the permission callback, the top bar click and
    // ScreenCaptureContainer, so capture() from either trigger snapshots the same off-screen
    // receipt.
    val captureController = rememberCaptureController()
    // Shared by the LaunchedEffect that shows the toast, the dismiss-request collector and the
    // OneAppAlertToast itself.
    val alertToastController = rememberOneAppAlertToastController()

    // permission
    val permissionState = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { isGranted ->
            if (isGranted) {
                // When the permission is granted, the save continues straight into capture, so the
                // user does not have to tap the download icon again.
                captureController.capture()
            } else {
                // On denial, nothing is captured and the caller decides how to show the permission
                // dialog.
                onEvent(PaymentConfirmResultContract.Event.ShowPermissionDialog)
            }
        }
    )

    // Keyed on the toast type, so the effect runs again only when the value changes. Two SUCCESS
    // values in a row with no other value in between show the toast only once.
    LaunchedEffect(uiState.triggerSaveImageToastMessage) {
        when (uiState.triggerSaveImageToastMessage) {
            PaymentConfirmResultContract.State.SaveImageToastType.SUCCESS, PaymentConfirmResultContract.State.SaveImageToastType.FAILED -> {
                alertToastController.show()
            }

            // NONE does not hide a toast that is already showing; dismissal comes only from the
            // controller's own requests.
            PaymentConfirmResultContract.State.SaveImageToastType.NONE -> {}
        }
    }

    // launchIn(this) ties the collection to this effect's scope, so it is cancelled when the
    // screen leaves composition or the flow instance changes. Each dismiss request becomes one
    // DismissToast event.
    LaunchedEffect(alertToastController.dismissToastRequests) {
        alertToastController.dismissToastRequests
            .onEach { onEvent(PaymentConfirmResultContract.Event.DismissToast) }
            .launchIn(this)
    }

    // Children are drawn in code order, so later ones (the button area, then the toast) appear on
    // top of earlier ones.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(colorResource(id = com.valmera.projectsea.base.R.color.common_white_100))
    ) {
        // Six references: topOverflow is the capture container and cardTopImage is the main
        // content column. The header serves as the anchor for both the content column and the
        // toast.
        val (topOverflow, alertToast, header, backgroundColorImage, cardTopImage, buttonArea) = createRefs()

        // Off-screen, invisible copy of the receipt that is captured when saving the image
        ScreenCaptureContainer(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(align = Alignment.Top, unbounded = true)
                .constrainAs(topOverflow) {
                    // Anchored at the top. Together with the unbounded wrapContentHeight above,
                    // this lets the receipt measure taller than the screen, so the whole receipt
                    // is captured rather than only the part that fits.
                    top.linkTo(parent.top)
                    // Invisible keeps the container measured and laid out, so it can still be
                    // captured, but it is not drawn on screen.
                    visibility = Visibility.Invisible
                },
            captureController = captureController,
            captureResultHandler = { bitmap: Bitmap?, throwable: Throwable? ->
                if (bitmap != null) {
                    // A successful capture passes the bitmap on for saving.
                    onEvent(PaymentConfirmResultContract.Event.SaveImage(bitmap))
                }
                if (throwable != null) {
                    Timber.e(throwable)
                    // A failure is sent as SaveImage(null), so the caller handles success and
                    // failure through one event.
                    onEvent(PaymentConfirmResultContract.Event.SaveImage(null))
                }
            },
        ) {
            // The receipt is drawn from its own uiState.screenshot state, not from the fields
            // shown on the visible screen.
            ScreenshotScreen(
                uiState = uiState.screenshot,
            )
        }

        // Has no constraints, so it sits at the layout's top-left and fills it, giving a white
        // base under the visible content.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = com.valmera.projectsea.base.R.color.common_white_100))
        )

        Box(
            modifier = Modifier
                .constrainAs(backgroundColorImage) {
                    // The decorative dot background starts 75dp from the start edge.
                    start.linkTo(parent.start, 75.dp)
                    // The negative margin pushes the image 7dp above the parent's top edge.
                    top.linkTo(parent.top, (-7).dp)
                }
        ) {
            // Purely decorative, so it has an empty contentDescription. Crop scaling fills the box
            // while keeping the aspect ratio.
            Image(
                painter = appImagePainter(image = AssetFile.Image(resourceName = "K11oneapp_carpark_dot_bg_png")),
                contentDescription = "",
                modifier = Modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop,
            )
        }
        // The right icon is the download action. Its accessibility key further down is chosen by
        // uiState.isSuccess(), giving either the success or the fail key.
        KDPayTopAppBar(
            themeModel = OneAppActionBarThemeModel(
                rightIcon = AssetFile.Image(resourceName = "K11oneapp_gen_download_black"),
                backgroundColor = com.valmera.projectsea.base.R.color.common_transparent,
                rightTextColor = com.valmera.projectsea.base.R.color.common_neutral_6,
            ),
            model = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onRightClick = {
                    if (Build.VERSION.SDK_INT > 29) {
                        // SDK_INT > 29 means API 30 and up, where capture starts at once. For
                        // example, on API 29 a tap only requests the permission, and capture
                        // happens in the onPermissionResult callback.
                        captureController.capture()
                    } else {
                        permissionState.launchPermissionRequest()
                    }
                },
                rightTextCDKey = if (uiState.isSuccess()) {
                    "button_kdPaySuccess_saveImage"
                } else {
                    "button_kdPayFail_saveImage"
                },
            ),
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the bar between the parent's start and end edges.
                width = Dimension.fillToConstraints
            },
        )

        // Spans from 24dp below the header down to the parent's bottom. The button area is also
        // pinned to the bottom and drawn later, so it overlays the bottom of this column.
        Column(
            modifier = Modifier
                .constrainAs(cardTopImage) {
                    top.linkTo(header.bottom, 24.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The safe cast gives null to appImagePainter when uiState.icon is not an
            // AssetFile.Image.
            Image(
                modifier = Modifier
                    .width(72.dp)
                    .height(72.dp),
                painter = appImagePainter(image = uiState.icon as? AssetFile.Image),
                contentDescription = "",
            )
            // The accessibility key follows isSuccess(). The text shows titleKey exactly as given,
            // without passing it through rememberAppString as the button text is.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 8.dp)
                    .semantics {
                        contentDescription = if (uiState.isSuccess()) {
                            "text_kdPaySuccess_title"
                        } else {
                            "text_kdPayFail_title"
                        }
                    },
                text = uiState.titleKey,
                fontWeight = FontWeight(600),
                color = colorResource(id = com.valmera.projectsea.base.R.color.common_neutral_6),
                textAlign = TextAlign.Center,
                style = applyFontBase(TextStyle(), Style1.heading2)
            )
            // Same pattern as the title: the description key depends on isSuccess(), and
            // messageKey is shown as given.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 9.dp, end = 20.dp, bottom = 8.dp)
                    .semantics {
                        contentDescription = if (uiState.isSuccess()) {
                            "text_kdPaySuccess_desc"
                        } else {
                            "text_kdPayFail_desc"
                        }
                    },
                text = uiState.messageKey,
                color = colorResource(id = com.valmera.projectsea.base.R.color.common_neutral_4),
                textAlign = TextAlign.Center,
                style = applyFontBase(TextStyle(), Style1.body2)
            )
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 36.dp, end = 20.dp)
                    .fillMaxWidth()
            ) {
                // Rows are spaced 18dp apart inside a rounded light card with 16dp inner padding.
                Column(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = com.valmera.projectsea.base.R.color.kdp_light_2),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(18.dp, Alignment.Top),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The completion-time row and the reference-ID row below are left out when
                    // their values are null, so the card shows from one to three rows.
                    if (uiState.completeAt != null) {
                        PaymentConfirmResultItem(
                            title = uiState.item1Title,
                            value = uiState.completeAt.orEmpty(),
                            contentDescription = uiState.item1TitleCDKey,
                        )
                    }
                    if (uiState.referenceId != null) {
                        PaymentConfirmResultItem(
                            title = uiState.item2Title,
                            value = uiState.referenceId,
                            contentDescription = uiState.item2TitleCDKey,
                        )
                    }
                    // The transaction-ID row is always shown.
                    PaymentConfirmResultItem(
                        title = uiState.item3Title,
                        value = uiState.displayTransId,
                        contentDescription = uiState.item3TitleCDKey,
                    )
                }
            }
        }

        // Pinned to the parent's bottom edge and centred between start and end.
        Column(
            modifier = Modifier.constrainAs(buttonArea) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The button is always enabled. Its click goes straight to onClickButton, not through
            // onEvent.
            KDPayBottomButton(
                enabled = true,
                buttonText = rememberAppString(uiState.buttonTextKey),
                contentDescription = uiState.buttonCDKey,
                confirmBtnOnClick = onClickButton
            )
        }

        // Composed last so it draws above everything else. It stays visible for 3000 ms, and its
        // text and icon follow the current toast type.
        OneAppAlertToast(
            controller = alertToastController,
            displayModel = OneAppAlertToastDisplayModel(
                title = when (uiState.triggerSaveImageToastMessage) {
                    PaymentConfirmResultContract.State.SaveImageToastType.SUCCESS -> rememberAppString("v5_kd_pay_receipt_image_save_success")
                    PaymentConfirmResultContract.State.SaveImageToastType.FAILED -> rememberAppString("v5_kd_pay_receipt_image_save_fail")
                    // For NONE there is an empty title and a null icon. This content is not shown,
                    // because the effect above calls show() only for SUCCESS or FAILED.
                    PaymentConfirmResultContract.State.SaveImageToastType.NONE -> ""
                },
                icon = when (uiState.triggerSaveImageToastMessage) {
                    PaymentConfirmResultContract.State.SaveImageToastType.SUCCESS -> AssetFile.Image(resourceName = "K11oneapp_gen_success")
                    PaymentConfirmResultContract.State.SaveImageToastType.FAILED -> AssetFile.Image(resourceName = "K11oneapp_gen_error")
                    PaymentConfirmResultContract.State.SaveImageToastType.NONE -> null
                },
            ),
            duration = 3000L,
            themeModel = OneAppAlertToastThemeModel.getGeneralTheme(),
            modifier = Modifier.constrainAs(alertToast) {
                // The negative margin pulls the toast 24dp up so it overlaps the bottom of the
                // header.
                top.linkTo(header.bottom, (-24).dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // preferredWrapContent sizes the toast to its content while keeping it within the
                // start and end constraints.
                width = Dimension.preferredWrapContent
            }
        )
    }
}

/**
 * Preview fed with State.completed(), with event and button callbacks that do nothing.
 */
@Preview
@Composable
fun PaymentConfirmResultScreenPreview() {
    PaymentConfirmResultScreen(
        uiState = PaymentConfirmResultContract.State.completed(),
        onEvent = {},
        onClickButton = {},
    )
}
