/*
 * Builds the apply-code screen in Compose: an action bar on top, a tappable content area that
 * hosts ApplyCodeScreenContent with a scrolling column above a bottom-pinned button, and a
 * full-screen spinner overlay while the view model reports loading. The view model, resolved
 * through Koin, supplies the view state and an effect flow. Navigation effects from that flow, the
 * back arrow and the system back button all leave through onNavigationEffect. The scroll state,
 * interaction source, keyboard controller and focus manager are created here and handed down, so
 * the content and the outer tap handler work on the same objects. While loading, the overlay takes
 * every tap and back presses do nothing.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppActionBar
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

/**
 * The opt-in covers the experimental Compose UI APIs used below, such as the software keyboard
 * controller.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ApplyCodeScreen(
    onNavigationEffect: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit,
) {
    // Koin resolves ApplyCodeViewModel for the current owner with an empty parameter list, so the
    // view model must need no injected arguments.
    val viewModel = getViewModel<ApplyCodeViewModel>(parameters = { parametersOf() })
    // The state is read once per composition. Both the loading overlay check and the back lambda
    // use this snapshot, so a new state only reaches them after recomposition.
    val viewState = viewModel.viewState.value
    val focusManager = LocalFocusManager.current

    val scrollState = rememberScrollState()
    // The same source goes to the outer Box click handler and to the content, so their
    // interactions are reported on one stream.
    val interActionSource = remember { MutableInteractionSource() }

    // This can be null when no keyboard controller is available, which is why hide is called with
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow. It is cancelled when the screen leaves composition. Effects that
    // are not Navigation are dropped here.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.onEach { effect ->
            if (effect is ApplyCodeScreenDestinationConstant.Effect.Navigation) {
                onNavigationEffect(effect)
            }
        }.collect()
    }

    // Children are matched to these constraints only through layoutId strings. A typo in either
    // place leaves that child unconstrained at the top-left corner.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = Color.White),
        constraintSet = ConstraintSet {
            val topAppBarView = createRefFor("topAppBarView")
            val mainView = createRefFor("mainView")
            val loadingView = createRefFor("loadingView")

                // The bar is pinned to the top and stretched between the parent edges, so its
                // width always equals the screen width.
                constrain(topAppBarView) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }

                // Only the top is linked, so the content starts right under the bar. Its size
                // comes from the inner layout's fillMaxWidth and fillMaxHeight.
                constrain(mainView) {
                    top.linkTo(topAppBarView.bottom)
                }

                constrain(loadingView) {
                    height = Dimension.matchParent
                    width = Dimension.fillToConstraints
                }
            },
        ) {
            OneAppActionBar(
                themeModel = OneAppActionBarThemeModel(
                    titleTextStyle = Style1.heading3,
                    backAsset = AssetFile.Image("K11oneapp_gen_back"),
                    titleTextColorRes = R.color.common_white_100,
                    backButtonTintColorRes = R.color.common_neutral_6
                ),
                model = OneAppActionBarDisplayModel(
                    iconSize = OneAppActionBarIconSize.size40x40,
                    backAction = {
                        onNavigationEffect(ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit)
                    },
                    title = rememberAppString("v4_kdp_redeem_promo_code_page_title"),
                    backButtonId = "button_general_back",
                    titleId = "text_kdpMemberApplyCouponCode_header"
                ),
                modifier = Modifier
                    .layoutId("topAppBarView")
            )

            // Tapping outside the inputs hides the keyboard and clears focus
            Box(
                modifier = Modifier
                    .layoutId("mainView")
                    .clickable(
                        interactionSource = interActionSource,
                        indication = null,
                        onClick = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }
                    )
            ) {
                // These ids bind the inner constraint set to the content. ApplyCodeScreenContent
                // must tag its scrolling column and its button with exactly these values.
                val scrollColumnId = "column"
                val buttonId = "button"
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    constraintSet = ConstraintSet {
                        val column = createRefFor(scrollColumnId)
                        val button = createRefFor(buttonId)

                        // Linking the column's bottom to the button's top with fillToConstraints
                        // gives the column only the height left above the button. Taller content
                        // then scrolls inside the column instead of pushing the button off screen.
                        constrain(column) {
                            top.linkTo(parent.top)
                            bottom.linkTo(button.top)
                            height = Dimension.fillToConstraints
                        }

                        // The button is anchored to the bottom edge, so it stays in place however
                        // long the column's content is.
                        constrain(button) {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                    content = {
                        ApplyCodeScreenContent(
                            scrollState = scrollState,
                            scrollLayoutId = scrollColumnId,
                            buttonLayoutId = buttonId,
                            state = viewState,
                            interactionSource = interActionSource,
                            viewModel = viewModel,
                            keyboardController = keyboardController,
                            focusManager = focusManager
                        )
                    }
                )
            }

            // As the last child, the overlay is drawn above both the bar and the content. The
            // no-op clickable consumes taps, so nothing underneath reacts. The focusTarget makes
            // the overlay itself focusable.
            if (viewState.isLoading) {
                // Blocks touches on the content below while loading
                LoadingView(
                    modifier = Modifier
                        .focusTarget()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        )
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .layoutId("loadingView")
                )
            }
        }

    // The handler is always enabled, so it always intercepts system back. During loading the press
    // is swallowed and nothing navigates. Otherwise it exits the same way as the bar's back arrow.
    BackHandler(
        enabled = true,
        onBack = {
            if (!viewState.isLoading) {
                onNavigationEffect(ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit)
            }
        }
    )
}

/**
 * Fills the given modifier's area with a half-transparent black layer and spins a 72dp loader
 * image in the middle. The angle runs linearly from 0 to 360 every 1000 ms and then restarts from
 * 0. For example, at 250 ms the image is turned 90 degrees, and at 500 ms it is turned 180
 * degrees.
 */
@Composable
fun LoadingView(modifier: Modifier) {
    ConstraintLayout(
        modifier = modifier
            .background( color = colorResource(R.color.black_opacity_50)),
        content = {
            val (loadingImage) = createRefs()
            val infiniteTransition = rememberInfiniteTransition()
            val angle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, easing = LinearEasing)
                )
            )
            Image(
                painter = appImagePainter(AssetFile.Image("K11oneapp_gen_loader_large_light")),
                contentDescription = "image",
                modifier = Modifier
                    .constrainAs(loadingImage) {
                        // Linking all four edges to the parent centres the fixed-size image both
                        // horizontally and vertically.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }
                    .width(72.dp)
                    .height(72.dp)
                    .rotate(angle)
            )
        }
    )
}
