/*
 * Shows the screen that follows a successful redeem code, in one of two layouts: a coupon layout
 * or a K Dollar layout. SuccessScreen gets SuccessViewModel from Koin, passing the bundle as a
 * parameter. It reads the view model's view state and uses its isKDollarCoupon flag to pick the
 * layout. Navigation reaches the caller's onNavigationEffect in two ways: from the view model's
 * effect flow, and straight from the button and link handlers in each layout. Both layouts use
 * SuccessScaffold, which pins a content column to the top and a button group to the bottom, and
 * both show SuccessTickImage.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppButton
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.onewallet.R
import com.valmera.projectsea.onewallet.model.RedeemCodeSuccessBundle
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.koin.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

@Composable
fun SuccessScreen(
    onNavigationEffect: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit,
    bundle: RedeemCodeSuccessBundle,
) {
    // This is a lambda, so the Koin parameters holding the bundle are built only if Koin actually
    // creates the view model.
    val parameters = { parametersOf(bundle) }
    // The !! throws if no ViewModelStoreOwner is provided in the composition, so this screen must
    // be hosted under one, such as an activity or a navigation entry.
    val viewModelStore = LocalViewModelStoreOwner.current!!.viewModelStore
    // remember has no keys, so the lookup runs once per entry into composition. A different bundle
    // passed on a later recomposition does not create a new view model. Scoping to the owner's
    // store lets Koin return a view model already held in that store.
    val viewModel = remember {
        GlobalContext.get().getViewModel(
            null,
            { ViewModelOwner.from(viewModelStore) },
            SuccessViewModel::class,
            parameters
        )
    }
    // The state is read on each composition, and the layout branch below uses it.
    val viewState = viewModel.viewState.value
    // The key is a constant, so the collector is launched once while the screen stays in
    // composition. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = "side-effects_key") {
        // Only Navigation effects are passed to the caller; any other effect type is collected and
        // dropped.
        viewModel.effect.onEach { effect ->
            if (effect is SuccessScreenDestinationConstant.Effect.Navigation) {
                onNavigationEffect(effect)
            }
        }.collect()
    }
    // When isKDollarCoupon is true, the K Dollar layout is shown, with its amount, optional points
    // line and add-code link. Otherwise the coupon layout shows the coupon name.
    if (viewState.isKDollarCoupon) {
        KDollarSuccessContent(viewState, onNavigationEffect)
    } else {
        CouponSuccessContent(viewState, onNavigationEffect)
    }
    // The empty handler consumes the system back press. The user can leave this screen only
    // through the navigation actions offered by the layouts.
    BackHandler(enabled = true) {
    }
}

/**
 * Stacks the tick image, title, subtitle, a gold "redeemed" label and the coupon name, which is
 * capped at two lines. Its single button sends Navigation.ToHistory. The expression body just
 * returns the result of SuccessScaffold.
 */
