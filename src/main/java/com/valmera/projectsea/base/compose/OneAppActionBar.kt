/*
 * Draws a 44.dp-high action bar with a tappable left icon, a center area and a tappable right
 * icon, placed by a ConstraintSet whose three references are tied to children through matching
 * layoutId keys. The theme model supplies the background, icons, text color and font. The display
 * model supplies the title and the flags that pick the center layout, and helper calls build click
 * and semantics behaviour from it. The center shows an icon, a 6.dp spacer and a one-line title,
 * with either a 24.dp or a 40.dp icon. A preview builds sample models and places the bar in a
 * full-size ConstraintLayout.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ChainStyle
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.applyFontBase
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.colorResourceOr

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
    // These three strings must match the layoutId given to each child below; a child whose id
    // matches no reference gets no constraints from the set.
    val keyBase = "button_left"
    val centerKey = "center"
    val action2Key = "button_right"
    // The center is constrained between the two button references, so its width depends on where
    // the side buttons are placed.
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

    // The bar's height is fixed at 44.dp whatever the caller's modifier sets, and the background
    // color comes from the theme, with Color.Transparent passed as the fallback.
    ConstraintLayout(
        constraintSet,
        modifier = modifier
            .background(
                colorResourceOr(themeModel.colorBg, Color.Transparent)
            )
            .height(44.dp)
    ) {
        // Remembered so the same interaction source survives recomposition; both button clickables
        // below receive this one instance.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // A 44.dp square touch target holds a centered 24.dp icon. indication = null means a tap
        // draws no visual feedback, and contentDescription is empty because the semantics come
        // from the model helper instead.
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
            val ivIcon = createRef()
            Image(
                painter = appImagePainter(themeModel.iconLeft),
                contentDescription = "",
                modifier = Modifier.constrainAs(ivIcon, CenterInParentConstraints).width(24.dp).height(24.dp)
            )
        }
        // The flags are checked independently. If both are true, both layouts fill this Box and
        // overlap, and if neither is true, the center stays empty.
        Box(modifier = Modifier
            .layoutId(centerKey)) {
            // Small-icon variant: a 24.dp icon, then a 6.dp gap, then the title, with positions
            // supplied by helpers built from themeModel and model.
            if (model.isShowSize24x24) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val (ivIcon, space, tvTitle) = createRefs()
                    Image(
                        painter = appImagePainter(themeModel.iconResTitle),
                        contentDescription = "",
                        modifier = Modifier.layoutId("ivIcon24x24")
                            .constrainAs(ivIcon, LeftIconConstraints(space, themeModel)).height(24.dp).width(24.dp)
                    )
                    // The spacer is only 1.dp tall, so it adds horizontal spacing to the chain
                    // without adding visible height.
                    Spacer(
                        modifier = Modifier.constrainAs(space, TitleConstraints(ivIcon, tvTitle, themeModel, model))
                            .width(6.dp).height(1.dp)
                    )
                    // A null title becomes an empty string, and a null fontTitle leaves a default
                    // TextStyle. The 10.dp top and bottom padding applies only in this variant.
                    Text(
                        text = model.title ?: "",
                        modifier = Modifier.layoutId("tvTitle24x24")
                            .constrainAs(tvTitle, EndSectionConstraints(space, model))
                            .padding(top = 10.dp, bottom = 10.dp)
                            .semantics(properties = TitleSemantics(model)),
                        color = colorResourceOr(themeModel.colorText, Color.Unspecified),
                        style = themeModel.fontTitle?.let { TextStyle().applyFontBase(it) } ?: TextStyle(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A packed chain keeps icon, gap and title together as one group rather than
                    // spreading them across the center width.
                    createHorizontalChain(ivIcon, space, tvTitle, chainStyle = ChainStyle.Packed)
                }
            }
            // Large-icon variant with the same icon, spacer and title structure. Its constraints
            // are applied inside constrainAs lambdas through applyConstraints, and the title gets
            // no extra vertical padding.
            if (model.isShowSize40x40) {
                ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                    val (icon, centerSpacer, title) = createRefs()
                    Image(
                        painter = appImagePainter(themeModel.iconResTitle),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(icon) { TitleIconConstraintSet(centerSpacer, themeModel).applyConstraints(this) }
                            .height(40.dp).width(40.dp)
                    )
                    Spacer(
                        modifier = Modifier.constrainAs(centerSpacer) {
                            TitleTextConstraintSet(icon, title, themeModel, model).applyConstraints(this)
                        }.width(6.dp).height(1.dp)
                    )
                    // The text stays on a single line and is ellipsized when too wide.
                    Text(
                        text = model.title ?: "",
                        modifier = Modifier.constrainAs(title, OneAppActionBarTitleConstraints(centerSpacer, model))
                            .semantics(properties = OneAppActionBarTitleSemantics(model)),
                        color = colorResourceOr(themeModel.colorText, Color.Unspecified),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = themeModel.fontTitle?.let { TextStyle().applyFontBase(it) } ?: TextStyle()
                    )
                    // Packed keeps icon, spacer and title next to each other as one group.
                    createHorizontalChain(icon, centerSpacer, title, chainStyle = ChainStyle.Packed)
                }
            }
        }
        // The right button mirrors the left: a 44.dp square with no tap indication, sharing the
        // same interaction source and a centered 24.dp icon.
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
            val ivIcon = createRef()
            Image(
                painter = appImagePainter(themeModel.iconRight),
                contentDescription = "",
                modifier = Modifier.constrainAs(ivIcon, OneAppActionBarCenterConstraints).width(24.dp).height(24.dp)
            )
        }
    }
}

/**
 * Design-time preview that shows the large-icon variant on a white background with a sample title
 * string.
 */
@Preview
@Composable
fun SharedTopAppBarPreview() {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().fillMaxHeight()
    ) {
        // Only the first reference from createRefs is used, to stretch the bar across the
        // preview's width.
        val ref_one = createRefs().component1()
        val themeModel = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            colorBg = com.valmera.projectsea.base.R.color.common_white_100,
            colorTitle = com.valmera.projectsea.base.R.color.al_blue_6,
        )
        // Passes an empty left-click handler, so the preview renders without any navigation
        // behaviour.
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
