/*
 * Draws a floor picker that shows either one collapsed tile with the current floor or an expanded,
 * scrollable column of every floor. FloorSelector reads the caller's VisibilityState and picks
 * CollapseBox or ExpandBox. Each branch's tap handler calls back into that same state object, so
 * the next recomposition swaps views. Floor taps are not handled here; they go straight to
 * onFloorClick with the floor's label. All tiles, the list width and the list height limit derive
 * from buttonSize.
 */
package com.bramerel.map.mapxusmap

import androidx.annotation.ColorInt
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Side length in dp of every floor tile. It also sets the width of the scroll hints and the list,
 * and the unit for the list's maximum height.
 */
private val buttonSize = 48.dp


/**
 * A Composable function that provides a floor selector UI.
 *
 * @param floors A list of floor names to display in the selector.
 * @param currentFloor The name of the currently selected floor.
 * @param collapseState Current collapsed/expanded state of the floor selector
 * @param selectedBackground Background color for a selected floor
 * @param unselectedTextColor Text color for a no selected floor
 * @param selectedTextColor Text color for a selected floor
 * @param fontSize The font size of the text displayed on the floor items.
 * @param visibleCount The number of floors to display at once.
 * @param onFloorClick The callback function to be invoked when a floor item is clicked.
 */
@Composable
fun FloorSelector(
    floors: Array<String>,
    currentFloor: String,
    collapseState: VisibilityState,
    @ColorInt selectedBackground: Int,
    @ColorInt unselectedTextColor: Int,
    @ColorInt selectedTextColor: Int,
    fontSize: Int = 15,
    visibleCount: Int = 5,
    onFloorClick: (String) -> Unit
) {
    // A true value means the collapsed tile is shown.
    val isCollapse = collapseState.getVisibleState().value

    // With no floors nothing is drawn, so neither branch runs and no callback can fire.
    if (floors.isEmpty()) {
        return
    }

    if (isCollapse) {
        // From the collapsed tile, a tap calls hide(). The tile passes its label, but this lambda
        // ignores it.
        CollapseBox(selectedBackground, selectedTextColor, fontSize, currentFloor) {
            collapseState.hide()
        }
    } else {
        ExpandBox(
            selectedBackground,
            unselectedTextColor,
            selectedTextColor,
            fontSize,
            visibleCount,
            floors,
            currentFloor,
            onFloorClick
        ) {
            // In the expanded view, only the collapse button reaches this call. Floor taps go to
            // onFloorClick instead.
            collapseState.show()
        }
    }
}

/**
 * Draws a 35dp grey-to-white strip with an up arrow. It has no click handler, so it only hints
 * that more floors lie above.
 */
@Composable
private fun UpScroll() {
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(buttonSize)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color(0xFFF0F0F0), Color(0xFFFFFFFF))
                )
            )
        , contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_up_arrow),
            tint = Color(0xFF8C8C8C),
            contentDescription = ""
        )
    }
}

/**
 * Mirror of UpScroll with a down arrow; it is equally not clickable.
 */
@Composable
private fun DownScroll() {
    Box(
        modifier = Modifier
            .height(35.dp)
            .width(buttonSize)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color(0xFFF0F0F0), Color(0xFFFFFFFF))
                )
            )
        , contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.icon_down_arrow),
            tint = Color(0xFF8C8C8C),
            contentDescription = ""
        )
    }
}

/**
 * Shows the current floor as a single bold tile, with rounded corners and a shadow.
 */
@Composable
private fun CollapseBox(@ColorInt backgroundColor: Int, @ColorInt textColor: Int, fontSize: Int, text: String, onClick: () -> Unit) {
    Box(
        Modifier
            .clip(RoundedCornerShape(8.dp))
            .shadow(5.dp, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart)
    {
        ItemBox(text, Color(backgroundColor), TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Bold), Color(textColor)) {
            onClick()
        }
    }
}

/**
 * Stacks the collapse button, a 10dp gap and the floor list. Scroll hints frame the list only when
 * the floors outnumber the visible slots.
 */