@Composable
fun CouponSuccessContent(
    state: SuccessScreenDestinationConstant.ViewState,
    onNavigationEffect: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit,
) = SuccessScaffold(
    columnContent = {
        Spacer(modifier = Modifier.height(142.dp))
        SuccessTickImage()
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = rememberAppString("v5_k11_promotion_code_success_title"),
            color = colorResource(id = R.color.common_neutral_6),
            style = Style1.heading2.toTextStyle(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = rememberAppString("v5_k11_promotion_code_success_subtitle"),
            color = colorResource(id = R.color.common_neutral_4),
            style = Style1.body2.toTextStyle(),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = rememberAppString("v5_k11_promotion_code_success_coupon_redeemed"),
            color = colorResource(id = R.color.k11_gold_4),
            style = Style1.body2Emphasis.toTextStyle(),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = state.couponName,
            color = colorResource(id = R.color.common_neutral_6),
            style = Style1.heading3.toTextStyle(),
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    },
    buttonGroupContent = {
        OneAppButton(
            buttonModel = OneAppButtonModel(
                displayModel = OneAppButtonDisplayModel(
                    name = rememberAppString("v5_k11_promotion_code_success_cta"),
                    status = OneAppButtonStatus.ENABLE,
                    contentDescription = ""
                ),
                themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
                clickListener = { onNavigationEffect(SuccessScreenDestinationConstant.Effect.Navigation.ToHistory) }
            ),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
)

/**
 * Builds the K Dollar variant. The redeemed amount sits beside a small icon, an optional points
 * line follows, and a bordered link sends Navigation.ToAddOtherCode. The bottom button sends
 * Navigation.ToKDollarHistory.
 */
@Composable
fun KDollarSuccessContent(
    state: SuccessScreenDestinationConstant.ViewState,
    onNavigationEffect: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit,
) {
    // The unit text is fetched here so that the points line below can append it with a string
    // template.
    val pointUnit = rememberAppString("v5_k11_promotion_code_success_point_unit")
    SuccessScaffold(
        columnContent = {
            Spacer(modifier = Modifier.height(142.dp))
            SuccessTickImage()
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = rememberAppString("v5_k11_promotion_code_success_title_kd"),
                color = colorResource(id = R.color.common_neutral_6),
                style = Style1.heading2.toTextStyle(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = rememberAppString("v5_k11_promotion_code_success_subtitle_kd"),
                color = colorResource(id = R.color.common_neutral_4),
                style = Style1.body2.toTextStyle(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = rememberAppString("v5_k11_promotion_code_success_kd_redeemed"),
                color = colorResource(id = R.color.k11_gold_4),
                style = Style1.body2Emphasis.toTextStyle(),
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A 16 by 16 dp icon sits to the left of the redeemed amount. Its empty
                // contentDescription gives it no spoken label of its own.
                val backgroundApp = appImagePainter(image = AssetFile.Image(name = "K11oneapp_gen_kdollar_small_style3"))
                Image(
                    painter = backgroundApp,
                    modifier = Modifier.width(16.dp).height(16.dp),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Keyed on the amount itself, so this always holds the current
                // state.kDollarRedeemed; it is recomputed whenever that value changes.
                val kDollarRedeemed = remember(state.kDollarRedeemed) { state.kDollarRedeemed }
                Text(
                    text = kDollarRedeemed,
                    color = colorResource(id = R.color.common_neutral_6),
                    style = Style1.heading2.toTextStyle(),
                )
            }

            if (state.couponPointsDisplay.isNotEmpty()) {
                // This line is shown only when couponPointsDisplay is non-empty. The points and
                // the unit are joined by one space; for example, "120" becomes "120 " followed by
                // the unit text.
                Text(
                    text = "${state.couponPointsDisplay} $pointUnit",
                    color = colorResource(id = R.color.common_neutral_4),
                    style = Style1.iconText2.toTextStyle(),
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .border(1.dp, colorResource(id = R.color.k11_gold_3), shape = RoundedCornerShape(46.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onNavigationEffect(SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode) }
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The enclosing row is the add-code link. It has a 1 dp gold rounded border, and
                // its click sets indication to null, so tapping shows no ripple. Because padding
                // is applied after clickable, the whole padded area responds to taps.
                val backgroundApp = appImagePainter(image = AssetFile.Image(name = "K11oneapp_gen_add_small"))
                Image(
                    painter = backgroundApp,
                    modifier = Modifier.width(16.dp).height(16.dp),
                    contentDescription = ""
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = rememberAppString("v5_k11_promotion_code_success_add_code_cta"),
                    color = colorResource(id = R.color.common_neutral_6),
                    style = Style1.buttonText.toTextStyle(),
                    textAlign = TextAlign.Center,
                )
            }
        },
        buttonGroupContent = {
            OneAppButton(
                buttonModel = OneAppButtonModel(
                    displayModel = OneAppButtonDisplayModel(
                        name = rememberAppString("v5_k11_promotion_code_success_kd_history_cta"),
                        status = OneAppButtonStatus.ENABLE,
                        contentDescription = ""
                    ),
                    themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11),
                    clickListener = { onNavigationEffect(SuccessScreenDestinationConstant.Effect.Navigation.ToKDollarHistory) }
                ),
                modifier = Modifier.padding(bottom = 8.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    )
}

/**
 * Fills the screen on a white background. The ConstraintSet links the "column" child to the top of
 * the parent and the "buttonGroup" child to the bottom, and centres both horizontally between
 * start and end.
 */
@Composable
fun SuccessScaffold(
    columnContent: @Composable () -> Unit,
    buttonGroupContent: @Composable () -> Unit,
) {
    ConstraintLayout(
        constraintSet = ConstraintSet {
            // These ids must match the layoutId values on the two Column children below; a child
            // whose id matches no reference gets no constraints from this set.
            val column = createRefFor("column")
            val buttonGroup = createRefFor("buttonGroup")

            constrain(column) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            constrain(buttonGroup) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(Color.White)
    ) {
        // The content column adds 20 dp of horizontal padding and centres each child horizontally.
        // Callers supply their own vertical spacing with Spacer.
        Column(
            modifier = Modifier
                .layoutId("column")
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            columnContent()
        }
        // Unlike the content column, the button group has no horizontal padding, so any side
        // spacing must come from the buttons themselves.
        Column(
            modifier = Modifier
                .layoutId("buttonGroup"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            buttonGroupContent()
        }
    }
}

/**
 * Draws the 100 by 100 dp success tick shared by both layouts. The empty contentDescription gives
 * the image no spoken label.
 */
@Composable
fun SuccessTickImage() {
    val backgroundApp = appImagePainter(image = AssetFile.Image(name = "K11oneapp_k11_success"))
    Image(
        painter = backgroundApp,
        modifier = Modifier.width(100.dp).height(100.dp),
        contentDescription = ""
    )
}
