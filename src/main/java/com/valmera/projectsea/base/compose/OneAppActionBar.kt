package com.valmera.projectsea.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style2

//button_left  size == 44.dp
/**
 * An action bar, 44.dp high, with a left button, a center area and a right button.
 */
@Composable
fun OneAppActionBar(
    themeModel: OneAppActionBarThemeModel,
    model: OneAppActionBarDisplayModel,
    modifier: Modifier = Modifier
) {
    // These three keys must match the layoutId values on the children below; a mismatch leaves
    // that child without constraints.
    val keyBase = "button_left"
    val centerKey = "center"
    val action2Key = "button_right"
    val constraintSet = ConstraintSet {
        val button_left = createRefFor(keyBase)
        val center = createRefFor(centerKey)
        val button_right = createRefFor(action2Key)

        // 左侧按钮
        constrain(button_left, OneAppActionBarLeftIconConstraints(themeModel))

        // 中间标题
        constrain(center, OneAppActionBarTitleChainConstraints(button_left, button_right))

        // 右侧按钮
        constrain(button_right, OneAppActionBarRightIconConstraints(themeModel))
    }

    // The bar height is fixed at 44.dp, the same as the button size, so the buttons never overflow
    // the bar.
    ConstraintLayout(
        constraintSet,
        modifier = modifier
            .background(
                themeModel.colorBg?.let { colorResource(it) } ?: Color.Transparent
            )
            .height(44.dp)
    ) {
        // Both buttons share this one source. With indication null, a press shows no ripple on
        // either button.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // At 44.dp square, the button fills the full bar height, so the whole bar height is
        // tappable.
        ConstraintLayout(modifier = Modifier
            .layoutId(keyBase)
            .size(44.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = LeftIconClickAction(model)
            )
            .semantics(mergeDescendants = false, LeftIconSemantics(model))
        ) {
        }
        Box(modifier = Modifier
            .layoutId(centerKey)) {
            // If both flags are true, both layouts are composed and fill the box, with the second
            // drawn over the first.
            if (model.isShowSize24x24) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                }
            }
            if (model.isShowSize40x40) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                }
            }
        }
        ConstraintLayout(
            modifier = Modifier
                .layoutId(action2Key)
                .size(44.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = OneAppActionBarLeftIconClick(model)
                )
                .semantics(mergeDescendants = false, OneAppActionBarRightIconSemantics(model))
        ) {
        }
    }
}

@Preview
@Composable
fun SharedTopAppBarPreview() {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        // Only one child is constrained here, so only the first reference is taken.
        val ref_one = createRefs().component1()
        val themeModel = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            colorBg = com.valmera.projectsea.base.R.color.common_white_100,
            colorTitle = com.valmera.projectsea.base.R.color.al_blue_6,
        )
        OneAppActionBar(
            themeModel,
            OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = {},
                title = "v4_al_buyer_mortgage_contact_header"
            ),
            modifier = Modifier
                .constrainAs(ref_one, OneAppActionBarFillWidthConstraints)
        )
    }
}