@Composable
private fun ExpandBox(
    @ColorInt selectedBackground: Int,
    @ColorInt unselectedTextColor: Int,
    @ColorInt selectedTextColor: Int,
    fontSize: Int,
    visibleCount: Int,
    floors: Array<String>,
    currentFloor: String,
    onFloorClick: (String) -> Unit,
    onCollapse: () -> Unit
) {
    // Despite the name, this compares against visibleCount, not a fixed five. For example, 7
    // floors with visibleCount 5 gives true, while 5 floors gives false. It is recomputed only
    // when floors or visibleCount change.
    val hasMoreThanFive by remember(floors, visibleCount) {
        derivedStateOf { floors.size > visibleCount }
    }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CollapseButton(onCollapse)
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .shadow(5.dp, shape = RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            ) {
            if (hasMoreThanFive) UpScroll()
            FloorWheel(
                selectedBackground,
                unselectedTextColor,
                selectedTextColor,
                fontSize,
                visibleCount,
                floors,
                currentFloor,
                onFloorClick
            )
            if (hasMoreThanFive) DownScroll()
        }
    }
}

/**
 * Icon-only button with no content description; tapping it runs onCollapse.
 */
@Composable
private fun CollapseButton(onClick: () -> Unit) {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.icon_collapse),
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
            .shadow(5.dp, CircleShape)
        ,
        contentDescription = "",
    )
}

/**
 * Lazy list of floor tiles sized to show up to visibleCount of them. On first display, and
 * whenever the selected floor's index changes, it scrolls the selection into view.
 */
@Composable
private fun FloorWheel(
    @ColorInt selectedBackground: Int,
    @ColorInt unselectedTextColor: Int,
    @ColorInt selectedTextColor: Int,
    fontSize: Int,
    visibleCount: Int,
    floors: Array<String>,
    currentFloor: String,
    onFloorClick: (String) -> Unit
) {
    // If currentFloor is not in floors, scrolling targets the first item, and no tile is drawn as
    // selected.
    val initialIndex = floors.indexOf(currentFloor).let { if (it == -1) 0 else it }
    val listState = rememberLazyListState()
    val density = LocalDensity.current

    // With visibleCount 5 the list is at most 240dp tall. It is never shorter than one tile.
    LazyColumn(
        modifier = Modifier
            .heightIn(min = buttonSize, max = buttonSize * visibleCount)
            .width(buttonSize),
        state = listState
    ) {
        items(floors) { floor ->
            val isSelected = floor == currentFloor
            // Selected tiles get the caller's background and bold text; all others get white with
            // normal weight. Every tile, selected or not, forwards its label to onFloorClick.
            ItemBox(
                floor,
                if (isSelected) Color(selectedBackground) else Color(0xFFFFFFFF),
                TextStyle(
                    fontSize = fontSize.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                ),
                Color(if (isSelected) selectedTextColor else unselectedTextColor),
                onFloorClick
            )
        }
    }

    // Keyed on initialIndex, so a new selection at the same index does not rescroll. With density
    // 2.0 the offset is 48dp → 96px, giving -96.
    LaunchedEffect(initialIndex) {
        // With more than one visible slot, keep one item above the selected floor in view
        listState.animateScrollToItem(
            initialIndex, scrollOffset = if (visibleCount <= 1) 0 else -(with(density) { buttonSize.toPx() }.toInt())
        )
    }
}

/**
 * Square tile whose tap reports its own text. With indication set to null, taps show no ripple.
 */
@Composable
private fun ItemBox(text: String, backgroundColor: Color, style: TextStyle, textColor: Color, onClick: (String) -> Unit) {
    Box(
        modifier = Modifier
            .size(buttonSize)
            .background(backgroundColor)
            .clickable(indication = null, interactionSource = MutableInteractionSource()) {
                onClick(text)
            },
        contentAlignment = Alignment.Center
    ) {
        Text(style = style, color = textColor, text = text)
    }
}

/**
 * Remembers a [VisibilityState] created with the given initial value.
 */
@Composable
fun rememberVisibilityState(collapsed: Boolean): VisibilityState {
    // remember has no keys, so the state is created once with the first collapsed value. Later
    // arguments are ignored while this composable stays in the composition.
    return remember { VisibilityState(collapsed) }
}
