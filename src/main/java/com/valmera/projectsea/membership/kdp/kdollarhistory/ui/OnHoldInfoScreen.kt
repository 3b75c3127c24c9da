/*
 * Renders a full-screen info page with an action bar at the top, a scrollable title and on-hold
 * message, and a button pinned to the bottom. The message depends on the optional on-hold type.
 * The action bar's left icon, the button and the system back press all leave through navigateBack.
 * That helper calls the caller's onBack when one is given and otherwise pops the navigation back
 * stack. Placement comes from a ConstraintSet keyed by string ids that the children attach through
 * layoutId.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.compose.OneAppActionBar
import com.valmera.projectsea.base.compose.OneAppButton
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.rememberAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

@Composable
fun OnHoldInfoScreen(navController: NavHostController, type: KDPTransaction.OnHoldType?, onBack: (() -> Unit)?) {
    // Each string passed to createRefFor must equal a child's layoutId below, or that child gets
    // none of these constraints.
    val constraints = ConstraintSet {
        val actionBar = createRefFor("actionBarId")
        val content = createRefFor("contentId")
        val button = createRefFor("buttonId")


        constrain(actionBar) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
            width = Dimension.fillToConstraints
        }
        // The content runs from the action bar's bottom to the parent's bottom, so the bottom
        // button is drawn over the lower part of this scrolling area.
        constrain(content) {
            top.linkTo(actionBar.bottom)
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(parent)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
        // The button is anchored only to the bottom and centred horizontally, so it floats above
        // the content rather than taking its own slot in the layout.
        constrain(button) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }

    ConstraintLayout(
        constraints,
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.common_white_100))
    ) {
        OneAppActionBar(
            themeModel = OneAppActionBarThemeModel(
                OneAppActionBarTextStyle = Style1.heading3,
                leftIconResId = AssetFile.Image("K11oneapp_gen_back"),
                rightIconResId = null,
                actionBarBackgroundColorResId = R.color.common_white_100,
                leftIconTintColor = R.color.common_neutral_6
            ),
            model = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onLeftIconClick = {
                    navigateBack(onBack, navController)
                },
                leftIconContentDesc = "button_general_back",
                titleContentDesc = ""
            ),
            modifier = Modifier.layoutId("actionBarId")
        )
        // The scroll state is remembered, so the scroll position survives recomposition.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .layoutId("contentId"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = rememberAppString("v5_k_dollar_history_info_drawer_title"),
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 15.dp),
                color = colorResource(R.color.common_neutral_6),
                style = Style1.heading2.toTextStyle(),
            )
            // With a null type only the title is shown and no message is rendered. The 104.dp
            // bottom padding on the message lets its last lines scroll clear of the overlaid
            // button, which itself sits 32.dp above the bottom edge.
            type?.let {
                Text(
                    text = when (it) {
                        // This when has no else branch, so it compiles only while these four cases
                        // cover every OnHoldType. Any new type needs its own message key here.
                        KDPTransaction.OnHoldType.EShopDeduct -> rememberAppString("v5_k_dollar_history_info_drawer_eshop_deduct_on_hold_msg")
                        KDPTransaction.OnHoldType.NonEShopDeduct -> rememberAppString("v5_k_dollar_history_info_drawer_non_eshop_deduct_on_hold_msg")
                        KDPTransaction.OnHoldType.NonEShopAdd -> rememberAppString("v5_k_dollar_history_info_drawer_non_eshop_add_on_hold_msg")
                        KDPTransaction.OnHoldType.TopUpCashOut -> rememberAppString("v5_k_dollar_history_info_drawer_topup_cash_out_on_hold_msg")
                    },
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp, bottom = 104.dp),
                    color = colorResource(R.color.common_neutral_5),
                    style = Style1.body1.toTextStyle(),
                )
            }
        }
        // The button is always enabled, and a click leaves the screen the same way as the back
        // icon.
        OneAppButton(
            OneAppButtonModel(
                displayModel = OneAppButtonDisplayModel(
                    buttonText = rememberAppString("v5_k_dollar_history_info_drawer_btn"),
                    buttonStatus = OneAppButtonStatus.ENABLE,
                    contentDescription = null,
                ),
                themeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP),
                uiListener = OneAppButtonDisplayModel.OneAppButtonClickListener {
                    navigateBack(onBack, navController)
                }
            ),
            modifier = Modifier
                .padding(bottom = 32.dp)
                .layoutId("buttonId"),
        )
    }
    // Back handling is always enabled, so a system back press also goes through navigateBack. This
    // lets a supplied onBack replace the default pop.
    BackHandler(true) {
        navigateBack(onBack, navController)
    }
}

/**
 * Exactly one action runs. When onBack is non-null it is invoked and let returns Unit, which is
 * non-null, so the elvis branch is skipped and the back stack is left alone. When onBack is null,
 * let is skipped and popBackStack runs instead. For example, a caller passing onBack = null gets a
 * plain pop, while a caller passing a closing lambda gets only that lambda.
 */
private fun navigateBack(onBack: (() -> Unit)?, navController: NavHostController) {
    onBack?.let {
        it.invoke()
    } ?: kotlin.run {
        navController.popBackStack()
    }
}
