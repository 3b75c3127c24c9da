/*
 * Draws a top action bar in Compose as one ConstraintLayout with four slots: a back button on the
 * left, a centred title with an optional leading icon, an image block anchored to the bottom, and
 * an end button on the right. The theme model supplies colours, icons and the title font. The
 * display model supplies the title text, click callbacks and accessibility labels. Each slot's
 * visibility follows whether its icon or title is non-null. A preview places the bar at the top of
 * a full-screen layout.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility

import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.appImagePainter
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toTextStyle
import com.valmera.projectsea.base.utils.colorResourceOr

@Composable
fun KDPayTopAppBar(
    themeModel: OneAppActionBarThemeModel,
    model: OneAppActionBarDisplayModel,
    modifier: Modifier = Modifier,
) {
    // Color.Transparent is the fallback passed with colorBg, so the background colour is looked up
    // from the theme on each composition.
    ConstraintLayout(
        modifier = modifier
            .background(colorResourceOr(themeModel.colorBg, Color.Transparent))
    ) {
        // sizeIcon is the reference for the bottom image block, not a size value.
        val (buttonBack, titleText, sizeIcon, buttonEnd) = createRefs()
        // This version's models carry no icon for the bottom block, so it stays Gone.
        val subTitleImage: AssetFile.Image? = null
        // Shared by the back button and the end button
        val interactionSource = remember {
            MutableInteractionSource()
        }

        // The padding comes before width and height, so it sits outside the 44dp box: the slot
        // takes 12 + 44 = 56dp across. The indication is null, so a tap shows no ripple. The click
        // runs onClickIconLeft only when it is non-null.
        ConstraintLayout(
            modifier = Modifier
                .layoutId("button_back")
                .constrainAs(buttonBack) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Visibility depends only on the theme icon, so a left callback set without
                    // iconLeft cannot be reached.
                    visibility = if (themeModel.iconLeft != null) Visibility.Visible else Visibility.Gone
                }
                .padding(
                    start = 12.dp,
                )
                .width(44.dp)
                .height(44.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { model.onClickIconLeft?.invoke() },
                )
                .semantics {
                    // The accessibility label sits on the button box, and the inner Icon passes a
                    // null description. A null leftIconContentDesc gives an empty label.
                    contentDescription = model.leftIconContentDesc.orEmpty()
                }
        ) {
            Icon(
                painter = appImagePainter(themeModel.iconLeft),
                contentDescription = null,
                tint = colorResourceOr(themeModel.colorTintComponent, Color.Unspecified),
                modifier = Modifier.size(24.dp),
            )
        }

        // The title block is centred on the whole bar, not between the buttons. The 44dp padding
        // on each side keeps long text clear of the button areas, and the text ellipsizes on one
        // line. When the title is null the block is Gone, even if a title icon is set.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(titleText) {
                    centerTo(parent)
                    visibility = if (model.title != null) Visibility.Visible else Visibility.Gone
                }
                .padding(start = 44.dp, end = 44.dp),
        ) {
            val (titleIcon, titleLabel) = createRefs()
            // The leading icon uses colorText as its tint, the same colour as the label.
            themeModel.iconResTitle?.let {
                Icon(
                    painter = appImagePainter(it),
                    contentDescription = null,
                    tint = colorResourceOr(themeModel.colorText, Color.Unspecified),
                    modifier = Modifier
                        .size(24.dp)
                        .constrainAs(titleIcon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                )
            }

            model.title?.let {
                // When fontTitle is null, the text falls back to a default TextStyle.
                Text(
                    text = it,
                    style = themeModel.fontTitle?.toTextStyle() ?: TextStyle(),
                    color = colorResourceOr(themeModel.colorText, Color.Unspecified),
                    modifier = Modifier.constrainAs(titleLabel) {
                        // The label checks the same condition as the icon block above, because
                        // titleIcon is only constrained when iconResTitle is non-null.
                        start.linkTo(if (themeModel.iconResTitle != null) titleIcon.end else parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // The block is centred horizontally and pinned to the bottom. subTitleImage is always null
        // here, so the block stays Gone and its Icon is never composed.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(sizeIcon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    visibility = if (subTitleImage != null) Visibility.Visible else Visibility.Gone
                }
                .padding(start = 44.dp, end = 44.dp)
        ) {
            subTitleImage?.let {
                Icon(
                    painter = appImagePainter(it),
                    contentDescription = null,
                    tint = colorResourceOr(themeModel.colorTintComponent, Color.Unspecified),
                    modifier = Modifier.size(24.dp),
                )
            }
        }

        // The end padding is outside the 48dp box, so this slot takes 48 + 16 = 64dp across. The
        // button shares the back button's interaction source and also has no ripple.
        ConstraintLayout(
            modifier = Modifier
                .constrainAs(buttonEnd) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    visibility = if (themeModel.iconRight != null) Visibility.Visible else Visibility.Gone
                }
                .padding(end = 16.dp)
                .width(48.dp)
                .height(48.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { model.onClickIconRight?.invoke() },
                )
                .semantics {
                    contentDescription = model.rightIconContentDesc.orEmpty()
                }
        ) {
            // Copying iconRight into a local val lets the null check smart-cast it for
            // appImagePainter.
            val imageRes = themeModel.iconRight

            if (imageRes != null) {
                Icon(
                    painter = appImagePainter(imageRes),
                    contentDescription = null,
                    tint = colorResourceOr(themeModel.colorTintComponent, Color.Unspecified),
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}

@Preview
@Composable
fun SharedTopAppBarPreview() {
    // The preview fills the screen so the bar can be shown pinned to the top edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        val (actionBar) = createRefs()
        // colorText is null here, so the title colour and title icon tint use the
        // Color.Unspecified fallback. The title string is shown exactly as given.
        KDPayTopAppBar(
            themeModel = OneAppActionBarThemeModel(
                fontTitle = Style2.heading3,
                colorText = null,
                colorBg = R.color.common_white_100,
                colorTintComponent = R.color.al_blue_6,
            ),
            model = OneAppActionBarDisplayModel(
                size = OneAppActionBarIconSize.size40x40,
                onClickIconLeft = {},
                title = "v4_al_buyer_mortgage_contact_header",
            ),
            modifier = Modifier.constrainAs(actionBar) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )
    }
}
