package com.valmera.projectsea.base.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.valmera.projectsea.base.utils.style.font.FontBase

/** A text size given in dp, so the system font scale does not change it. */
@Composable
fun Dp.textSp(): TextUnit = with(LocalDensity.current) { this@textSp.toSp() }

@Composable
@JvmName("textSpOf")
fun textSp(dp: Dp): TextUnit = dp.textSp()

/** A theme's colour resource, or [none] when the theme gives none (colorResource(0) would throw). */
@Composable
fun colorResourceOr(@androidx.annotation.ColorRes id: Int?, none: Color): Color = id?.let { colorResource(it) } ?: none

/** The app string of [key] in the current language, looked up once per key. */
@Composable
fun rememberAppString(key: String): String = remember(key) { getAppString(key) }

/** The font and size of this FontBase as a Compose text style. */
fun FontBase.toTextStyle(): TextStyle = TextStyle().applyFontBase(this)

/** [style] with the font and size of [fontBase]. */
fun TextStyle.applyFontBase(fontBase: FontBase): TextStyle =
    copy(fontFamily = FontFamily(Font(fontBase.font)), fontSize = fontBase.textSize.sp)

@JvmName("applyFontBaseOf")
fun applyFontBase(style: TextStyle, fontBase: FontBase): TextStyle = style.applyFontBase(fontBase)

/** Calls [onEvent] for each lifecycle event of [lifecycleOwner] while this composable is shown. */
@Composable
fun ComposableLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
